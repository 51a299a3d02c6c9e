package com.okta.android.auth.push.challenge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeV1Parser_Factory implements Factory<ChallengeV1Parser> {
  @Override
  public ChallengeV1Parser get() {
    return newInstance();
  }

  public static ChallengeV1Parser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeV1Parser newInstance() {
    return new ChallengeV1Parser();
  }

  public static final class InstanceHolder {
    public static final ChallengeV1Parser_Factory INSTANCE = new ChallengeV1Parser_Factory();
  }
}
