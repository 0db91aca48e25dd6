/*
 * Binds IDataSender to an ActivityDataSender wrapped around the AR activity, so it resolves only
 * where ActivityModule supplies that activity.
 */
package com.jalvazo.common.core.di.modules

import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.sdk.ui.activities.main.ArActivity
import com.jalvazo.common.sharing.ActivityDataSender
import dagger.Module
import dagger.Provides

@Module
class SenderModule {

    @Provides
    fun provideDataSender(arActivity: ArActivity): IDataSender = ActivityDataSender(arActivity)
}
