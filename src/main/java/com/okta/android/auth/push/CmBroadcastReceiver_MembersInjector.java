package com.okta.android.auth.push;

import com.okta.android.auth.push.challenge.ChallengeResponseProcessor;
import com.okta.android.auth.util.coroutines.ApplicationScope;
import com.okta.android.auth.util.coroutines.IoDispatcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata({"com.okta.android.auth.util.coroutines.IoDispatcher", "com.okta.android.auth.util.coroutines.ApplicationScope"})
@DaggerGenerated
public final class CmBroadcastReceiver_MembersInjector implements MembersInjector<CmBroadcastReceiver> {
    public final Provider<ChallengeResponseProcessor> challengeResponseProcessorProvider;
    public final Provider<CoroutineDispatcher> ioDispatcherProvider;
    public final Provider<CoroutineScope> scopeProvider;

    public CmBroadcastReceiver_MembersInjector(Provider<ChallengeResponseProcessor> challengeResponseProcessorProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> scopeProvider) {
        this.challengeResponseProcessorProvider = challengeResponseProcessorProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.scopeProvider = scopeProvider;
    }

    public static MembersInjector<CmBroadcastReceiver> create(Provider<ChallengeResponseProcessor> challengeResponseProcessorProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> scopeProvider) {
        return new CmBroadcastReceiver_MembersInjector(challengeResponseProcessorProvider, ioDispatcherProvider, scopeProvider);
    }

    @InjectedFieldSignature("com.okta.android.auth.push.CmBroadcastReceiver.challengeResponseProcessor")
    public static void injectChallengeResponseProcessor(CmBroadcastReceiver cmBroadcastReceiver, ChallengeResponseProcessor challengeResponseProcessor) {
        cmBroadcastReceiver.challengeResponseProcessor = challengeResponseProcessor;
    }

    @IoDispatcher
    @InjectedFieldSignature("com.okta.android.auth.push.CmBroadcastReceiver.ioDispatcher")
    public static void injectIoDispatcher(CmBroadcastReceiver cmBroadcastReceiver, CoroutineDispatcher coroutineDispatcher) {
        cmBroadcastReceiver.ioDispatcher = coroutineDispatcher;
    }

    @ApplicationScope
    @InjectedFieldSignature("com.okta.android.auth.push.CmBroadcastReceiver.scope")
    public static void injectScope(CmBroadcastReceiver cmBroadcastReceiver, CoroutineScope coroutineScope) {
        cmBroadcastReceiver.scope = coroutineScope;
    }

    @Override
    public void injectMembers(CmBroadcastReceiver cmBroadcastReceiver) {
        injectChallengeResponseProcessor(cmBroadcastReceiver, this.challengeResponseProcessorProvider.get());
        injectIoDispatcher(cmBroadcastReceiver, this.ioDispatcherProvider.get());
        injectScope(cmBroadcastReceiver, this.scopeProvider.get());
    }
}
