/*
 * Builds ChallengeJwsParser instances from an authenticator repository and a clock source. The
 * repository is resolved immediately in get(), while the clock is handed over as a Lazy so it is
 * created only when the parser first needs it.
 */
package com.okta.android.auth.push.challenge;

import com.okta.android.auth.data.AuthenticatorRepository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.jsonwebtoken.Clock;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ChallengeJwsParser_Factory implements Factory<ChallengeJwsParser> {
  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<Clock> clockProvider;

  public ChallengeJwsParser_Factory(
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<Clock> clockProvider) {
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ChallengeJwsParser get() {
    // DoubleCheck.lazy wraps the clock provider so the first get() on the Lazy fetches the clock
    // and later calls return that same cached clock; each new parser gets its own Lazy wrapper.
    return newInstance(authenticatorRepositoryProvider.get(), DoubleCheck.lazy(clockProvider));
  }

  public static ChallengeJwsParser_Factory create(
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<Clock> clockProvider) {
    return new ChallengeJwsParser_Factory(authenticatorRepositoryProvider, clockProvider);
  }

  public static ChallengeJwsParser newInstance(AuthenticatorRepository authenticatorRepository,
      Lazy<Clock> clock) {
    return new ChallengeJwsParser(authenticatorRepository, clock);
  }
}
