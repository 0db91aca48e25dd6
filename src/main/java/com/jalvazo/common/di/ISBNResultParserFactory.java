/*
 * Dagger Factory that hands out the ISBNResultParser from ParserModule, calling the module again
 * on every get() with no caching.
 */
package com.jalvazo.common.di;

import com.google.zxing.client.result.ISBNResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ISBNResultParserFactory implements Factory<ISBNResultParser> {
  private final ParserModule module;

  public ISBNResultParserFactory(ParserModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ISBNResultParser get() {
    // A null from the module becomes a NullPointerException here instead of reaching the class
    // that injects it.
    return Preconditions.checkNotNull(
        module.provideIsbnResultParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISBNResultParser> create(ParserModule module) {
    return new ISBNResultParserFactory(module);
  }
}
