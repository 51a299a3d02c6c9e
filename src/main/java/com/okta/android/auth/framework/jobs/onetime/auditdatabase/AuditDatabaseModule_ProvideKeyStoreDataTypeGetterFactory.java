/*
 * Provides a KeyStoreDataTypeGetter that AuditDatabaseModule builds from an
 * AuthenticatorRepository. get() pulls the repository from its Provider and hands it, with the
 * held module, to the static provideKeyStoreDataTypeGetter.
 */
package com.okta.android.auth.framework.jobs.onetime.auditdatabase;

import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.storage.roomagnosticdecryption.KeyStoreDataTypeGetter;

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
public final class AuditDatabaseModule_ProvideKeyStoreDataTypeGetterFactory implements Factory<KeyStoreDataTypeGetter> {
  public final AuditDatabaseModule module;

  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public AuditDatabaseModule_ProvideKeyStoreDataTypeGetterFactory(AuditDatabaseModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    this.module = module;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
  }

  @Override
  public KeyStoreDataTypeGetter get() {
    // Both the repository lookup and the module call happen on every get(). The factory keeps no
    // instance between calls.
    return provideKeyStoreDataTypeGetter(module, authenticatorRepositoryProvider.get());
  }

  public static AuditDatabaseModule_ProvideKeyStoreDataTypeGetterFactory create(
      AuditDatabaseModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    return new AuditDatabaseModule_ProvideKeyStoreDataTypeGetterFactory(module, authenticatorRepositoryProvider);
  }

  public static KeyStoreDataTypeGetter provideKeyStoreDataTypeGetter(AuditDatabaseModule instance,
      AuthenticatorRepository authenticatorRepository) {
    // A null from the module method ends here with a NullPointerException. So a null getter never
    // reaches a consumer such as the RoomAgnosticKeyManager factory, which takes a Provider of
    // this type.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyStoreDataTypeGetter(authenticatorRepository));
  }
}
