/*
 * Root Dagger component of the SDK, built from the six modules listed in its annotation. It
 * exposes the config loader, system app info, registration provider and content downloader. It
 * also acts as a factory for the per-activity `SdkARActivityComponent`.
 */
package com.jalvazo.common.internal.di.components

import com.jalvazo.common.core.di.modules.AppModule
import com.jalvazo.common.di.dagger.modules.ConfigModule
import com.jalvazo.common.core.di.modules.CustomConfigModule
import com.jalvazo.common.core.di.modules.activity.ActivityModule
import com.jalvazo.common.di.FileModule
import com.jalvazo.common.di.systeminfo.RegistrationModule
import com.jalvazo.common.di.systeminfo.SystemAppInfoModule
import com.jalvazo.common.di.dagger.modules.scan.systeminfo.SystemInfoModule
import com.jalvazo.common.internal.config.SdkConfigLoader
import com.jalvazo.common.internal.data.providers.abs.IRegistrationProvider
import com.jalvazo.common.internal.data.providers.abs.ISystemAppInfoProvider
import com.jalvazo.common.internal.utils.network.IContentDownloader
import dagger.Component
import javax.inject.Singleton

@Component(modules = [
        ConfigModule::class,
        AppModule::class,
        SystemInfoModule::class,
        SystemAppInfoModule::class,
        FileModule::class,
        RegistrationModule::class
    ])
@Singleton
interface SdkAppComponent {

    val configLoader: SdkConfigLoader

    val systemAppProvider: ISystemAppInfoProvider

    val registrationProvider: IRegistrationProvider

    val contentDownloader: IContentDownloader

    /**
     * The caller supplies both module instances. The returned subcomponent can resolve bindings
     * from this component in addition to its own modules.
     */
    fun provideARComponent(arActivityModule: ActivityModule, customConfigModule: CustomConfigModule): SdkARActivityComponent

}
