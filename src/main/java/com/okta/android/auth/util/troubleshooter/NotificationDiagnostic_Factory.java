package com.okta.android.auth.util.troubleshooter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationDiagnostic_Factory implements Factory<NotificationDiagnostic> {
  public final Provider<Context> contextProvider;

  public NotificationDiagnostic_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationDiagnostic get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationDiagnostic_Factory create(Provider<Context> contextProvider) {
    return new NotificationDiagnostic_Factory(contextProvider);
  }

  public static NotificationDiagnostic newInstance(Context context) {
    return new NotificationDiagnostic(context);
  }
}
