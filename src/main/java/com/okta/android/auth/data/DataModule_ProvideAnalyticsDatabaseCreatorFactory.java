package com.okta.android.auth.data;

import com.okta.android.auth.storage.AnalyticsDatabaseCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataModule_ProvideAnalyticsDatabaseCreatorFactory implements Factory<AnalyticsDatabaseCreator> {
  public final DataModule module;

  public DataModule_ProvideAnalyticsDatabaseCreatorFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsDatabaseCreator get() {
    return provideAnalyticsDatabaseCreator(module);
  }

  public static DataModule_ProvideAnalyticsDatabaseCreatorFactory create(DataModule module) {
    return new DataModule_ProvideAnalyticsDatabaseCreatorFactory(module);
  }

  public static AnalyticsDatabaseCreator provideAnalyticsDatabaseCreator(DataModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsDatabaseCreator());
  }
}
