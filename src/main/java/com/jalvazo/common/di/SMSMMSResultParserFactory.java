/*
 * Dagger Factory giving out ParserModule's SMSMMSResultParser. It keeps only the module and calls
 * it on each get().
 */
package com.jalvazo.common.di;

import com.google.zxing.client.result.SMSMMSResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SMSMMSResultParserFactory implements Factory<SMSMMSResultParser> {
  private final ParserModule module;

  public SMSMMSResultParserFactory(ParserModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SMSMMSResultParser get() {
    // Throws NullPointerException with this message when the module yields null. The constructor's
    // assert does not guard this when assertions are off.
    return Preconditions.checkNotNull(
        module.provideSmsMmsResultParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SMSMMSResultParser> create(ParserModule module) {
    return new SMSMMSResultParserFactory(module);
  }
}
