/*
 * Creates a ReactiveLocationProvider from LocationModule, using the Context that contextProvider
 * returns at each get(). Its result type is the location source GeolocationCheckerFactory takes,
 * so a GeolocationChecker request can pass through here down to the Context provider.
 */
package com.jalvazo.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class ReactiveLocationProviderFactory implements Factory<ReactiveLocationProvider> {

    private final LocationModule module;
    private final Provider<Context> contextProvider;

    public ReactiveLocationProviderFactory(LocationModule module, Provider<Context> contextProvider) {
        assert module != null;
        assert contextProvider != null;

        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ReactiveLocationProvider get() {
        // Each get() makes a fresh Context lookup and a new module call; a null result is turned
        // into a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideReactiveLocationProvider(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReactiveLocationProvider> create(LocationModule module, Provider<Context> contextProvider) {
        return new ReactiveLocationProviderFactory(module, contextProvider);
    }
}
