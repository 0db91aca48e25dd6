/*
 * Builds DeviceInfo from the Secure ANDROID_ID setting read through the Context's ContentResolver;
 * the id is read once for each DeviceInfo built.
 */
package com.jalvazo.common.di.dagger.modules.scan.systeminfo

import android.content.Context
import android.provider.Settings
import com.jalvazo.common.internal.utils.DeviceInfo
import dagger.Module
import dagger.Provides

@Module
class SystemInfoModule {

    @Provides
    fun provideDeviceInfo(context: Context): DeviceInfo =
        DeviceInfo(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
}
