package com.okta.android.auth.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class FirebaseMessagingWrapper_Factory implements Factory<FirebaseMessagingWrapper> {

    public static final class InstanceHolder {
        public static final FirebaseMessagingWrapper_Factory INSTANCE = new FirebaseMessagingWrapper_Factory();
    }

    public static FirebaseMessagingWrapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FirebaseMessagingWrapper newInstance() {
        return new FirebaseMessagingWrapper();
    }

    @Override
    public FirebaseMessagingWrapper get() {
        return newInstance();
    }
}
