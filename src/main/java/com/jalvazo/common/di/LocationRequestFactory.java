/*
 * Supplies the LocationRequest built by LocationModule.provideLocationRequest(), which
 * GeolocationCheckerFactory accepts as its request input; each get() asks the module again.
 */
package com.jalvazo.common.di;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationRequestFactory implements Factory<LocationRequest> {

    private final LocationModule module;

    public LocationRequestFactory(LocationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LocationRequest get() {
        // A null request raises a NullPointerException here instead of reaching consumers.
        return Preconditions.checkNotNull(
                module.provideLocationRequest(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocationRequest> create(LocationModule module) {
        return new LocationRequestFactory(module);
    }
}
