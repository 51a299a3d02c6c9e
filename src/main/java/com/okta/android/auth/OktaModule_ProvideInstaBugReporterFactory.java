/*
 * Builds the InstaBugReporter by gathering thirteen inputs and forwarding them to
 * OktaModule.provideInstaBugReporter. Most dependencies become concrete objects when get() runs.
 * The three Boolean flags and the shake sensitivity stay as providers, so the module gets handles
 * it can read whenever it chooses, not values fixed at construction. The constructor and create()
 * only store providers, and nothing is built until get(). A null from the module is rejected with
 * a NullPointerException.
 */
package com.okta.android.auth;

import android.content.Context;

import com.okta.android.auth.auth.AppConfigManager;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.logger.LocalLogManager;
import com.okta.android.auth.tools.InstaBugBuilder;
import com.okta.android.auth.tools.InstaBugReporter;
import com.okta.android.auth.util.AnalyticsUtil;
import com.okta.android.auth.util.RemoteConfigUtil;
import com.okta.android.auth.util.ThemeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded qualifiers mean the Context, the flag providers and the BooleanValue must come from
 * bindings carrying those qualifiers, not from any binding of the bare type.
 */
@DaggerGenerated
@QualifierMetadata({
    "com.okta.lib.android.common.annotation.ApplicationContext",
    "com.okta.android.auth.features.ForFeatureKey",
    "com.okta.android.auth.tools.UserReportedBug"
})
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OktaModule_ProvideInstaBugReporterFactory implements Factory<InstaBugReporter> {
  public final OktaModule module;

  public final Provider<Context> contextProvider;

  // This is one of four dependencies handed over unresolved; the module decides when, and how
  // often, to read the flag.
  public final Provider<Boolean> enableInstabugProvider;

  public final Provider<Boolean> bugReportingUsageCheckProvider;

  public final Provider<Boolean> enableInstabugSurveyProvider;

  public final Provider<Long> shakeSensitivityProvider;

  // From here down, each provider is resolved once per get(), and the reporter receives that
  // instance rather than a provider.
  public final Provider<InstaBugBuilder> instaBugBuilderProvider;

  public final Provider<RemoteConfigUtil> remoteConfigUtilProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<ThemeUtil> themeUtilProvider;

  public final Provider<LocalLogManager> localLogManagerProvider;

  // Passed as the BooleanValue holder itself rather than a plain boolean read at this point.
  public final Provider<BooleanValue> hasUserReportedBugProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public OktaModule_ProvideInstaBugReporterFactory(OktaModule module,
      Provider<Context> contextProvider, Provider<Boolean> enableInstabugProvider,
      Provider<Boolean> bugReportingUsageCheckProvider,
      Provider<Boolean> enableInstabugSurveyProvider, Provider<Long> shakeSensitivityProvider,
      Provider<InstaBugBuilder> instaBugBuilderProvider,
      Provider<RemoteConfigUtil> remoteConfigUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<LocalLogManager> localLogManagerProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.enableInstabugProvider = enableInstabugProvider;
    this.bugReportingUsageCheckProvider = bugReportingUsageCheckProvider;
    this.enableInstabugSurveyProvider = enableInstabugSurveyProvider;
    this.shakeSensitivityProvider = shakeSensitivityProvider;
    this.instaBugBuilderProvider = instaBugBuilderProvider;
    this.remoteConfigUtilProvider = remoteConfigUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.themeUtilProvider = themeUtilProvider;
    this.localLogManagerProvider = localLogManagerProvider;
    this.hasUserReportedBugProvider = hasUserReportedBugProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  // The singleton scope is only recorded in the metadata; this method keeps nothing and calls the
  // module on every invocation.
  @Override
  public InstaBugReporter get() {
    // The argument order must match provideInstaBugReporter's parameters exactly. Three adjacent
    // parameters are Boolean providers, so swapping two of them would still compile while crossing
    // the flags.
    return provideInstaBugReporter(module, contextProvider.get(), enableInstabugProvider, bugReportingUsageCheckProvider, enableInstabugSurveyProvider, shakeSensitivityProvider, instaBugBuilderProvider.get(), remoteConfigUtilProvider.get(), analyticsUtilProvider.get(), themeUtilProvider.get(), localLogManagerProvider.get(), hasUserReportedBugProvider.get(), appConfigManagerProvider.get());
  }

  // Only stores the providers, so creating the factory never triggers construction of any of the
  // reporter's dependencies.
  public static OktaModule_ProvideInstaBugReporterFactory create(OktaModule module,
      Provider<Context> contextProvider, Provider<Boolean> enableInstabugProvider,
      Provider<Boolean> bugReportingUsageCheckProvider,
      Provider<Boolean> enableInstabugSurveyProvider, Provider<Long> shakeSensitivityProvider,
      Provider<InstaBugBuilder> instaBugBuilderProvider,
      Provider<RemoteConfigUtil> remoteConfigUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<ThemeUtil> themeUtilProvider,
      Provider<LocalLogManager> localLogManagerProvider,
      Provider<BooleanValue> hasUserReportedBugProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new OktaModule_ProvideInstaBugReporterFactory(module, contextProvider, enableInstabugProvider, bugReportingUsageCheckProvider, enableInstabugSurveyProvider, shakeSensitivityProvider, instaBugBuilderProvider, remoteConfigUtilProvider, analyticsUtilProvider, themeUtilProvider, localLogManagerProvider, hasUserReportedBugProvider, appConfigManagerProvider);
  }

  // The parameters are typed as javax.inject.Provider while the fields are
  // dagger.internal.Provider; the fields are accepted here as-is because the Dagger type extends
  // the javax one.
  public static InstaBugReporter provideInstaBugReporter(OktaModule module, Context context,
      javax.inject.Provider<Boolean> enableInstabug,
      javax.inject.Provider<Boolean> bugReportingUsageCheck,
      javax.inject.Provider<Boolean> enableInstabugSurvey,
      javax.inject.Provider<Long> shakeSensitivity, InstaBugBuilder instaBugBuilder,
      RemoteConfigUtil remoteConfigUtil, AnalyticsUtil analyticsUtil, ThemeUtil themeUtil,
      LocalLogManager localLogManager, BooleanValue hasUserReportedBug,
      AppConfigManager appConfigManager) {
    return Preconditions.checkNotNullFromProvides(module.provideInstaBugReporter(context, enableInstabug, bugReportingUsageCheck, enableInstabugSurvey, shakeSensitivity, instaBugBuilder, remoteConfigUtil, analyticsUtil, themeUtil, localLogManager, hasUserReportedBug, appConfigManager));
  }
}
