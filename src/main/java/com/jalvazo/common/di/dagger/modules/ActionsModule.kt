/*
 * Exposes the activity's ArBridge as IActionsBridge; the returned object is the bridge itself, not
 * a wrapper.
 */
package com.jalvazo.common.di.dagger.modules

import com.jalvazo.common.internal.bridge.ArBridge
import com.jalvazo.common.internal.bridge.abs.IActionsBridge
import dagger.Module
import dagger.Provides

@Module
class ActionsModule {

    @Provides
    fun provideActionsBridge(bridge: ArBridge): IActionsBridge = bridge
}
