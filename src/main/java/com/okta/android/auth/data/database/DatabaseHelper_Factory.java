package com.okta.android.auth.data.database;

import android.content.Context;

import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.database.factor.PushTableDefinition;
import com.okta.android.auth.data.database.factor.TotpTableDefinition;
import com.okta.android.auth.data.database.keystorage.KeyTableDefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.okta.android.auth.constants.OsVersion", "javax.inject.Named", "com.okta.android.auth.time.CurrentTime"})
@DaggerGenerated
public final class DatabaseHelper_Factory implements Factory<DatabaseHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<TotpTableDefinition> totpTableDefinitionProvider;

  public final Provider<PushTableDefinition> pushTableDefinitionProvider;

  public final Provider<KeyTableDefinition> keyTableDefinitionProvider;

  public final Provider<Integer> osVersionProvider;

  public final Provider<CommonPreferences> prefsProvider;

  public final Provider<Long> currentTimeMillisProvider;

  public DatabaseHelper_Factory(Provider<Context> contextProvider,
      Provider<TotpTableDefinition> totpTableDefinitionProvider,
      Provider<PushTableDefinition> pushTableDefinitionProvider,
      Provider<KeyTableDefinition> keyTableDefinitionProvider, Provider<Integer> osVersionProvider,
      Provider<CommonPreferences> prefsProvider, Provider<Long> currentTimeMillisProvider) {
    this.contextProvider = contextProvider;
    this.totpTableDefinitionProvider = totpTableDefinitionProvider;
    this.pushTableDefinitionProvider = pushTableDefinitionProvider;
    this.keyTableDefinitionProvider = keyTableDefinitionProvider;
    this.osVersionProvider = osVersionProvider;
    this.prefsProvider = prefsProvider;
    this.currentTimeMillisProvider = currentTimeMillisProvider;
  }

  @Override
  public DatabaseHelper get() {
    return newInstance(contextProvider.get(), totpTableDefinitionProvider.get(), pushTableDefinitionProvider.get(), keyTableDefinitionProvider.get(), osVersionProvider.get(), prefsProvider.get(), currentTimeMillisProvider);
  }

  public static DatabaseHelper_Factory create(Provider<Context> contextProvider,
      Provider<TotpTableDefinition> totpTableDefinitionProvider,
      Provider<PushTableDefinition> pushTableDefinitionProvider,
      Provider<KeyTableDefinition> keyTableDefinitionProvider,
      Provider<Integer> osVersionProvider, Provider<CommonPreferences> prefsProvider,
      Provider<Long> currentTimeMillisProvider) {
    return new DatabaseHelper_Factory(contextProvider, totpTableDefinitionProvider, pushTableDefinitionProvider, keyTableDefinitionProvider, osVersionProvider, prefsProvider, currentTimeMillisProvider);
  }

  public static DatabaseHelper newInstance(Context context,
      TotpTableDefinition totpTableDefinition, PushTableDefinition pushTableDefinition,
      KeyTableDefinition keyTableDefinition, int osVersion, CommonPreferences prefs,
      javax.inject.Provider<Long> currentTimeMillis) {
    return new DatabaseHelper(context, totpTableDefinition, pushTableDefinition, keyTableDefinition, osVersion, prefs, currentTimeMillis);
  }
}
