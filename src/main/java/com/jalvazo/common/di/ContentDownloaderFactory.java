/*
 * Supplies an IContentDownloader to Dagger by asking FileModule to build one from an OkHttpClient
 * taken from its provider. Nothing is cached here, so each get() makes a fresh provider lookup and
 * a fresh module call.
 */
package com.jalvazo.common.di;

import com.jalvazo.common.internal.utils.network.IContentDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ContentDownloaderFactory implements Factory<IContentDownloader> {
  private final FileModule module;
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public ContentDownloaderFactory(
      FileModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public IContentDownloader get() {
    // A null from the module throws NullPointerException with this message. The asserts above only
    // run when assertions are enabled.
    return Preconditions.checkNotNull(
        module.provideContentDownloader(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IContentDownloader> create(
      FileModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new ContentDownloaderFactory(module, okHttpClientProvider);
  }
}
