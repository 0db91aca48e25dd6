/*
 * Concrete providers bound by the DI modules. Each stores its constructor dependencies as public
 * properties, and the interfaces they implement declare no members, so these classes add no
 * behavior.
 */
package com.jalvazo.common.internal.data.providers

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.network.services.AssetsService
import com.jalvazo.common.internal.data.network.services.RegistrationService
import com.jalvazo.common.internal.data.network.services.SystemAppInfoService
import com.jalvazo.common.internal.data.providers.abs.IAssetProvider
import com.jalvazo.common.internal.data.providers.abs.IRegistrationProvider
import com.jalvazo.common.internal.data.providers.abs.ISystemAppInfoProvider
import com.jalvazo.common.internal.utils.DeviceInfo

class AssetProvider(val assetsService: AssetsService) : IAssetProvider

/**
 * RegistrationProvider is the only one here that also holds DeviceInfo, which in this graph
 * carries the device's ANDROID_ID.
 */
class RegistrationProvider(
    val registrationService: RegistrationService,
    val deviceInfo: DeviceInfo,
    val jsonConfig: IJsonConfig
) : IRegistrationProvider

class SystemAppInfoProvider(val systemAppInfoService: SystemAppInfoService, val jsonConfig: IJsonConfig) : ISystemAppInfoProvider
