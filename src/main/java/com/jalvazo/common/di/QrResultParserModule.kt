/*
 * Builds the QR-result parsers from ZXing's result parsers. AddressBookParser combines the DoCoMo
 * MECARD, AU and vCard address-book parsers with an AddContactResultHandler, and
 * EmailAddressParser combines the DoCoMo MATMSG parser with the plain address and mailto parser.
 * Both are given the activity's IDataSender, the address-book one through its handler. The vCard
 * parser is taken from the graph rather than built in this module.
 */
package com.jalvazo.common.di

import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.internal.utils.parsers.qrcode.parsers.EmailAddressParser
import com.jalvazo.common.internal.utils.parsers.qrcode.parsers.address.AddressBookParser
import com.google.zxing.client.result.AddressBookAUResultParser
import com.google.zxing.client.result.AddressBookDoCoMoResultParser
import com.google.zxing.client.result.EmailAddressResultParser
import com.google.zxing.client.result.EmailDoCoMoResultParser
import com.google.zxing.client.result.GeoResultParser
import com.google.zxing.client.result.VCardResultParser

import dagger.Module
import dagger.Provides

@Module
class QrResultParserModule {

    /**
     * The handler is the only route by which the address-book parser reaches the data sender.
     */
    @Provides
    fun provideAddContactResultHandler(dataSender: IDataSender): AddressBookParser.AddContactResultHandler =
        AddressBookParser.AddContactResultHandler(dataSender)

    @Provides
    fun provideAuParser(): AddressBookAUResultParser = AddressBookAUResultParser()

    @Provides
    fun provideDoCoMoParser(): AddressBookDoCoMoResultParser = AddressBookDoCoMoResultParser()

    @Provides
    fun provideAddressBookParser(
        addContactResultHandler: AddressBookParser.AddContactResultHandler,
        doCoMoParser: AddressBookDoCoMoResultParser,
        auParser: AddressBookAUResultParser,
        vCardParser: VCardResultParser
    ): AddressBookParser = AddressBookParser(addContactResultHandler, doCoMoParser, auParser, vCardParser)

    @Provides
    fun provideEmailAddressParser(
        doCoMoParser: EmailDoCoMoResultParser,
        emailAddressResultParser: EmailAddressResultParser,
        dataSender: IDataSender
    ): EmailAddressParser = EmailAddressParser(doCoMoParser, emailAddressResultParser, dataSender)

    @Provides
    fun provideEmailAddressResultParser(): EmailAddressResultParser = EmailAddressResultParser()

    @Provides
    fun provideEmailDoCoMoParser(): EmailDoCoMoResultParser = EmailDoCoMoResultParser()

    /**
     * GeoResultParser reads geo: URIs and is handed to the QR parser alongside the other ZXing
     * parsers.
     */
    @Provides
    fun provideGeoResultParser(): GeoResultParser = GeoResultParser()
}
