/*
 * Supplies SpannableUtils objects for Dagger: get resolves the Resources provider and passes the
 * result to the constructor through newInstance, with no scope declared, so each get makes a new
 * instance.
 */
package com.okta.android.auth.util;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpannableUtils_Factory implements Factory<SpannableUtils> {
  public final Provider<Resources> resourcesProvider;

  public SpannableUtils_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SpannableUtils get() {
    // Resources is fetched on each call, so each instance holds whatever the provider returns at
    // that moment.
    return newInstance(resourcesProvider.get());
  }

  public static SpannableUtils_Factory create(Provider<Resources> resourcesProvider) {
    return new SpannableUtils_Factory(resourcesProvider);
  }

  public static SpannableUtils newInstance(Resources resources) {
    return new SpannableUtils(resources);
  }
}
