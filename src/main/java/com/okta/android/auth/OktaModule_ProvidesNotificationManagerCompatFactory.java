/*
 * Supplies a NotificationManagerCompat by passing a Context from the injected provider into
 * OktaModule. The static create method builds the factory, and get() fetches the Context on each
 * call. The static helper makes the module call and the null check, so code without a factory
 * instance can also use it.
 */
package com.okta.android.auth;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OktaModule_ProvidesNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  public OktaModule_ProvidesNotificationManagerCompatFactory(OktaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return providesNotificationManagerCompat(module, contextProvider.get());
  }

  public static OktaModule_ProvidesNotificationManagerCompatFactory create(OktaModule module,
      Provider<Context> contextProvider) {
    return new OktaModule_ProvidesNotificationManagerCompatFactory(module, contextProvider);
  }

  public static NotificationManagerCompat providesNotificationManagerCompat(OktaModule module,
      Context context) {
    // A null result from the module turns into an exception at this point.
    return Preconditions.checkNotNullFromProvides(module.providesNotificationManagerCompat(context));
  }
}
