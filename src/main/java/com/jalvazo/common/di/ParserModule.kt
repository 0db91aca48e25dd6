/*
 * Builds the QR-code and marker parsers for Dagger. The zxing result parsers are made with
 * no-argument constructors. SmsParser combines the two zxing SMS parsers with the data sender, and
 * QRCodeParser combines the address book, email, product, URI, geo, telephone, SMS and ISBN
 * parsers with the data sender. No method here has a scope annotation, so each injection builds
 * new instances all the way down the chain. The AR types, the address book and email parsers, and
 * IDataSender must be obtainable from the component.
 */
package com.jalvazo.common.di

import com.jalvazo.common.data.remote.markers.ArProvider
import com.jalvazo.common.internal.scanning.ArScanHandler
import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.internal.utils.GeolocationChecker
import com.jalvazo.common.internal.utils.parsers.qrcode.IQRCodeParser
import com.jalvazo.common.internal.utils.parsers.qrcode.QRCodeParser
import com.jalvazo.common.internal.utils.parsers.qrcode.parsers.EmailAddressParser
import com.jalvazo.common.internal.utils.parsers.qrcode.parsers.SmsParser
import com.jalvazo.common.internal.utils.parsers.qrcode.parsers.address.AddressBookParser
import com.jalvazo.common.internal.utils.parsers.vuforia.VuforiaMarkerParser
import com.jalvazo.common.sdk.ui.activities.main.ArActivity
import com.google.zxing.client.result.GeoResultParser
import com.google.zxing.client.result.ISBNResultParser
import com.google.zxing.client.result.ProductResultParser
import com.google.zxing.client.result.SMSMMSResultParser
import com.google.zxing.client.result.SMSTOMMSTOResultParser
import com.google.zxing.client.result.TelResultParser
import com.google.zxing.client.result.URIResultParser
import com.google.zxing.client.result.VCardResultParser

import dagger.Module
import dagger.Provides

@Module
class ParserModule {

    /**
     * Unscoped here; DaggerSdkAppComponent keeps one parser per AR activity. The constructor takes
     * the activity before the geolocation checker, unlike this parameter list.
     */
    @Provides
    fun provideMarkerParser(
        markerProvider: ArProvider,
        geolocationChecker: GeolocationChecker,
        activity: ArActivity,
        scanResultHandler: ArScanHandler
    ): VuforiaMarkerParser = VuforiaMarkerParser(markerProvider, activity, geolocationChecker, scanResultHandler)

    /**
     * Arguments go to the QRCodeParser constructor by position in the same order as the
     * parameters, so reordering either list changes which parser fills which constructor slot.
     */
    @Provides
    fun provideQrCodeParser(
        addressBookParser: AddressBookParser,
        emailAddressParser: EmailAddressParser,
        productResultParser: ProductResultParser,
        uriResultParser: URIResultParser,
        geoResultParser: GeoResultParser,
        telResultParser: TelResultParser,
        smsParser: SmsParser,
        isbnResultParser: ISBNResultParser,
        dataSender: IDataSender
    ): IQRCodeParser = QRCodeParser(
        addressBookParser,
        emailAddressParser,
        productResultParser,
        uriResultParser,
        geoResultParser,
        telResultParser,
        smsParser,
        isbnResultParser,
        dataSender
    )

    /**
     * These providers let QRCodeParser and SmsParser receive zxing parsers through the graph. A
     * new parser object is built for each request.
     */
    @Provides
    fun provideIsbnResultParser(): ISBNResultParser = ISBNResultParser()

    @Provides
    fun provideProductResultParser(): ProductResultParser = ProductResultParser()

    @Provides
    fun provideSmsMmsResultParser(): SMSMMSResultParser = SMSMMSResultParser()

    @Provides
    fun provideSmsToMmsToResultParser(): SMSTOMMSTOResultParser = SMSTOMMSTOResultParser()

    @Provides
    fun provideTelResultParser(): TelResultParser = TelResultParser()

    @Provides
    fun provideUriResultParser(): URIResultParser = URIResultParser()

    @Provides
    fun provideVCardResultParser(): VCardResultParser = VCardResultParser()

    /**
     * SMSTOMMSTOResultParser handles "smsto:"/"mmsto:" content and SMSMMSResultParser handles
     * "sms:"/"mms:" URIs, so SmsParser is given both forms of SMS QR content.
     */
    @Provides
    fun provideSmsParser(
        smsToMmsToResultParser: SMSTOMMSTOResultParser,
        smsMmsResultParser: SMSMMSResultParser,
        dataSender: IDataSender
    ): SmsParser = SmsParser(smsToMmsToResultParser, smsMmsResultParser, dataSender)
}
