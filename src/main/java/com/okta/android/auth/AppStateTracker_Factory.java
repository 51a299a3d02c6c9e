package com.okta.android.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppStateTracker_Factory implements Factory<AppStateTracker> {

    public static final class InstanceHolder {
        public static final AppStateTracker_Factory INSTANCE = new AppStateTracker_Factory();
    }

    public static AppStateTracker_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppStateTracker newInstance() {
        return new AppStateTracker();
    }

    @Override
    public AppStateTracker get() {
        return newInstance();
    }
}
