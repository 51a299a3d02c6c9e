/*
 * Supplies Migration7To8 objects to Dagger by combining a MigrationTableHelper with the TOTP, push
 * and key table definitions. create wraps four providers in a factory, and get resolves them and
 * passes the results to newInstance. newInstance is the only place the constructor is called.
 * Nothing is cached here, so each get call yields a new migration built from freshly requested
 * dependencies.
 */
package com.okta.android.auth.storage;

import com.okta.android.auth.data.database.MigrationTableHelper;
import com.okta.android.auth.data.database.factor.PushTableDefinition;
import com.okta.android.auth.data.database.factor.TotpTableDefinition;
import com.okta.android.auth.data.database.keystorage.KeyTableDefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Migration7To8_Factory implements Factory<Migration7To8> {
  public final Provider<MigrationTableHelper> migrationTableHelperProvider;

  public final Provider<TotpTableDefinition> totpTableDefinitionProvider;

  public final Provider<PushTableDefinition> pushTableDefinitionProvider;

  public final Provider<KeyTableDefinition> keyTableDefinitionProvider;

  public Migration7To8_Factory(Provider<MigrationTableHelper> migrationTableHelperProvider,
      Provider<TotpTableDefinition> totpTableDefinitionProvider,
      Provider<PushTableDefinition> pushTableDefinitionProvider,
      Provider<KeyTableDefinition> keyTableDefinitionProvider) {
    this.migrationTableHelperProvider = migrationTableHelperProvider;
    this.totpTableDefinitionProvider = totpTableDefinitionProvider;
    this.pushTableDefinitionProvider = pushTableDefinitionProvider;
    this.keyTableDefinitionProvider = keyTableDefinitionProvider;
  }

  @Override
  public Migration7To8 get() {
    // The four values are requested in constructor order. If any provider throws, no migration is
    // created and the exception reaches the caller.
    return newInstance(migrationTableHelperProvider.get(), totpTableDefinitionProvider.get(), pushTableDefinitionProvider.get(), keyTableDefinitionProvider.get());
  }

  // The component calls this static entry point instead of the constructor. It stores the
  // providers without calling them.
  public static Migration7To8_Factory create(
      Provider<MigrationTableHelper> migrationTableHelperProvider,
      Provider<TotpTableDefinition> totpTableDefinitionProvider,
      Provider<PushTableDefinition> pushTableDefinitionProvider,
      Provider<KeyTableDefinition> keyTableDefinitionProvider) {
    return new Migration7To8_Factory(migrationTableHelperProvider, totpTableDefinitionProvider, pushTableDefinitionProvider, keyTableDefinitionProvider);
  }

  // Can be called without providers when the four dependencies are already at hand. The parameter
  // order must match Migration7To8's constructor.
  public static Migration7To8 newInstance(MigrationTableHelper migrationTableHelper,
      TotpTableDefinition totpTableDefinition, PushTableDefinition pushTableDefinition,
      KeyTableDefinition keyTableDefinition) {
    return new Migration7To8(migrationTableHelper, totpTableDefinition, pushTableDefinition, keyTableDefinition);
  }
}
