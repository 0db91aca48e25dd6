/*
 * Dagger Factory that returns ParserModule's TelResultParser, asking the module afresh on every
 * get() and holding no result.
 */
package com.jalvazo.common.di;

import com.google.zxing.client.result.TelResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelResultParserFactory implements Factory<TelResultParser> {
  private final ParserModule module;

  public TelResultParserFactory(ParserModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TelResultParser get() {
    // Turns a null from the module into a NullPointerException carrying this message instead of
    // returning it.
    return Preconditions.checkNotNull(
        module.provideTelResultParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TelResultParser> create(ParserModule module) {
    return new TelResultParserFactory(module);
  }
}
