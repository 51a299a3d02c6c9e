/*
 * Sets the three injected fields of an existing OrgSettingsUpdateJob: the enrollments repository,
 * the org settings repository and the EmptyOrganizationCuller. An instance built from the
 * providers applies all three via injectMembers. The static inject methods let
 * OrgSettingsUpdateJob_Factory and other callers assign single fields without holding an injector.
 * The object is changed in place and nothing is returned, so it must already exist, and the
 * injector keeps no state beyond its providers.
 */
package com.okta.android.auth.framework.jobs.periodic;

import com.okta.android.auth.data.EmptyOrganizationCuller;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.data.OrgSettingsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OrgSettingsUpdateJob_MembersInjector implements MembersInjector<OrgSettingsUpdateJob> {
  public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;

  public final Provider<OrgSettingsRepository> orgSettingsRepositoryProvider;

  public final Provider<EmptyOrganizationCuller> emptyOrganizationCullerProvider;

  public OrgSettingsUpdateJob_MembersInjector(
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<OrgSettingsRepository> orgSettingsRepositoryProvider,
      Provider<EmptyOrganizationCuller> emptyOrganizationCullerProvider) {
    this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
    this.orgSettingsRepositoryProvider = orgSettingsRepositoryProvider;
    this.emptyOrganizationCullerProvider = emptyOrganizationCullerProvider;
  }

  public static MembersInjector<OrgSettingsUpdateJob> create(
      Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
      Provider<OrgSettingsRepository> orgSettingsRepositoryProvider,
      Provider<EmptyOrganizationCuller> emptyOrganizationCullerProvider) {
    return new OrgSettingsUpdateJob_MembersInjector(enrollmentsRepositoryProvider, orgSettingsRepositoryProvider, emptyOrganizationCullerProvider);
  }

  /**
   * Each provider is asked once per call, so injecting the same job twice replaces all three
   * fields with whatever the providers yield at that time.
   */
  @Override
  public void injectMembers(OrgSettingsUpdateJob instance) {
    injectEnrollmentsRepository(instance, enrollmentsRepositoryProvider.get());
    injectOrgSettingsRepository(instance, orgSettingsRepositoryProvider.get());
    injectEmptyOrganizationCuller(instance, emptyOrganizationCullerProvider.get());
  }

  /**
   * Writes straight to the field with no null check, so a null argument leaves the job holding
   * null; the annotation's string names the field this setter targets.
   */
  @InjectedFieldSignature("com.okta.android.auth.framework.jobs.periodic.OrgSettingsUpdateJob.emptyOrganizationCuller")
  public static void injectEmptyOrganizationCuller(OrgSettingsUpdateJob instance,
      EmptyOrganizationCuller emptyOrganizationCuller) {
    instance.emptyOrganizationCuller = emptyOrganizationCuller;
  }

  /**
   * Same direct field write as the other setters; the order among the three setters does not
   * matter because each touches a different field.
   */
  @InjectedFieldSignature("com.okta.android.auth.framework.jobs.periodic.OrgSettingsUpdateJob.enrollmentsRepository")
  public static void injectEnrollmentsRepository(OrgSettingsUpdateJob instance,
      EnrollmentsRepository enrollmentsRepository) {
    instance.enrollmentsRepository = enrollmentsRepository;
  }

  @InjectedFieldSignature("com.okta.android.auth.framework.jobs.periodic.OrgSettingsUpdateJob.orgSettingsRepository")
  public static void injectOrgSettingsRepository(OrgSettingsUpdateJob instance,
      OrgSettingsRepository orgSettingsRepository) {
    instance.orgSettingsRepository = orgSettingsRepository;
  }
}
