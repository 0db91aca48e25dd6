/*
 * Wires the two ZXing SMS parsers and an IDataSender into ParserModule's SmsParser construction
 * for Dagger. Control runs from get() through the three providers and then the module, and the
 * result is null-checked before it is returned. No instance is kept between calls.
 */
package com.jalvazo.common.di;

import com.jalvazo.common.internal.sharing.abs.IDataSender;
import com.jalvazo.common.internal.utils.parsers.qrcode.parsers.SmsParser;
import com.google.zxing.client.result.SMSMMSResultParser;
import com.google.zxing.client.result.SMSTOMMSTOResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds an SmsParser from ParserModule, both SMS result parsers and an IDataSender. All three
 * are fetched again through their providers on every get().
 */
public final class SmsParserFactory implements Factory<SmsParser> {
  private final ParserModule module;
  private final javax.inject.Provider<SMSTOMMSTOResultParser> smsToMmsToResultParserProvider;
  private final javax.inject.Provider<SMSMMSResultParser> smsMmsResultParserProvider;
  private final javax.inject.Provider<IDataSender> dataSenderProvider;

  /**
   * Each null check is an assert, so with assertions disabled a null argument is stored and fails
   * only when get() dereferences it.
   */
  public SmsParserFactory(
      ParserModule module,
      javax.inject.Provider<SMSTOMMSTOResultParser> smsToMmsToResultParserProvider,
      javax.inject.Provider<SMSMMSResultParser> smsMmsResultParserProvider,
      javax.inject.Provider<IDataSender> dataSenderProvider) {
    assert module != null;
    this.module = module;
    assert smsToMmsToResultParserProvider != null;
    this.smsToMmsToResultParserProvider = smsToMmsToResultParserProvider;
    assert smsMmsResultParserProvider != null;
    this.smsMmsResultParserProvider = smsMmsResultParserProvider;
    assert dataSenderProvider != null;
    this.dataSenderProvider = dataSenderProvider;
  }

  @Override
  public SmsParser get() {
    // The providers are called left to right as arguments: the SMSTO/MMSTO parser, then the
    // SMS/MMS parser, then the data sender. A null from provideSmsParser raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSmsParser(
            smsToMmsToResultParserProvider.get(),
            smsMmsResultParserProvider.get(),
            dataSenderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, with the same argument order and the same assertions.
   */
  public static Factory<SmsParser> create(
      ParserModule module,
      javax.inject.Provider<SMSTOMMSTOResultParser> smsToMmsToResultParserProvider,
      javax.inject.Provider<SMSMMSResultParser> smsMmsResultParserProvider,
      javax.inject.Provider<IDataSender> dataSenderProvider) {
    return new SmsParserFactory(
        module, smsToMmsToResultParserProvider, smsMmsResultParserProvider, dataSenderProvider);
  }
}
