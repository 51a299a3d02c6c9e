/*
 * Supplies an android.app.NotificationManager by passing a Context from the injected provider into
 * the matching OktaModule method. get() fetches the Context when it is called and delegates to the
 * static helper, which requires a non-null result.
 */
package com.okta.android.auth;

import android.app.NotificationManager;
import android.content.Context;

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
public final class OktaModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  // Provides the module method this factory calls, and every get() call on this factory uses it.
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  public OktaModule_ProvidesNotificationManagerFactory(OktaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return providesNotificationManager(module, contextProvider.get());
  }

  public static OktaModule_ProvidesNotificationManagerFactory create(OktaModule module,
      Provider<Context> contextProvider) {
    return new OktaModule_ProvidesNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager providesNotificationManager(OktaModule module, Context context) {
    // Throws if the module returns null, so no null reaches the code that depends on it.
    return Preconditions.checkNotNullFromProvides(module.providesNotificationManager(context));
  }
}
