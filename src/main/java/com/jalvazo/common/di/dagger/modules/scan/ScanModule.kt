/*
 * Supplies the activity's scan parts: the scan handler, a GL view and the JNI handler, which is
 * the ArBridge itself. Each GL view built gets a new BGLRenderer over the file utils and a new
 * BglLifeCycle, with the activity passed in three places.
 */
package com.jalvazo.common.di.dagger.modules.scan

import com.jalvazo.common.internal.bridge.ArBridge
import com.jalvazo.common.internal.scanning.ArScanHandler
import com.jalvazo.common.internal.vuforia.BEARGLView
import com.jalvazo.common.internal.vuforia.BGLRenderer
import com.jalvazo.common.internal.vuforia.BglLifeCycle
import com.jalvazo.common.internal.vuforia.abs.IBearFileUtils
import com.jalvazo.common.internal.vuforia.abs.IBearGlView
import com.jalvazo.common.internal.vuforia.abs.IJniHandler
import com.jalvazo.common.sdk.ui.activities.main.ArActivity
import dagger.Module
import dagger.Provides

@Module
class ScanModule {

    @Provides
    fun provideScanHandler(): ArScanHandler = ArScanHandler

    @Provides
    fun provideGlView(activity: ArActivity, fileUtils: IBearFileUtils): IBearGlView =
        BEARGLView(activity, BGLRenderer(fileUtils, activity), activity, BglLifeCycle())

    @Provides
    fun provideJniHandler(bridge: ArBridge): IJniHandler = bridge
}
