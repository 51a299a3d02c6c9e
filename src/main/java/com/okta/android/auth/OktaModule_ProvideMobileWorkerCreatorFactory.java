/*
 * Builds the MobileWorkerCreator by giving thirteen job providers to
 * OktaModule.provideMobileWorkerCreator. Most factories resolve their dependencies first, but
 * get() here passes the Provider objects themselves, so building the creator constructs no job; a
 * job exists only once something calls get() on its provider. The constructor and create() only
 * store the module and providers in fields. get() forwards them to the static
 * provideMobileWorkerCreator, which makes the module call and null-checks the result.
 */
package com.okta.android.auth;

import com.okta.android.auth.framework.jobs.onetime.KillLoopbackJob;
import com.okta.android.auth.framework.jobs.onetime.TamperCheckAnalyticsJob;
import com.okta.android.auth.framework.jobs.onetime.TamperSignalsCacheJob;
import com.okta.android.auth.framework.jobs.onetime.UpdateCMRegistrationJob;
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseJob;
import com.okta.android.auth.framework.jobs.periodic.AnalyticsJob;
import com.okta.android.auth.framework.jobs.periodic.FetchAppUpgradeSettingsJob;
import com.okta.android.auth.framework.jobs.periodic.NightlyHealthCheckJob;
import com.okta.android.auth.framework.jobs.periodic.NtpTimeSyncJob;
import com.okta.android.auth.framework.jobs.periodic.OrgSettingsUpdateJob;
import com.okta.android.auth.framework.jobs.periodic.PrepareAdpAppJob;
import com.okta.android.auth.framework.jobs.periodic.RemoteConfigUpdateJob;
import com.okta.android.auth.framework.jobs.periodic.SyncPendingIdTypeResolutionJob;
import com.okta.android.auth.mobileworkmanager.MobileWorkerCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is metadata only, because this class keeps no instance and every get() goes
 * back to the module. Whether one MobileWorkerCreator is shared therefore depends on the code that
 * holds this factory. The empty QualifierMetadata means none of the injected providers carries a
 * qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OktaModule_ProvideMobileWorkerCreatorFactory implements Factory<MobileWorkerCreator> {
  /**
   * The module whose provideMobileWorkerCreator is called on every get(); nothing here checks it
   * for null.
   */
  public final OktaModule module;

  /**
   * The first of thirteen job providers. They are stored and forwarded but never resolved in this
   * class, so a job with an expensive constructor adds nothing to the cost of building the
   * creator.
   */
  public final Provider<FetchAppUpgradeSettingsJob> fetchAppUpgradeSettingsJobProvider;

  public final Provider<UpdateCMRegistrationJob> updateCMRegistrationJobProvider;

  public final Provider<OrgSettingsUpdateJob> orgSettingsUpdateJobProvider;

  public final Provider<RemoteConfigUpdateJob> remoteConfigUpdateJobProvider;

  public final Provider<NtpTimeSyncJob> ntpTimeSyncJobProvider;

  /**
   * Supplies NightlyHealthCheckJob. Every slot has its own Provider type, so the type, not this
   * field name, decides which module parameter it fills, and a swapped argument will not compile.
   */
  public final Provider<NightlyHealthCheckJob> checkAppUpdateAvailabilityJobProvider;

  public final Provider<KillLoopbackJob> killLoopbackJobProvider;

  public final Provider<TamperSignalsCacheJob> tamperSignalsCacheJobProvider;

  public final Provider<TamperCheckAnalyticsJob> tamperCheckAnalyticsJobProvider;

  public final Provider<AnalyticsJob> analyticsJobProvider;

  public final Provider<AuditDatabaseJob> auditDatabaseJobProvider;

  /**
   * Supplies SyncPendingIdTypeResolutionJob. Like the field above, its type, not its name, ties it
   * to the twelfth parameter of the module method.
   */
  public final Provider<SyncPendingIdTypeResolutionJob> legacyIdTypeSyncPendingJobProvider;

  public final Provider<PrepareAdpAppJob> prepareAdpAppJobProvider;

  /**
   * Only assigns fields and validates nothing. A null provider passes through unchanged and fails
   * only when the creator or the module first uses it.
   */
  public OktaModule_ProvideMobileWorkerCreatorFactory(
      OktaModule module,
      Provider<FetchAppUpgradeSettingsJob> fetchAppUpgradeSettingsJobProvider,
      Provider<UpdateCMRegistrationJob> updateCMRegistrationJobProvider,
      Provider<OrgSettingsUpdateJob> orgSettingsUpdateJobProvider,
      Provider<RemoteConfigUpdateJob> remoteConfigUpdateJobProvider,
      Provider<NtpTimeSyncJob> ntpTimeSyncJobProvider,
      Provider<NightlyHealthCheckJob> checkAppUpdateAvailabilityJobProvider,
      Provider<KillLoopbackJob> killLoopbackJobProvider,
      Provider<TamperSignalsCacheJob> tamperSignalsCacheJobProvider,
      Provider<TamperCheckAnalyticsJob> tamperCheckAnalyticsJobProvider,
      Provider<AnalyticsJob> analyticsJobProvider,
      Provider<AuditDatabaseJob> auditDatabaseJobProvider,
      Provider<SyncPendingIdTypeResolutionJob> legacyIdTypeSyncPendingJobProvider,
      Provider<PrepareAdpAppJob> prepareAdpAppJobProvider) {
    this.module = module;
    this.fetchAppUpgradeSettingsJobProvider = fetchAppUpgradeSettingsJobProvider;
    this.updateCMRegistrationJobProvider = updateCMRegistrationJobProvider;
    this.orgSettingsUpdateJobProvider = orgSettingsUpdateJobProvider;
    this.remoteConfigUpdateJobProvider = remoteConfigUpdateJobProvider;
    this.ntpTimeSyncJobProvider = ntpTimeSyncJobProvider;
    this.checkAppUpdateAvailabilityJobProvider = checkAppUpdateAvailabilityJobProvider;
    this.killLoopbackJobProvider = killLoopbackJobProvider;
    this.tamperSignalsCacheJobProvider = tamperSignalsCacheJobProvider;
    this.tamperCheckAnalyticsJobProvider = tamperCheckAnalyticsJobProvider;
    this.analyticsJobProvider = analyticsJobProvider;
    this.auditDatabaseJobProvider = auditDatabaseJobProvider;
    this.legacyIdTypeSyncPendingJobProvider = legacyIdTypeSyncPendingJobProvider;
    this.prepareAdpAppJobProvider = prepareAdpAppJobProvider;
  }

  @Override
  public MobileWorkerCreator get() {
    // Each call invokes the module again, so a new MobileWorkerCreator comes back unless the
    // module reuses one itself. The providers are passed as they are, which keeps job construction
    // deferred.
    return provideMobileWorkerCreator(module, fetchAppUpgradeSettingsJobProvider, updateCMRegistrationJobProvider, orgSettingsUpdateJobProvider, remoteConfigUpdateJobProvider, ntpTimeSyncJobProvider, checkAppUpdateAvailabilityJobProvider, killLoopbackJobProvider, tamperSignalsCacheJobProvider, tamperCheckAnalyticsJobProvider, analyticsJobProvider, auditDatabaseJobProvider, legacyIdTypeSyncPendingJobProvider, prepareAdpAppJobProvider);
  }

  /**
   * Static equivalent of the constructor with the same parameter order. Code that builds the
   * dependency graph can call this instead of new.
   */
  public static OktaModule_ProvideMobileWorkerCreatorFactory create(
      OktaModule module,
      Provider<FetchAppUpgradeSettingsJob> fetchAppUpgradeSettingsJobProvider,
      Provider<UpdateCMRegistrationJob> updateCMRegistrationJobProvider,
      Provider<OrgSettingsUpdateJob> orgSettingsUpdateJobProvider,
      Provider<RemoteConfigUpdateJob> remoteConfigUpdateJobProvider,
      Provider<NtpTimeSyncJob> ntpTimeSyncJobProvider,
      Provider<NightlyHealthCheckJob> checkAppUpdateAvailabilityJobProvider,
      Provider<KillLoopbackJob> killLoopbackJobProvider,
      Provider<TamperSignalsCacheJob> tamperSignalsCacheJobProvider,
      Provider<TamperCheckAnalyticsJob> tamperCheckAnalyticsJobProvider,
      Provider<AnalyticsJob> analyticsJobProvider,
      Provider<AuditDatabaseJob> auditDatabaseJobProvider,
      Provider<SyncPendingIdTypeResolutionJob> legacyIdTypeSyncPendingJobProvider,
      Provider<PrepareAdpAppJob> prepareAdpAppJobProvider) {
    return new OktaModule_ProvideMobileWorkerCreatorFactory(module, fetchAppUpgradeSettingsJobProvider, updateCMRegistrationJobProvider, orgSettingsUpdateJobProvider, remoteConfigUpdateJobProvider, ntpTimeSyncJobProvider, checkAppUpdateAvailabilityJobProvider, killLoopbackJobProvider, tamperSignalsCacheJobProvider, tamperCheckAnalyticsJobProvider, analyticsJobProvider, auditDatabaseJobProvider, legacyIdTypeSyncPendingJobProvider, prepareAdpAppJobProvider);
  }

  /**
   * Declared with javax.inject.Provider parameters, and get() passes the dagger.internal.Provider
   * fields straight in. Any javax.inject.Provider, such as a hand-written one in a test, can
   * therefore be used here.
   */
  public static MobileWorkerCreator provideMobileWorkerCreator(OktaModule instance,
      javax.inject.Provider<FetchAppUpgradeSettingsJob> fetchAppUpgradeSettingsJobProvider, javax.inject.Provider<UpdateCMRegistrationJob> updateCMRegistrationJobProvider, javax.inject.Provider<OrgSettingsUpdateJob> orgSettingsUpdateJobProvider, javax.inject.Provider<RemoteConfigUpdateJob> remoteConfigUpdateJobProvider, javax.inject.Provider<NtpTimeSyncJob> ntpTimeSyncJobProvider, javax.inject.Provider<NightlyHealthCheckJob> checkAppUpdateAvailabilityJobProvider, javax.inject.Provider<KillLoopbackJob> killLoopbackJobProvider, javax.inject.Provider<TamperSignalsCacheJob> tamperSignalsCacheJobProvider, javax.inject.Provider<TamperCheckAnalyticsJob> tamperCheckAnalyticsJobProvider, javax.inject.Provider<AnalyticsJob> analyticsJobProvider, javax.inject.Provider<AuditDatabaseJob> auditDatabaseJobProvider, javax.inject.Provider<SyncPendingIdTypeResolutionJob> legacyIdTypeSyncPendingJobProvider, javax.inject.Provider<PrepareAdpAppJob> prepareAdpAppJobProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // consumer ever receives a null creator. The thirteen providers reach the module in the same
    // order as this parameter list.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileWorkerCreator(fetchAppUpgradeSettingsJobProvider, updateCMRegistrationJobProvider, orgSettingsUpdateJobProvider, remoteConfigUpdateJobProvider, ntpTimeSyncJobProvider, checkAppUpdateAvailabilityJobProvider, killLoopbackJobProvider, tamperSignalsCacheJobProvider, tamperCheckAnalyticsJobProvider, analyticsJobProvider, auditDatabaseJobProvider, legacyIdTypeSyncPendingJobProvider, prepareAdpAppJobProvider));
  }
}
