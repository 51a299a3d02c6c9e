package com.okta.android.auth.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.crypto.Mac;

@ScopeMetadata
@QualifierMetadata({
    "com.okta.android.auth.time.CurrentTime",
    "com.okta.android.auth.security.idx.HmacSha1FipsMac",
    "com.okta.android.auth.security.idx.HmacSha1StandardMac"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OktaPasscodeGenerator_Factory implements Factory<OktaPasscodeGenerator> {
  public final Provider<PasscodeClock> passcodeClockProvider;

  public final Provider<Long> currentTimeMillisProvider;

  public final Provider<Mac> fipsMacProvider;

  public final Provider<Mac> standardMacProvider;

  public final Provider<PasscodeGenerator.PasscodeGeneratorFactory> passcodeGeneratorFactoryProvider;

  public OktaPasscodeGenerator_Factory(Provider<PasscodeClock> passcodeClockProvider,
      Provider<Long> currentTimeMillisProvider, Provider<Mac> fipsMacProvider,
      Provider<Mac> standardMacProvider,
      Provider<PasscodeGenerator.PasscodeGeneratorFactory> passcodeGeneratorFactoryProvider) {
    this.passcodeClockProvider = passcodeClockProvider;
    this.currentTimeMillisProvider = currentTimeMillisProvider;
    this.fipsMacProvider = fipsMacProvider;
    this.standardMacProvider = standardMacProvider;
    this.passcodeGeneratorFactoryProvider = passcodeGeneratorFactoryProvider;
  }

  @Override
  public OktaPasscodeGenerator get() {
    return newInstance(passcodeClockProvider.get(), currentTimeMillisProvider, fipsMacProvider.get(), standardMacProvider.get(), passcodeGeneratorFactoryProvider.get());
  }

  public static OktaPasscodeGenerator_Factory create(Provider<PasscodeClock> passcodeClockProvider,
      Provider<Long> currentTimeMillisProvider, Provider<Mac> fipsMacProvider,
      Provider<Mac> standardMacProvider,
      Provider<PasscodeGenerator.PasscodeGeneratorFactory> passcodeGeneratorFactoryProvider) {
    return new OktaPasscodeGenerator_Factory(passcodeClockProvider, currentTimeMillisProvider, fipsMacProvider, standardMacProvider, passcodeGeneratorFactoryProvider);
  }

  public static OktaPasscodeGenerator newInstance(PasscodeClock passcodeClock,
      javax.inject.Provider<Long> currentTimeMillisProvider, Mac fipsMac, Mac standardMac,
      PasscodeGenerator.PasscodeGeneratorFactory passcodeGeneratorFactory) {
    return new OktaPasscodeGenerator(passcodeClock, currentTimeMillisProvider, fipsMac, standardMac, passcodeGeneratorFactory);
  }
}
