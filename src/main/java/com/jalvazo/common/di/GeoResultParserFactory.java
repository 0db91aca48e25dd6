/*
 * Supplies ZXing's GeoResultParser from QrResultParserModule with no inputs; its type matches the
 * geo parser that QrCodeParserFactory takes.
 */
package com.jalvazo.common.di;

import com.google.zxing.client.result.GeoResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeoResultParserFactory implements Factory<GeoResultParser> {
    
    private final QrResultParserModule module;

    public GeoResultParserFactory(QrResultParserModule module) {

        assert module != null;
        
        this.module = module;
    }

    @Override
    public GeoResultParser get() {
        // Every get() is a new module call; a null return is turned into a NullPointerException
        // here.
        return Preconditions.checkNotNull(
                
                module.provideGeoResultParser(),
                
                "Cannot return null from a non-@Nullable @Provides method");
        
    }

    public static Factory<GeoResultParser> create(QrResultParserModule module) {

        return new GeoResultParserFactory(module);
    }
}
