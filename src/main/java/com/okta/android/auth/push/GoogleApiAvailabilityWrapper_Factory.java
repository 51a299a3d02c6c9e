package com.okta.android.auth.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GoogleApiAvailabilityWrapper_Factory implements Factory<GoogleApiAvailabilityWrapper> {

    public static final class InstanceHolder {
        public static final GoogleApiAvailabilityWrapper_Factory INSTANCE = new GoogleApiAvailabilityWrapper_Factory();
    }

    public static GoogleApiAvailabilityWrapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GoogleApiAvailabilityWrapper newInstance() {
        return new GoogleApiAvailabilityWrapper();
    }

    @Override
    public GoogleApiAvailabilityWrapper get() {
        return newInstance();
    }
}
