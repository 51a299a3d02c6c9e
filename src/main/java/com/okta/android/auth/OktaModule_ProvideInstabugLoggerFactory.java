/*
 * Supplies the InstabugLogger by reading the debug flag and the InstaBugReporter at get() time and
 * passing both to OktaModule.provideInstabugLogger; it fails with a NullPointerException if the
 * module returns null.
 */
package com.okta.android.auth;

import com.okta.android.auth.logger.InstabugLogger;
import com.okta.android.auth.tools.InstaBugReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.okta.android.auth.constants.IsDebug")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OktaModule_ProvideInstabugLoggerFactory implements Factory<InstabugLogger> {
  public final OktaModule module;

  // Bound under the IsDebug qualifier; its Boolean is unboxed to a primitive for the module call,
  // so a null binding throws instead of reaching the module.
  public final Provider<Boolean> isDebugProvider;

  // Supplies the same InstaBugReporter type that the reporter factory produces, so requesting a
  // logger also resolves a reporter first.
  public final Provider<InstaBugReporter> instabugReporterProvider;

  public OktaModule_ProvideInstabugLoggerFactory(OktaModule module,
      Provider<Boolean> isDebugProvider, Provider<InstaBugReporter> instabugReporterProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
    this.instabugReporterProvider = instabugReporterProvider;
  }

  @Override
  public InstabugLogger get() {
    return provideInstabugLogger(module, isDebugProvider.get(), instabugReporterProvider.get());
  }

  public static OktaModule_ProvideInstabugLoggerFactory create(OktaModule module,
      Provider<Boolean> isDebugProvider, Provider<InstaBugReporter> instabugReporterProvider) {
    return new OktaModule_ProvideInstabugLoggerFactory(module, isDebugProvider, instabugReporterProvider);
  }

  public static InstabugLogger provideInstabugLogger(OktaModule module, boolean isDebug,
      InstaBugReporter instabugReporter) {
    return Preconditions.checkNotNullFromProvides(module.provideInstabugLogger(isDebug, instabugReporter));
  }
}
