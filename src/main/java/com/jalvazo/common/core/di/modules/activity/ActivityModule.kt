/*
 * Holds the AR activity it is built with and hands that one instance out both as Activity and as
 * ArActivity.
 */
package com.jalvazo.common.core.di.modules.activity

import android.app.Activity
import com.jalvazo.common.sdk.ui.activities.main.ArActivity
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: ArActivity) {

    @Provides
    fun provideActivity(): Activity = activity

    @Provides
    fun provideArActivity(): ArActivity = activity
}
