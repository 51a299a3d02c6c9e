/*
 * Builds an AuditDatabaseJob for Dagger from an AuthenticatorRepository, a RoomAgnosticKeyManager
 * and a KeyPairManager. The constructor and create() only keep the module and the three Providers.
 * get() resolves all three and forwards them, with the module, to the static
 * provideAuditDatabaseJob. That method calls the module and throws if the module returns null, so
 * callers never receive a null job. Nothing is cached, so each get() repeats the whole resolution.
 */
package com.okta.android.auth.framework.jobs.onetime.auditdatabase;

import com.okta.android.auth.data.AuthenticatorRepository;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticKeyManager;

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
public final class AuditDatabaseModule_ProvideAuditDatabaseJobFactory implements Factory<AuditDatabaseJob> {
  // This is the module whose provideAuditDatabaseJob builds the job. It must be non-null by the
  // time get() runs, or the module call fails with a NullPointerException.
  public final AuditDatabaseModule module;

  public final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public final Provider<RoomAgnosticKeyManager> roomAgnosticKeyManagerProvider;

  public final Provider<KeyPairManager> keyPairManagerProvider;

  public AuditDatabaseModule_ProvideAuditDatabaseJobFactory(AuditDatabaseModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<RoomAgnosticKeyManager> roomAgnosticKeyManagerProvider,
      Provider<KeyPairManager> keyPairManagerProvider) {
    this.module = module;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.roomAgnosticKeyManagerProvider = roomAgnosticKeyManagerProvider;
    this.keyPairManagerProvider = keyPairManagerProvider;
  }

  @Override
  public AuditDatabaseJob get() {
    // Java evaluates these arguments left to right. The repository is resolved first, then the key
    // manager, then the KeyPairManager. An exception from an earlier provider means the later
    // providers are never asked.
    return provideAuditDatabaseJob(module, authenticatorRepositoryProvider.get(), roomAgnosticKeyManagerProvider.get(), keyPairManagerProvider.get());
  }

  public static AuditDatabaseModule_ProvideAuditDatabaseJobFactory create(AuditDatabaseModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider,
      Provider<RoomAgnosticKeyManager> roomAgnosticKeyManagerProvider,
      Provider<KeyPairManager> keyPairManagerProvider) {
    return new AuditDatabaseModule_ProvideAuditDatabaseJobFactory(module, authenticatorRepositoryProvider, roomAgnosticKeyManagerProvider, keyPairManagerProvider);
  }

  public static AuditDatabaseJob provideAuditDatabaseJob(AuditDatabaseModule instance,
      AuthenticatorRepository authenticatorRepository,
      RoomAgnosticKeyManager roomAgnosticKeyManager, KeyPairManager keyPairManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of letting null reach the job's users.
    return Preconditions.checkNotNullFromProvides(instance.provideAuditDatabaseJob(authenticatorRepository, roomAgnosticKeyManager, keyPairManager));
  }
}
