/*
 * Assembles an AuthInterceptor from three inputs pulled from providers: an AuthService, the
 * IJsonConfig and an IAuthManager, which are passed to AuthModule.provideAuthInterceptor. Java
 * evaluates arguments left to right, so each get() queries the providers in that order and then
 * calls the module method. Nothing is cached, so every call yields whatever the module method
 * builds for those inputs. A null result throws NullPointerException.
 */
package com.jalvazo.common.di.systeminfo;

import com.jalvazo.common.internal.config.abs.IAuthManager;
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;
import com.jalvazo.common.internal.data.network.interceptors.AuthInterceptor;
import com.jalvazo.common.internal.data.network.services.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final AuthModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<IJsonConfig> jsonConfigProvider;

  private final Provider<IAuthManager> authManagerProvider;

  public AuthInterceptorFactory(
      AuthModule module,
      Provider<AuthService> authServiceProvider,
      Provider<IJsonConfig> jsonConfigProvider,
      Provider<IAuthManager> authManagerProvider) {
    // These asserts take effect only when assertions are enabled; a null provider slipping past
    // them fails with NullPointerException at get().
    assert module != null;
    this.module = module;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert jsonConfigProvider != null;
    this.jsonConfigProvider = jsonConfigProvider;
    assert authManagerProvider != null;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    // If any of the three providers throws, provideAuthInterceptor is never called and the
    // exception propagates from get().
    return Preconditions.checkNotNull(
        module.provideAuthInterceptor(
            authServiceProvider.get(), jsonConfigProvider.get(), authManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthInterceptor> create(
      AuthModule module,
      Provider<AuthService> authServiceProvider,
      Provider<IJsonConfig> jsonConfigProvider,
      Provider<IAuthManager> authManagerProvider) {
    return new AuthInterceptorFactory(
        module, authServiceProvider, jsonConfigProvider, authManagerProvider);
  }
}
