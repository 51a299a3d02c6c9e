package com.okta.android.auth.push;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.okta.android.auth.AppStateTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("com.okta.lib.android.common.annotation.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
public final class ForceUpgradeAlerter_Factory implements Factory<ForceUpgradeAlerter> {
    public final Provider<AppStateTracker> appStateTrackerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<GcmController> gcmControllerProvider;
    public final Provider<NotificationBuilderProvider> notificationBuilderProvider;
    public final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

    public ForceUpgradeAlerter_Factory(Provider<Context> contextProvider, Provider<NotificationBuilderProvider> notificationBuilderProvider, Provider<NotificationManagerCompat> notificationManagerCompatProvider, Provider<AppStateTracker> appStateTrackerProvider, Provider<GcmController> gcmControllerProvider) {
        this.contextProvider = contextProvider;
        this.notificationBuilderProvider = notificationBuilderProvider;
        this.notificationManagerCompatProvider = notificationManagerCompatProvider;
        this.appStateTrackerProvider = appStateTrackerProvider;
        this.gcmControllerProvider = gcmControllerProvider;
    }

    public static ForceUpgradeAlerter_Factory create(Provider<Context> contextProvider, Provider<NotificationBuilderProvider> notificationBuilderProvider, Provider<NotificationManagerCompat> notificationManagerCompatProvider, Provider<AppStateTracker> appStateTrackerProvider, Provider<GcmController> gcmControllerProvider) {
        return new ForceUpgradeAlerter_Factory(contextProvider, notificationBuilderProvider, notificationManagerCompatProvider, appStateTrackerProvider, gcmControllerProvider);
    }

    public static ForceUpgradeAlerter newInstance(Context context, NotificationBuilderProvider notificationBuilderProvider, NotificationManagerCompat notificationManagerCompat, AppStateTracker appStateTracker, GcmController gcmController) {
        return new ForceUpgradeAlerter(context, notificationBuilderProvider, notificationManagerCompat, appStateTracker, gcmController);
    }

    @Override
    public ForceUpgradeAlerter get() {
        return newInstance(this.contextProvider.get(), this.notificationBuilderProvider.get(), this.notificationManagerCompatProvider.get(), this.appStateTrackerProvider.get(), this.gcmControllerProvider.get());
    }
}
