/*
 * Creates an SdkConfigLoader from a Crypt and an Android Context, both drawn from providers and
 * passed to AppModule.provideSdkConfigLoader. Java evaluates the arguments left to right, so on
 * each get() the Crypt provider is queried before the Context provider. A null loader is refused
 * with NullPointerException.
 */
package com.jalvazo.common.core.di.modules;

import android.content.Context;

import com.jalvazo.common.internal.config.Crypt;
import com.jalvazo.common.internal.config.SdkConfigLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkConfigLoaderFactory implements Factory<SdkConfigLoader> {
  private final AppModule module;

  private final Provider<Crypt> cryptProvider;

  private final Provider<Context> contextProvider;

  public SdkConfigLoaderFactory(
      AppModule module,
      Provider<Crypt> cryptProvider,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert cryptProvider != null;
    this.cryptProvider = cryptProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SdkConfigLoader get() {
    // Each call fetches both dependencies again, so whether they are shared instances depends on
    // the providers that were injected.
    return Preconditions.checkNotNull(
        module.provideSdkConfigLoader(cryptProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SdkConfigLoader> create(
      AppModule module,
      Provider<Crypt> cryptProvider,
      Provider<Context> contextProvider) {
    return new SdkConfigLoaderFactory(module, cryptProvider, contextProvider);
  }
}
