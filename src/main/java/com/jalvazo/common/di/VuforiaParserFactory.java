/*
 * Combines an ArProvider, a GeolocationChecker, the ArActivity and an ArScanHandler into one
 * VuforiaMarkerParser through ParserModule.provideMarkerParser. All four are pulled from their
 * providers on each get() and passed in that order, and nothing is kept between calls. The
 * GeolocationChecker input matches what GeolocationCheckerFactory produces, which in turn reaches
 * LocationModule for its location provider and request.
 */
package com.jalvazo.common.di;

import com.jalvazo.common.data.remote.markers.ArProvider;
import com.jalvazo.common.internal.scanning.ArScanHandler;
import com.jalvazo.common.internal.utils.GeolocationChecker;
import com.jalvazo.common.internal.utils.parsers.vuforia.VuforiaMarkerParser;
import com.jalvazo.common.sdk.ui.activities.main.ArActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VuforiaMarkerParser from ParserModule.
 */
public final class VuforiaParserFactory implements Factory<VuforiaMarkerParser> {

    private final ParserModule module;

    /**
     * Provider of the ArProvider, which is passed to the module first, ahead of the geolocation
     * checker.
     */
    private final Provider<ArProvider> markerProviderProvider;
    private final Provider<GeolocationChecker> geolocationCheckerProvider;
    /**
     * The ArActivity is taken when get() runs, not at construction, so the parser receives
     * whichever activity this binding returns at the moment it is built.
     */
    private final Provider<ArActivity> arActivityProvider;
    private final Provider<ArScanHandler> scanResultHandlerProvider;

    public VuforiaParserFactory(
            ParserModule module,
            Provider<ArProvider> markerProviderProvider,
            Provider<GeolocationChecker> geolocationCheckerProvider,
            Provider<ArActivity> arActivityProvider,
            Provider<ArScanHandler> scanResultHandlerProvider) {

        // Assertion-only null checks; with assertions off, a null provider surfaces as a
        // NullPointerException inside get().
        assert module != null;
        assert markerProviderProvider != null;
        assert geolocationCheckerProvider != null;
        assert arActivityProvider != null;
        assert scanResultHandlerProvider != null;

        this.module = module;
        this.markerProviderProvider = markerProviderProvider;
        this.geolocationCheckerProvider = geolocationCheckerProvider;
        this.arActivityProvider = arActivityProvider;
        this.scanResultHandlerProvider = scanResultHandlerProvider;
    }

    @Override
    public VuforiaMarkerParser get() {
        // Evaluation order is the marker provider, the geolocation checker, the activity, then the
        // scan handler. A throw from any of them stops the later lookups, and a null parser is
        // rejected by checkNotNull.
        return Preconditions.checkNotNull(
                
                module.provideMarkerParser(
                        markerProviderProvider.get(),
                        geolocationCheckerProvider.get(),
                        arActivityProvider.get(),
                        scanResultHandlerProvider.get()),
                
                "Cannot return null from a non-@Nullable @Provides method");
        
    }

    public static Factory<VuforiaMarkerParser> create(
            ParserModule module,
            Provider<ArProvider> markerProviderProvider, 
            Provider<GeolocationChecker> geolocationCheckerProvider, 
            Provider<ArActivity> arActivityProvider,
            Provider<ArScanHandler> scanResultHandlerProvider) {
        
        return new VuforiaParserFactory(
                        module, 
                        markerProviderProvider, 
                        geolocationCheckerProvider, 
                        arActivityProvider, 
                        scanResultHandlerProvider);
        
    }
}
