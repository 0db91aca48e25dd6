/*
 * Dagger Factory for ParserModule's VCardResultParser. It keeps only the module and calls it anew
 * on every get().
 */
package com.jalvazo.common.di;

import com.google.zxing.client.result.VCardResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VCardResultParserFactory implements Factory<VCardResultParser> {
  private final ParserModule module;

  public VCardResultParserFactory(ParserModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VCardResultParser get() {
    // A null from provideVCardResultParser is rejected here with NullPointerException and this
    // message.
    return Preconditions.checkNotNull(
        module.provideVCardResultParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VCardResultParser> create(ParserModule module) {
    return new VCardResultParserFactory(module);
  }
}
