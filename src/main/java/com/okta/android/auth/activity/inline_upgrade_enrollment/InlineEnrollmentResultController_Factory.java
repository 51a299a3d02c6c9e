/*
 * Builds InlineEnrollmentResultController objects for Dagger from a Provider of Android Resources.
 * get() resolves the Resources and hands them to newInstance, which calls the constructor.
 */
package com.okta.android.auth.activity.inline_upgrade_enrollment;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InlineEnrollmentResultController_Factory implements Factory<InlineEnrollmentResultController> {
  // Read on every get() call, so the Resources a controller receives are whatever this Provider
  // returns at that moment.
  public final Provider<Resources> resourcesProvider;

  public InlineEnrollmentResultController_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  // Constructs a new controller on every call; no instance is cached here.
  @Override
  public InlineEnrollmentResultController get() {
    return newInstance(resourcesProvider.get());
  }

  public static InlineEnrollmentResultController_Factory create(
      Provider<Resources> resourcesProvider) {
    return new InlineEnrollmentResultController_Factory(resourcesProvider);
  }

  // Static so a controller can be built from Resources already in hand, without a Provider.
  public static InlineEnrollmentResultController newInstance(Resources resources) {
    return new InlineEnrollmentResultController(resources);
  }
}
