/*
 * Creates RoomAliasAndEncryptedPasswordGetter objects by constructor injection, taking a
 * FipsKeyInfoRepository from its Provider on each get() and passing it to newInstance.
 */
package com.okta.android.auth.framework.jobs.onetime.auditdatabase;

import com.okta.android.auth.data.FipsKeyInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mark this binding as unscoped and unqualified. Because get()
 * always reaches the constructor, every call yields a new object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomAliasAndEncryptedPasswordGetter_Factory implements Factory<RoomAliasAndEncryptedPasswordGetter> {
  public final Provider<FipsKeyInfoRepository> fipsKeyInfoRepositoryProvider;

  public RoomAliasAndEncryptedPasswordGetter_Factory(
      Provider<FipsKeyInfoRepository> fipsKeyInfoRepositoryProvider) {
    this.fipsKeyInfoRepositoryProvider = fipsKeyInfoRepositoryProvider;
  }

  @Override
  public RoomAliasAndEncryptedPasswordGetter get() {
    return newInstance(fipsKeyInfoRepositoryProvider.get());
  }

  public static RoomAliasAndEncryptedPasswordGetter_Factory create(
      Provider<FipsKeyInfoRepository> fipsKeyInfoRepositoryProvider) {
    return new RoomAliasAndEncryptedPasswordGetter_Factory(fipsKeyInfoRepositoryProvider);
  }

  public static RoomAliasAndEncryptedPasswordGetter newInstance(
      FipsKeyInfoRepository fipsKeyInfoRepository) {
    // newInstance calls the constructor directly, so unlike the module factories it needs no null
    // check, since a constructor cannot return null.
    return new RoomAliasAndEncryptedPasswordGetter(fipsKeyInfoRepository);
  }
}
