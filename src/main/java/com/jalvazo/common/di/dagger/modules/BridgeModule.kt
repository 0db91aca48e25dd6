/*
 * Assembles the ArBridge for an AR activity. Three values come from the shipped config: the
 * tracker's timeout, the OCR handler's timeout and the useOcr flag passed to the bridge.
 * provideMainBridge returns that same bridge typed as IBridge, so engine events and the getters
 * reach one object.
 */
package com.jalvazo.common.di.dagger.modules

import com.jalvazo.common.internal.bridge.ArBridge
import com.jalvazo.common.internal.bridge.abs.IBridge
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.network.services.OCRService
import com.jalvazo.common.internal.data.network.services.TrackingService
import com.jalvazo.common.internal.scanning.OcrRequestHandler
import com.jalvazo.common.internal.scanning.abs.IOCRHandler
import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.internal.utils.DeviceInfo
import com.jalvazo.common.internal.utils.network.IContentDownloader
import com.jalvazo.common.internal.utils.parsers.qrcode.IQRCodeParser
import com.jalvazo.common.internal.utils.parsers.vuforia.VuforiaMarkerParser
import com.jalvazo.common.internal.utils.tracking.customanalytics.IBearTracker
import com.jalvazo.common.internal.utils.tracking.customanalytics.NetworkBearTracker
import dagger.Module
import dagger.Provides

@Module
class BridgeModule {

    /**
     * trackingTimeoutSeconds is passed as a number when the tracker is built, so a tracker keeps
     * the timeout it was created with.
     */
    @Provides
    fun provideTracker(trackingService: TrackingService, deviceInfo: DeviceInfo, jsonConfig: IJsonConfig): IBearTracker =
        NetworkBearTracker(trackingService, deviceInfo, jsonConfig.trackingTimeoutSeconds)

    /**
     * The OCR handler likewise takes ocrTimeoutSeconds as a count of seconds fixed at
     * construction.
     */
    @Provides
    fun provideOcrHandler(ocrService: OCRService, jsonConfig: IJsonConfig): IOCRHandler =
        OcrRequestHandler(ocrService, jsonConfig.ocrTimeoutSeconds)

    @Provides
    fun provideArBridge(
        qrCodeParser: IQRCodeParser,
        markerParser: VuforiaMarkerParser,
        tracker: IBearTracker,
        dataSender: IDataSender,
        contentDownloader: IContentDownloader,
        ocrHandler: IOCRHandler,
        jsonConfig: IJsonConfig
    ): ArBridge = ArBridge(qrCodeParser, markerParser, tracker, dataSender, contentDownloader, ocrHandler, jsonConfig.useOcr)

    @Provides
    fun provideMainBridge(bridge: ArBridge): IBridge = bridge
}
