/*
 * Dagger Factory for the ProductResultParser built by ParserModule. Each get() asks the module
 * again, so whether instances are shared depends on the module.
 */
package com.jalvazo.common.di;

import com.google.zxing.client.result.ProductResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductResultParserFactory implements Factory<ProductResultParser> {
  private final ParserModule module;

  public ProductResultParserFactory(ParserModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductResultParser get() {
    // Fails fast with NullPointerException and this message if provideProductResultParser returns
    // null.
    return Preconditions.checkNotNull(
        module.provideProductResultParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductResultParser> create(ParserModule module) {
    return new ProductResultParserFactory(module);
  }
}
