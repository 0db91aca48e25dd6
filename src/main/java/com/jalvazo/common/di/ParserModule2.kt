package com.jalvazo.common.di

import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.internal.utils.parsers.qrcode.parsers.SmsParser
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
class ParserModule2 {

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

    @Provides
    fun provideSmsParser(
        smsToMmsToResultParser: SMSTOMMSTOResultParser,
        smsMmsResultParser: SMSMMSResultParser,
        dataSender: IDataSender
    ): SmsParser = SmsParser(smsToMmsToResultParser, smsMmsResultParser, dataSender)
}
