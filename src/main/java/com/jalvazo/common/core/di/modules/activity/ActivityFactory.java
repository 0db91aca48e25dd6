/*
 * Exposes the Activity held by ActivityModule as an injectable dependency. Each get() returns
 * whatever provideActivity yields and throws NullPointerException if that is null.
 */
package com.jalvazo.common.core.di.modules.activity;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the module, the same as calling the constructor.
   */
  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityFactory(module);
  }
}
