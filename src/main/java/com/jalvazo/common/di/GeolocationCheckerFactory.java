/*
 * Builds a GeolocationChecker from LocationModule using a ReactiveLocationProvider and a
 * LocationRequest, both drawn from providers when get() runs. These two inputs have the types
 * produced by ReactiveLocationProviderFactory and LocationRequestFactory. GeolocationChecker is in
 * turn an input of VuforiaParserFactory, so a marker-parser request can travel through here into
 * LocationModule.
 */
package com.jalvazo.common.di;

import com.jalvazo.common.internal.utils.GeolocationChecker;
import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class GeolocationCheckerFactory implements Factory<GeolocationChecker> {

    private final LocationModule module;
    /**
     * A Provider whose product is itself a ReactiveLocationProvider, which is why the field name
     * repeats "Provider".
     */
    private final Provider<ReactiveLocationProvider> locationProviderProvider;
    private final Provider<LocationRequest> locationRequestProvider;

    public GeolocationCheckerFactory(LocationModule module, Provider<ReactiveLocationProvider> locationProviderProvider, Provider<LocationRequest> locationRequestProvider) {
        assert module != null;
        assert locationProviderProvider != null;
        assert locationRequestProvider != null;

        this.module = module;
        this.locationProviderProvider = locationProviderProvider;
        this.locationRequestProvider = locationRequestProvider;
    }

    @Override
    public GeolocationChecker get() {
        // Arguments are evaluated left to right, so the location provider is obtained before the
        // request. If either provider throws, provideGeolocationChecker is not reached.
        return Preconditions.checkNotNull(
                module.provideGeolocationChecker(locationProviderProvider.get(), locationRequestProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GeolocationChecker> create(LocationModule module, Provider<ReactiveLocationProvider> locationProviderProvider, Provider<LocationRequest> locationRequestProvider) {
        return new GeolocationCheckerFactory(module, locationProviderProvider, locationRequestProvider);
    }
}
