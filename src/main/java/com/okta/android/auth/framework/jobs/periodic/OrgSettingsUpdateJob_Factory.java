/*
 * Creates OrgSettingsUpdateJob through its no-argument constructor and then fills its three
 * fields, so the job gets its dependencies by field injection rather than constructor arguments.
 * get() builds the bare job with newInstance and hands it, with a value from each provider, to the
 * static setters of OrgSettingsUpdateJob_MembersInjector. The same setters back that class's
 * injectMembers.
 */
package com.okta.android.auth.framework.jobs.periodic;

import com.okta.android.auth.data.EmptyOrganizationCuller;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.data.OrgSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrgSettingsUpdateJob_Factory implements Factory<OrgSettingsUpdateJob> {
  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<OrgSettingsRepository> orgSettingsRepositoryProvider;

  public final Provider<EmptyOrganizationCuller> emptyOrganizationCullerProvider;

  public OrgSettingsUpdateJob_Factory(Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<OrgSettingsRepository> orgSettingsRepositoryProvider,
      Provider<EmptyOrganizationCuller> emptyOrganizationCullerProvider) {
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.orgSettingsRepositoryProvider = orgSettingsRepositoryProvider;
    this.emptyOrganizationCullerProvider = emptyOrganizationCullerProvider;
  }

  @Override
  public OrgSettingsUpdateJob get() {
    // The job exists before any field is set, so its constructor cannot see the repositories or
    // the culler; they are only usable once get() returns.
    OrgSettingsUpdateJob instance = newInstance();
    // Fields are set in the order enrollments repository, org settings repository, culler, which
    // matches injectMembers.
    OrgSettingsUpdateJob_MembersInjector.injectEnrollmentsRepository(instance, enrollmentsRepositoryProvider.get());
    OrgSettingsUpdateJob_MembersInjector.injectOrgSettingsRepository(instance, orgSettingsRepositoryProvider.get());
    OrgSettingsUpdateJob_MembersInjector.injectEmptyOrganizationCuller(instance, emptyOrganizationCullerProvider.get());
    return instance;
  }

  public static OrgSettingsUpdateJob_Factory create(
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<OrgSettingsRepository> orgSettingsRepositoryProvider,
      Provider<EmptyOrganizationCuller> emptyOrganizationCullerProvider) {
    return new OrgSettingsUpdateJob_Factory(enrollmentsRepositoryProvider, orgSettingsRepositoryProvider, emptyOrganizationCullerProvider);
  }

  /**
   * Returns a job with all three fields still unset; callers using it directly must inject them
   * before use.
   */
  public static OrgSettingsUpdateJob newInstance() {
    return new OrgSettingsUpdateJob();
  }
}
