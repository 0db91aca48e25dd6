/*
 * Supplies the ArActivity from ActivityModule.provideArActivity on each get() and refuses a null
 * result. DataSenderFactory consumes an ArActivity through a Provider, and this factory's type can
 * fill that role.
 */
package com.jalvazo.common.core.di.modules.activity;

import com.jalvazo.common.sdk.ui.activities.main.ArActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArActivityFactory implements Factory<ArActivity> {
  private final ActivityModule module;

  public ArActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ArActivity get() {
    return Preconditions.checkNotNull(
        module.provideArActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArActivity> create(ActivityModule module) {
    return new ArActivityFactory(module);
  }
}
