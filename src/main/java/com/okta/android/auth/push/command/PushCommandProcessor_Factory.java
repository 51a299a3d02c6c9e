package com.okta.android.auth.push.command;

import com.okta.android.auth.push.challenge.ChallengeTracker;
import com.okta.devices.signals.api.AsyncSignals;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.jsonwebtoken.Clock;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.util.coroutines.IoDispatcher")
@DaggerGenerated
public final class PushCommandProcessor_Factory implements Factory<PushCommandProcessor> {
  public final Provider<ChallengeTracker> challengeTrackerProvider;

  public final Provider<Clock> clockProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<AsyncSignals> asyncSignalsProvider;

  public PushCommandProcessor_Factory(Provider<ChallengeTracker> challengeTrackerProvider,
      Provider<Clock> clockProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AsyncSignals> asyncSignalsProvider) {
    this.challengeTrackerProvider = challengeTrackerProvider;
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.asyncSignalsProvider = asyncSignalsProvider;
  }

  @Override
  public PushCommandProcessor get() {
    return newInstance(challengeTrackerProvider.get(), DoubleCheck.lazy(clockProvider), dispatcherProvider.get(), asyncSignalsProvider.get());
  }

  public static PushCommandProcessor_Factory create(
      Provider<ChallengeTracker> challengeTrackerProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AsyncSignals> asyncSignalsProvider) {
    return new PushCommandProcessor_Factory(challengeTrackerProvider, clockProvider, dispatcherProvider, asyncSignalsProvider);
  }

  public static PushCommandProcessor newInstance(ChallengeTracker challengeTracker,
      Lazy<Clock> clock, CoroutineDispatcher dispatcher, AsyncSignals asyncSignals) {
    return new PushCommandProcessor(challengeTracker, clock, dispatcher, asyncSignals);
  }
}
