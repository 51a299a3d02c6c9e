/*
 * Supplies OktaAnalytics to a Dagger component from a list of analytics providers, a map of
 * default properties and an analytics handler. get resolves all three providers on every call, and
 * newInstance hands the values to the constructor unchanged.
 */
package com.okta.android.auth.analytics;

import com.okta.android.analyticsframework.AnalyticsHandler;
import com.okta.android.analyticsframework.AnalyticsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;
import java.util.Map;

/**
 * The Singleton scope is only recorded here. get itself keeps no instance and builds a new
 * OktaAnalytics on each call, so sharing one instance depends on how the component wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaAnalytics_Factory implements Factory<OktaAnalytics> {
  /**
   * The wildcard lets the bound list hold any subtype of AnalyticsProvider; an empty list is
   * passed on as it is.
   */
  public final Provider<List<? extends AnalyticsProvider>> analyticsProvidersProvider;

  public final Provider<Map<String, String>> defaultPropertiesProvider;

  public final Provider<AnalyticsHandler> analyticsHandlerProvider;

  public OktaAnalytics_Factory(
      Provider<List<? extends AnalyticsProvider>> analyticsProvidersProvider,
      Provider<Map<String, String>> defaultPropertiesProvider,
      Provider<AnalyticsHandler> analyticsHandlerProvider) {
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.defaultPropertiesProvider = defaultPropertiesProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public OktaAnalytics get() {
    return newInstance(analyticsProvidersProvider.get(), defaultPropertiesProvider.get(), analyticsHandlerProvider.get());
  }

  public static OktaAnalytics_Factory create(
      Provider<List<? extends AnalyticsProvider>> analyticsProvidersProvider,
      Provider<Map<String, String>> defaultPropertiesProvider,
      Provider<AnalyticsHandler> analyticsHandlerProvider) {
    return new OktaAnalytics_Factory(analyticsProvidersProvider, defaultPropertiesProvider, analyticsHandlerProvider);
  }

  public static OktaAnalytics newInstance(List<? extends AnalyticsProvider> analyticsProviders,
      Map<String, String> defaultProperties, AnalyticsHandler analyticsHandler) {
    return new OktaAnalytics(analyticsProviders, defaultProperties, analyticsHandler);
  }
}
