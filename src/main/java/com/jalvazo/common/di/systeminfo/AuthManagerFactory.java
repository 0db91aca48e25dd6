/*
 * Provides an IAuthManager built by AuthModule.provideAuthManager from an Android Context, which
 * is fetched from its provider on each get(). A null manager is refused with NullPointerException.
 * AuthInterceptorFactory takes a Provider<IAuthManager>, the type this factory implements.
 */
package com.jalvazo.common.di.systeminfo;

import android.content.Context;

import com.jalvazo.common.internal.config.abs.IAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthManagerFactory implements Factory<IAuthManager> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  public AuthManagerFactory(
      AuthModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IAuthManager get() {
    return Preconditions.checkNotNull(
        module.provideAuthManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAuthManager> create(
      AuthModule module, Provider<Context> contextProvider) {
    return new AuthManagerFactory(module, contextProvider);
  }
}
