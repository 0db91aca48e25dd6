/*
 * Builds an IDataSender on each get() by first pulling an ArActivity from its provider and then
 * handing it to SenderModule.provideDataSender. A null sender is rejected. The ArActivity is
 * fetched anew on every call, so the sender receives whatever that provider returns at that
 * moment.
 */
package com.jalvazo.common.core.di.modules;

import com.jalvazo.common.internal.sharing.abs.IDataSender;
import com.jalvazo.common.sdk.ui.activities.main.ArActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSenderFactory implements Factory<IDataSender> {
  private final SenderModule module;

  private final Provider<ArActivity> arActivityProvider;

  public DataSenderFactory(
      SenderModule module, Provider<ArActivity> arActivityProvider) {
    // These asserts run only with assertions enabled; without them a null argument is kept and
    // surfaces as a NullPointerException from get().
    assert module != null;
    this.module = module;
    assert arActivityProvider != null;
    this.arActivityProvider = arActivityProvider;
  }

  @Override
  public IDataSender get() {
    return Preconditions.checkNotNull(
        module.provideDataSender(arActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataSender> create(
      SenderModule module, Provider<ArActivity> arActivityProvider) {
    return new DataSenderFactory(module, arActivityProvider);
  }
}
