package com.okta.android.auth.push;

import com.okta.android.auth.push.challenge.ChallengeResponseProcessor;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata({"com.okta.android.auth.util.coroutines.ApplicationScope", "com.okta.android.auth.util.coroutines.IoDispatcher"})
@DaggerGenerated
@ScopeMetadata
public final class GcmController_Factory implements Factory<GcmController> {
    public final Provider<ChallengeResponseProcessor> challengeResponseProcessorProvider;
    public final Provider<CoroutineDispatcher> ioDispatcherProvider;
    public final Provider<GoogleApiAvailabilityWrapper> googleApiAvailabilityWrapperProvider;
    public final Provider<CoroutineScope> scopeProvider;

    public GcmController_Factory(Provider<GoogleApiAvailabilityWrapper> googleApiAvailabilityWrapperProvider, Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<ChallengeResponseProcessor> challengeResponseProcessorProvider) {
        this.googleApiAvailabilityWrapperProvider = googleApiAvailabilityWrapperProvider;
        this.scopeProvider = scopeProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.challengeResponseProcessorProvider = challengeResponseProcessorProvider;
    }

    public static GcmController_Factory create(Provider<GoogleApiAvailabilityWrapper> googleApiAvailabilityWrapperProvider, Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<ChallengeResponseProcessor> challengeResponseProcessorProvider) {
        return new GcmController_Factory(googleApiAvailabilityWrapperProvider, scopeProvider, ioDispatcherProvider, challengeResponseProcessorProvider);
    }

    public static GcmController newInstance(GoogleApiAvailabilityWrapper googleApiAvailabilityWrapper, CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher, Lazy<ChallengeResponseProcessor> challengeResponseProcessorLazy) {
        return new GcmController(googleApiAvailabilityWrapper, coroutineScope, coroutineDispatcher, challengeResponseProcessorLazy);
    }

    @Override
    public GcmController get() {
        return newInstance(this.googleApiAvailabilityWrapperProvider.get(), this.scopeProvider.get(), this.ioDispatcherProvider.get(), DoubleCheck.lazy(this.challengeResponseProcessorProvider));
    }
}
