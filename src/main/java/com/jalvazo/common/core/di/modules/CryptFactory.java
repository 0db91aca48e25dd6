/*
 * Supplies a Crypt by calling AppModule.provideCrypt on every get(), keeping nothing between
 * calls, and turns a null result into a NullPointerException.
 */
package com.jalvazo.common.core.di.modules;

import com.jalvazo.common.internal.config.Crypt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptFactory implements Factory<Crypt> {
  private final AppModule module;

  public CryptFactory(AppModule module) {
    // This assert checks the argument only when assertions are enabled; otherwise a null module is
    // stored and fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Crypt get() {
    return Preconditions.checkNotNull(
        module.provideCrypt(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Crypt> create(AppModule module) {
    return new CryptFactory(module);
  }
}
