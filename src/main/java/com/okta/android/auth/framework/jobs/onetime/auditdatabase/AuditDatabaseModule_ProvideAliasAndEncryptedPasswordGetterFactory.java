/*
 * Supplies an AliasAndEncryptedPasswordGetter to Dagger by handing a FipsKeyInfoRepository to
 * AuditDatabaseModule's provider method. The constructor and create() only store the module and
 * the repository Provider, so nothing is resolved until get() runs. get() then fetches the
 * repository and passes it, with the stored module, to the static
 * provideAliasAndEncryptedPasswordGetter. That static method makes the module call and rejects a
 * null result.
 */
package com.okta.android.auth.framework.jobs.onetime.auditdatabase;

import com.okta.android.auth.data.FipsKeyInfoRepository;
import com.okta.android.auth.storage.roomagnosticdecryption.AliasAndEncryptedPasswordGetter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseModulePrivate")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuditDatabaseModule_ProvideAliasAndEncryptedPasswordGetterFactory implements Factory<AliasAndEncryptedPasswordGetter> {
  public final AuditDatabaseModule module;

  public final Provider<FipsKeyInfoRepository> fipsKeyInfoRepositoryProvider;

  public AuditDatabaseModule_ProvideAliasAndEncryptedPasswordGetterFactory(AuditDatabaseModule module,
      Provider<FipsKeyInfoRepository> fipsKeyInfoRepositoryProvider) {
    this.module = module;
    this.fipsKeyInfoRepositoryProvider = fipsKeyInfoRepositoryProvider;
  }

  @Override
  public AliasAndEncryptedPasswordGetter get() {
    // The repository is fetched again on every call and no result is kept here, so each get()
    // invokes the module method anew.
    return provideAliasAndEncryptedPasswordGetter(module, fipsKeyInfoRepositoryProvider.get());
  }

  public static AuditDatabaseModule_ProvideAliasAndEncryptedPasswordGetterFactory create(
      AuditDatabaseModule module,
      Provider<FipsKeyInfoRepository> fipsKeyInfoRepositoryProvider) {
    return new AuditDatabaseModule_ProvideAliasAndEncryptedPasswordGetterFactory(module, fipsKeyInfoRepositoryProvider);
  }

  public static AliasAndEncryptedPasswordGetter provideAliasAndEncryptedPasswordGetter(
      AuditDatabaseModule instance, FipsKeyInfoRepository fipsKeyInfoRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAliasAndEncryptedPasswordGetter(fipsKeyInfoRepository));
  }
}
