/*
 * Builds InlineEnrollmentStartController objects for Dagger from a Provider of Android Resources,
 * resolving the Resources in get() and passing them to newInstance.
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
public final class InlineEnrollmentStartController_Factory implements Factory<InlineEnrollmentStartController> {
  // Queried once per get() call and never cached here.
  public final Provider<Resources> resourcesProvider;

  public InlineEnrollmentStartController_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  // Every call returns a new controller; nothing is reused between calls.
  @Override
  public InlineEnrollmentStartController get() {
    return newInstance(resourcesProvider.get());
  }

  public static InlineEnrollmentStartController_Factory create(
      Provider<Resources> resourcesProvider) {
    return new InlineEnrollmentStartController_Factory(resourcesProvider);
  }

  // Static so callers holding Resources already can build a controller without going through a
  // Provider.
  public static InlineEnrollmentStartController newInstance(Resources resources) {
    return new InlineEnrollmentStartController(resources);
  }
}
