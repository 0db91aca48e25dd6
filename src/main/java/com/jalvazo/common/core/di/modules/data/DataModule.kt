/*
 * Binds the data-layer providers: IAssetProvider to an AssetProvider over the assets service, and
 * ArProvider over the markers service plus DeviceInfo, so each marker lookup is sent with this
 * device's id.
 */
package com.jalvazo.common.core.di.modules.data

import com.jalvazo.common.data.remote.markers.ArProvider
import com.jalvazo.common.internal.data.network.services.AssetsService
import com.jalvazo.common.internal.data.network.services.MarkersService
import com.jalvazo.common.internal.data.providers.AssetProvider
import com.jalvazo.common.internal.data.providers.abs.IAssetProvider
import com.jalvazo.common.internal.utils.DeviceInfo
import dagger.Module
import dagger.Provides

@Module
class DataModule {

    @Provides
    fun provideAssetProvider(assetsService: AssetsService): IAssetProvider = AssetProvider(assetsService)

    @Provides
    fun provideMarkerInfo(markersService: MarkersService, deviceInfo: DeviceInfo): ArProvider =
        ArProvider(markersService, deviceInfo)
}
