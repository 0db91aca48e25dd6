/*
 * Dagger Factory for the SMSTOMMSTOResultParser from ParserModule. It stores just the module and
 * delegates to it on every get() without keeping the result.
 */
package com.jalvazo.common.di;

import com.google.zxing.client.result.SMSTOMMSTOResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SMSTOMMSTOResultParserFactory implements Factory<SMSTOMMSTOResultParser> {
  private final ParserModule module;

  public SMSTOMMSTOResultParserFactory(ParserModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SMSTOMMSTOResultParser get() {
    // A null from provideSmsToMmsToResultParser surfaces here as NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideSmsToMmsToResultParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SMSTOMMSTOResultParser> create(ParserModule module) {
    return new SMSTOMMSTOResultParserFactory(module);
  }
}
