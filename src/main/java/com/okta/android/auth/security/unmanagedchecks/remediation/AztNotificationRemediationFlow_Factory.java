/*
 * Builds AztNotificationRemediationFlow objects from four injected dependencies plus two values
 * from the caller. The CoroutineScope provider carries the ApplicationScope qualifier, so a
 * notification flow gets that injected scope rather than one the caller owns.
 * NotificationManagerCompat is injected as well. The notification factory adapter calls get, which
 * resolves every provider and passes the results to newInstance.
 */
package com.okta.android.auth.security.unmanagedchecks.remediation;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.okta.android.auth.security.unmanagedchecks.AmapiHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.util.coroutines.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AztNotificationRemediationFlow_Factory {
  public final Provider<AmapiHandler> amapiHandlerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<CoroutineScope> applicationScopeProvider;

  public final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public AztNotificationRemediationFlow_Factory(Provider<AmapiHandler> amapiHandlerProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> applicationScopeProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.amapiHandlerProvider = amapiHandlerProvider;
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  public AztNotificationRemediationFlow get(AmapiHandler.RemediationType type, Function0<Unit> function) {
    // Each call asks all four providers again and creates a new flow. The remediation type and
    // callback are appended last, after the injected values.
    return newInstance(amapiHandlerProvider.get(), contextProvider.get(), applicationScopeProvider.get(), notificationManagerCompatProvider.get(), type, function);
  }

  public static AztNotificationRemediationFlow_Factory create(
      Provider<AmapiHandler> amapiHandlerProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new AztNotificationRemediationFlow_Factory(amapiHandlerProvider, contextProvider, applicationScopeProvider, notificationManagerCompatProvider);
  }

  // Takes values that are already resolved and calls the flow's constructor directly. The
  // parameter order here must stay in step with that constructor: handler, context, scope,
  // notification manager, type, callback.
  public static AztNotificationRemediationFlow newInstance(AmapiHandler amapiHandler,
      Context context, CoroutineScope applicationScope, NotificationManagerCompat notificationManagerCompat,
      AmapiHandler.RemediationType remediationType, Function0<Unit> function0) {
    return new AztNotificationRemediationFlow(amapiHandler, context, applicationScope, notificationManagerCompat, remediationType, function0);
  }
}
