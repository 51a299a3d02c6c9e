package com.okta.android.auth.push;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NotificationBuilderProvider_Factory implements Factory<NotificationBuilderProvider> {
    public final Provider<Context> contextProvider;

    public NotificationBuilderProvider_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationBuilderProvider_Factory create(Provider<Context> contextProvider) {
        return new NotificationBuilderProvider_Factory(contextProvider);
    }

    public static NotificationBuilderProvider newInstance(Context context) {
        return new NotificationBuilderProvider(context);
    }

    @Override
    public NotificationBuilderProvider get() {
        return newInstance(this.contextProvider.get());
    }
}
