/*
 * Dagger subcomponent for an AR activity, assembled from the nine modules listed in its
 * annotation. It exposes the bridges, asset provider, GL view, marker parser, JNI handler and JSON
 * config to the activity through provision properties. An instance is obtained only through
 * `SdkAppComponent.provideARComponent`. That call supplies the ActivityModule and
 * CustomConfigModule instances, and through it the subcomponent can also use its parent's
 * bindings.
 */
package com.jalvazo.common.internal.di.components

import com.jalvazo.common.di.dagger.modules.ActionsModule
import com.jalvazo.common.di.dagger.modules.BridgeModule
import com.jalvazo.common.core.di.modules.CustomConfigModule
import com.jalvazo.common.core.di.modules.SenderModule
import com.jalvazo.common.core.di.modules.activity.ActivityModule
import com.jalvazo.common.di.LocationModule
import com.jalvazo.common.di.ParserModule
import com.jalvazo.common.di.dagger.modules.scan.ScanModule
import com.jalvazo.common.di.systeminfo.ServiceModule
import com.jalvazo.common.internal.bridge.abs.IActionsBridge
import com.jalvazo.common.internal.bridge.abs.IBridge
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.providers.abs.IAssetProvider
import com.jalvazo.common.internal.utils.parsers.vuforia.VuforiaMarkerParser
import com.jalvazo.common.internal.vuforia.abs.IBearGlView
import com.jalvazo.common.internal.vuforia.abs.IJniHandler
import dagger.Subcomponent

@Subcomponent(modules = [
        LocationModule::class,
        SenderModule::class,
        ActivityModule::class,
        ServiceModule::class,
        ScanModule::class,
        ParserModule::class,
        ActionsModule::class,
        CustomConfigModule::class,
        BridgeModule::class
    ])
interface SdkARActivityComponent {

    /**
     * Each property is a provision method that Dagger implements. Whether two reads return the
     * same object depends on how the module binding is scoped.
     */
    val mainBridge: IBridge

    val actionsBridge: IActionsBridge

    val assetProvider: IAssetProvider

    val glView: IBearGlView

    val markerParser: VuforiaMarkerParser

    val jniHandler: IJniHandler

    val jsonConfig: IJsonConfig


}
