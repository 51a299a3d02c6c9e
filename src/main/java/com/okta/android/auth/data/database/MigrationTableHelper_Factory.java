package com.okta.android.auth.data.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.okta.android.auth.time.CurrentTime")
@DaggerGenerated
public final class MigrationTableHelper_Factory implements Factory<MigrationTableHelper> {
  public final Provider<DatabaseHelper> databaseHelperProvider;

  public final Provider<Long> currentTimeMillisProvider;

  public MigrationTableHelper_Factory(Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Long> currentTimeMillisProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.currentTimeMillisProvider = currentTimeMillisProvider;
  }

  @Override
  public MigrationTableHelper get() {
    return newInstance(databaseHelperProvider.get(), currentTimeMillisProvider);
  }

  public static MigrationTableHelper_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Long> currentTimeMillisProvider) {
    return new MigrationTableHelper_Factory(databaseHelperProvider, currentTimeMillisProvider);
  }

  public static MigrationTableHelper newInstance(DatabaseHelper databaseHelper,
      javax.inject.Provider<Long> currentTimeMillis) {
    return new MigrationTableHelper(databaseHelper, currentTimeMillis);
  }
}
