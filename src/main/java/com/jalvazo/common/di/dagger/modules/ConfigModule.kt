/*
 * Supplies the graph's Context binding from the Context given when the component is built.
 */
package com.jalvazo.common.di.dagger.modules

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class ConfigModule(private val context: Context) {

    @Provides
    fun provideContext(): Context = context
}
