package com.okta.android.auth;

import com.okta.android.auth.util.OktaAppInitializationUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OktaApp_MembersInjector implements MembersInjector<OktaApp> {
    public final Provider<OktaAppInitializationUtil> oktaAppInitializationUtilProvider;

    public OktaApp_MembersInjector(Provider<OktaAppInitializationUtil> oktaAppInitializationUtilProvider) {
        this.oktaAppInitializationUtilProvider = oktaAppInitializationUtilProvider;
    }

    public static MembersInjector<OktaApp> create(Provider<OktaAppInitializationUtil> oktaAppInitializationUtilProvider) {
        return new OktaApp_MembersInjector(oktaAppInitializationUtilProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(OktaApp instance) {
        injectOktaAppInitializationUtil(instance, this.oktaAppInitializationUtilProvider.get());
    }

    @InjectedFieldSignature("com.okta.android.auth.OktaApp.oktaAppInitializationUtil")
    public static void injectOktaAppInitializationUtil(OktaApp instance, OktaAppInitializationUtil oktaAppInitializationUtil) {
        instance.oktaAppInitializationUtil = oktaAppInitializationUtil;
    }
}
