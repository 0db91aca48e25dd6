/*
 * Builds the SDK config in three steps: a Crypt, an SdkConfigLoader that holds it with the
 * Context, and the IJsonConfig that the loader's load() parses from the app's assets.
 */
package com.jalvazo.common.core.di.modules

import android.content.Context
import com.jalvazo.common.internal.config.Crypt
import com.jalvazo.common.internal.config.SdkConfigLoader
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import dagger.Module
import dagger.Provides

@Module
class AppModule {

    @Provides
    fun provideCrypt(): Crypt = Crypt()

    @Provides
    fun provideSdkConfigLoader(crypt: Crypt, context: Context): SdkConfigLoader = SdkConfigLoader(crypt, context)

    @Provides
    fun provideJsonConfig(sdkConfigLoader: SdkConfigLoader): IJsonConfig = sdkConfigLoader.load()
}
