/*
 * Dagger Factory that returns ParserModule's URIResultParser, delegating to the module on each
 * get() with no caching.
 */
package com.jalvazo.common.di;

import com.google.zxing.client.result.URIResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class URIResultParserFactory implements Factory<URIResultParser> {
  private final ParserModule module;

  public URIResultParserFactory(ParserModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public URIResultParser get() {
    // If provideUriResultParser returns null, this throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        module.provideUriResultParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<URIResultParser> create(ParserModule module) {
    return new URIResultParserFactory(module);
  }
}
