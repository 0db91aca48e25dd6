/*
 * Creates an AuthService from an HttpUrl. Each get() fetches the URL from its provider and passes
 * it to AuthModule.provideAuthService, failing with NullPointerException on a null service. Two
 * factories here yield HttpUrl, ApiUrlFactory and ConfigUrlFactory, so the URL this service
 * receives depends on which provider is wired in.
 */
package com.jalvazo.common.di.systeminfo;

import com.jalvazo.common.internal.data.network.services.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class AuthServiceFactory implements Factory<AuthService> {
  private final AuthModule module;

  private final Provider<HttpUrl> httpUrlProvider;

  public AuthServiceFactory(AuthModule module, Provider<HttpUrl> httpUrlProvider) {
    assert module != null;
    this.module = module;
    assert httpUrlProvider != null;
    this.httpUrlProvider = httpUrlProvider;
  }

  @Override
  public AuthService get() {
    return Preconditions.checkNotNull(
        module.provideAuthService(httpUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthService> create(
      AuthModule module, Provider<HttpUrl> httpUrlProvider) {
    return new AuthServiceFactory(module, httpUrlProvider);
  }
}
