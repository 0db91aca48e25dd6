/*
 * Produces an ArProvider by fetching a MarkersService and then a DeviceInfo from their providers
 * and passing both to DataModule.provideMarkerInfo. Every get() repeats both fetches and the
 * module call. A null ArProvider is refused with NullPointerException.
 */
package com.jalvazo.common.core.di.modules.data;

import com.jalvazo.common.data.remote.markers.ArProvider;
import com.jalvazo.common.internal.data.network.services.MarkersService;
import com.jalvazo.common.internal.utils.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarkerInfoFactory implements Factory<ArProvider> {
  private final DataModule module;

  private final Provider<MarkersService> markersServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public MarkerInfoFactory(
      DataModule module,
      Provider<MarkersService> markersServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // Each assert runs only with assertions enabled; otherwise a null provider is stored and fails
    // once get() dereferences it.
    assert module != null;
    this.module = module;
    assert markersServiceProvider != null;
    this.markersServiceProvider = markersServiceProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public ArProvider get() {
    // Both providers are queried before provideMarkerInfo runs, so an exception from either one
    // stops the call before the module is reached.
    return Preconditions.checkNotNull(
        module.provideMarkerInfo(markersServiceProvider.get(), deviceInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArProvider> create(
      DataModule module,
      Provider<MarkersService> markersServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new MarkerInfoFactory(module, markersServiceProvider, deviceInfoProvider);
  }
}
