/*
 * Wires object graphs for the TOTP verification screens and for the key-decryption helpers. Shared
 * dependencies come from a PublicOktaComponentImpl parent that every nested class holds. Each
 * factory takes the per-use inputs (a ViewModelStoreOwner and Bundle, or the preferences and two
 * getters), rejects nulls, and builds a fresh component with a new module. The TOTP component
 * fills activity fields on each inject call and caches nothing between calls. The decryption
 * component builds its providers once in its constructor and memoizes each one per component
 * instance. A small adapter wraps any provider's values in a present Guava Optional.
 */
package com.okta.android.auth;

import android.os.Bundle;
import androidx.lifecycle.ViewModelStoreOwner;
import com.google.common.base.Optional;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.okta.android.auth.activity.NotificationActivity_MembersInjector;
import com.okta.android.auth.activity.SecureActivity_MembersInjector;
import com.okta.android.auth.activity.ToolbarActivity_MembersInjector;
import com.okta.android.auth.activity.totp_verification.PreTotpVerificationActivity;
import com.okta.android.auth.activity.totp_verification.PreTotpVerificationActivity_MembersInjector;
import com.okta.android.auth.activity.totp_verification.PreTotpVerificationController;
import com.okta.android.auth.activity.totp_verification.TotpVerificationActivity;
import com.okta.android.auth.activity.totp_verification.TotpVerificationActivity_MembersInjector;
import com.okta.android.auth.activity.totp_verification.TotpVerificationComponent;
import com.okta.android.auth.activity.totp_verification.TotpVerificationModule;
import com.okta.android.auth.activity.totp_verification.TotpVerificationModule_ProvideTotpVerificationViewModelFactory;
import com.okta.android.auth.activity.totp_verification.TotpVerificationModule_ProvidesEnrollmentIdFactory;
import com.okta.android.auth.activity.totp_verification.TotpVerificationViewModel;
import com.okta.android.auth.activity.totp_verification.TotpVerificationViewModelFactory;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.security.KeyStoreWrapper_Factory;
import com.okta.android.auth.storage.roomagnosticdecryption.AliasAndEncryptedPasswordGetter;
import com.okta.android.auth.storage.roomagnosticdecryption.KeyStoreDataTypeGetter;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticAndroidKeyStoreUtils;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionComponent;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule_ProvideMigrationAndroidKeyStoreUtilsFactory;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule_ProvideMigrationIdxFipsSoftwareKeyStoreFactory;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperFallbackFactory;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperFipsFactory;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperPublicApiFactory;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule_ProvideMigrationKeyHiddenApiFactory;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule_ProvideMigrationKeyManagerFactory;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticDecryptionModule_ProvideMigrationSystemKeyManagerFactory;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticHelperHiddenApi;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticIdxFipsSoftwareKeyStore;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticKeyHelperFallback;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticKeyHelperFips;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticKeyHelperPublicApi;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticKeyManager;
import com.okta.android.auth.storage.roomagnosticdecryption.RoomAgnosticSystemKeyManager;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideIoDispatcherFactory;
import com.okta.android.auth.util.coroutines.CoroutinesModule_ProvideMainDispatcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only nested static classes and has no state of its own, so all shared state lives in the
 * PublicOktaComponentImpl instances passed in.
 */
@DaggerGenerated
public final class DaggerPublicOktaComponent {

  /**
   * Graph for the TOTP screens: its four fields are fixed at construction, and everything else is
   * computed on demand from them and from the parent.
   */
  public static final class TotpVerificationComponentImpl implements TotpVerificationComponent {
    public final TotpVerificationModule totpVerificationModule;

    public final PublicOktaComponentImpl publicOktaComponentImpl;

    public final ViewModelStoreOwner viewModelStoreOwner;

    /**
     * Source of the enrollment id; it is read again on every enrollmentIdString call rather than
     * once.
     */
    public final Bundle bundle;

    /**
     * Private, so instances come from TotpVerificationComponentFactory.create, which has already
     * null-checked the owner and bundle.
     */
    private TotpVerificationComponentImpl(
        PublicOktaComponentImpl publicOktaComponentImpl, TotpVerificationModule totpVerificationModuleParam,
        ViewModelStoreOwner viewModelStoreOwnerParam, Bundle bundleParam) {
      this.publicOktaComponentImpl = publicOktaComponentImpl;
      this.totpVerificationModule = totpVerificationModuleParam;
      this.viewModelStoreOwner = viewModelStoreOwnerParam;
      this.bundle = bundleParam;
    }

    @Override
    public void inject(TotpVerificationActivity totpVerificationActivity) {
      // Both inject overloads only delegate to the private injectors; the overload used is picked
      // from the argument's static type at the call site.
      injectTotpVerificationActivity(totpVerificationActivity);
    }

    @Override
    public void inject(PreTotpVerificationActivity preTotpVerificationActivity) {
      injectPreTotpVerificationActivity(preTotpVerificationActivity);
    }

    /**
     * Recomputes the id from the module and bundle on each call; building a view model factory
     * calls it once.
     */
    public String enrollmentIdString() {
      return TotpVerificationModule_ProvidesEnrollmentIdFactory.providesEnrollmentId(totpVerificationModule, bundle);
    }

    public TotpVerificationViewModel totpVerificationViewModel() {
      // Each call builds a new TotpVerificationViewModelFactory before handing it and the owner to
      // the module. Two calls therefore cost two factory constructions, and whether they yield the
      // same view model depends on the module method, not on this class.
      return TotpVerificationModule_ProvideTotpVerificationViewModelFactory.provideTotpVerificationViewModel(totpVerificationModule, viewModelStoreOwner, totpVerificationViewModelFactory());
    }

    public TotpVerificationViewModelFactory totpVerificationViewModelFactory() {
      // Argument order must match the TotpVerificationViewModelFactory constructor: application,
      // enrollment id, clock and passcode generator, then three objects taken from parent
      // providers, and finally the IO and main dispatchers, both drawn from the parent's single
      // CoroutinesModule.
      return new TotpVerificationViewModelFactory(publicOktaComponentImpl.application(), enrollmentIdString(), publicOktaComponentImpl.passcodeClock(), publicOktaComponentImpl.oktaPasscodeGenerator(), publicOktaComponentImpl.providerUserVerificationUtilProvider.get(), publicOktaComponentImpl.provideEnrollmentsRepositoryProvider.get(), publicOktaComponentImpl.notificationGeneratorProvider.get(), CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(PublicOktaComponentImpl.getCoroutinesModule(publicOktaComponentImpl)), CoroutinesModule_ProvideMainDispatcherFactory.provideMainDispatcher(PublicOktaComponentImpl.getCoroutinesModule(publicOktaComponentImpl)));
    }

    @CanIgnoreReturnValue
    private TotpVerificationActivity injectTotpVerificationActivity(
        TotpVerificationActivity instance) {
      // Fields are set base class first: SecureActivity, then NotificationActivity, then
      // ToolbarActivity, and the activity's own view model last.
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, publicOktaComponentImpl.appUpgradeSettingsUtilProvider.get());
      // The time provider is handed over as a provider, not a value, so the activity gets a fresh
      // value each time it asks. The developer-build flag two lines down is passed the same way.
      SecureActivity_MembersInjector.injectTimeProvider(instance, publicOktaComponentImpl.provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, publicOktaComponentImpl.provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, publicOktaComponentImpl.provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, publicOktaComponentImpl.themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, publicOktaComponentImpl.appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, publicOktaComponentImpl.notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, publicOktaComponentImpl.gcmController());
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, publicOktaComponentImpl.hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, publicOktaComponentImpl.provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, publicOktaComponentImpl.alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, publicOktaComponentImpl.namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, publicOktaComponentImpl.userReportedBugBooleanValue());
      // The view model is fetched at injection time, which builds the factory and reads the
      // enrollment id from the bundle. Any exception from reading that id therefore surfaces
      // during inject, before the activity touches the field.
      TotpVerificationActivity_MembersInjector.injectTotpVerificationViewModel(instance, totpVerificationViewModel());
      return instance;
    }

    @CanIgnoreReturnValue
    private PreTotpVerificationActivity injectPreTotpVerificationActivity(
        PreTotpVerificationActivity instance) {
      // Same base-class sequence as the TOTP activity; keep the two injectors in step when a base
      // class gains an injected field.
      SecureActivity_MembersInjector.injectUpgradeSettingsUtil(instance, publicOktaComponentImpl.appUpgradeSettingsUtilProvider.get());
      SecureActivity_MembersInjector.injectTimeProvider(instance, publicOktaComponentImpl.provideTimeProvider);
      SecureActivity_MembersInjector.injectAuthenticatorSdkUtil(instance, publicOktaComponentImpl.provideAuthenticatorSdkUtilProvider.get());
      SecureActivity_MembersInjector.injectIsDeveloper(instance, publicOktaComponentImpl.provideIsDeveloperBuildProvider);
      SecureActivity_MembersInjector.injectThemeUtil(instance, publicOktaComponentImpl.themeUtil());
      NotificationActivity_MembersInjector.injectStateTracker(instance, publicOktaComponentImpl.appStateTrackerProvider.get());
      NotificationActivity_MembersInjector.injectNotificationGenerator(instance, publicOktaComponentImpl.notificationGeneratorProvider.get());
      NotificationActivity_MembersInjector.injectGcmController(instance, publicOktaComponentImpl.gcmController());
      ToolbarActivity_MembersInjector.injectHasPreviouslyEnrolled(instance, publicOktaComponentImpl.hasPreviouslyEnrolledBooleanValue());
      ToolbarActivity_MembersInjector.injectBugReporter(instance, publicOktaComponentImpl.provideInstaBugReporterProvider.get());
      ToolbarActivity_MembersInjector.injectAlertDialogBuilderCreator(instance, publicOktaComponentImpl.alertDialogBuilderCreatorProvider.get());
      ToolbarActivity_MembersInjector.injectCommonPreferences(instance, publicOktaComponentImpl.namedCommonPreferences());
      ToolbarActivity_MembersInjector.injectHasUserReportedBug(instance, publicOktaComponentImpl.userReportedBugBooleanValue());
      // A new controller is created on every injection, so each activity instance gets its own and
      // none is shared through the component.
      PreTotpVerificationActivity_MembersInjector.injectPreTotpVerificationController(instance, new PreTotpVerificationController());
      return instance;
    }
  }

  /**
   * Builds a decryption component from three caller-supplied inputs plus the parent graph.
   */
  public static final class RoomAgnosticDecryptionComponentFactory implements RoomAgnosticDecryptionComponent.Factory {
    public final PublicOktaComponentImpl publicOktaComponentImpl;

    public RoomAgnosticDecryptionComponentFactory(
        PublicOktaComponentImpl publicOktaComponentImpl) {
      this.publicOktaComponentImpl = publicOktaComponentImpl;
    }

    @Override
    public RoomAgnosticDecryptionComponent create(CommonPreferences commonPreferences,
        AliasAndEncryptedPasswordGetter aliasAndEncryptedPasswordGetter,
        KeyStoreDataTypeGetter dataTypeGetter) {
      // All three inputs are checked before any object is built, so a null fails here with
      // NullPointerException rather than later inside a provider.
      Preconditions.checkNotNull(commonPreferences);
      Preconditions.checkNotNull(aliasAndEncryptedPasswordGetter);
      Preconditions.checkNotNull(dataTypeGetter);
      // New module and component per call: each component keeps its own memoized providers, so two
      // created components never share a key manager.
      return new RoomAgnosticDecryptionComponentImpl(publicOktaComponentImpl, new RoomAgnosticDecryptionModule(), commonPreferences, aliasAndEncryptedPasswordGetter, dataTypeGetter);
    }
  }

  public static final class RoomAgnosticDecryptionComponentImpl implements RoomAgnosticDecryptionComponent {
    public final PublicOktaComponentImpl publicOktaComponentImpl;

    public final RoomAgnosticDecryptionComponentImpl roomAgnosticDecryptionComponentImpl = this;

    /**
     * Each provider field is written once in initialize and only read afterwards. A provider
     * wrapped in DoubleCheck builds its object on the first get and returns that same object for
     * the life of this component.
     */
    public Provider<RoomAgnosticKeyHelperFallback> provideMigrationKeyHelperFallbackProvider;

    public Provider<KeyStoreDataTypeGetter> keyStoreDataTypeGetterProvider;

    public Provider<CommonPreferences> commonPreferencesProvider;

    public Provider<RoomAgnosticHelperHiddenApi> provideMigrationKeyHiddenApiProvider;

    public Provider<RoomAgnosticSystemKeyManager> provideMigrationSystemKeyManagerProvider;

    public Provider<RoomAgnosticKeyHelperPublicApi> provideMigrationKeyHelperPublicApiProvider;

    public Provider<RoomAgnosticAndroidKeyStoreUtils> provideMigrationAndroidKeyStoreUtilsProvider;

    public Provider<RoomAgnosticIdxFipsSoftwareKeyStore> provideMigrationIdxFipsSoftwareKeyStoreProvider;

    public Provider<AliasAndEncryptedPasswordGetter> aliasAndEncryptedPasswordGetterProvider;

    public Provider<RoomAgnosticKeyHelperFips> provideMigrationKeyHelperFipsProvider;

    public Provider<RoomAgnosticKeyManager> provideMigrationKeyManagerProvider;

    public RoomAgnosticDecryptionComponentImpl(
        PublicOktaComponentImpl publicOktaComponentImpl,
        RoomAgnosticDecryptionModule roomAgnosticDecryptionModuleParam,
        CommonPreferences commonPreferencesParam,
        AliasAndEncryptedPasswordGetter aliasAndEncryptedPasswordGetterParam,
        KeyStoreDataTypeGetter keyStoreDataTypeGetterParam) {
      this.publicOktaComponentImpl = publicOktaComponentImpl;
      // initialize must run here before any accessor; until it does, migrationKeyManager would
      // dereference a null provider.
      initialize(roomAgnosticDecryptionModuleParam, commonPreferencesParam, aliasAndEncryptedPasswordGetterParam, keyStoreDataTypeGetterParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final RoomAgnosticDecryptionModule roomAgnosticDecryptionModuleParam,
        final CommonPreferences commonPreferencesParam,
        final AliasAndEncryptedPasswordGetter aliasAndEncryptedPasswordGetterParam,
        final KeyStoreDataTypeGetter keyStoreDataTypeGetterParam) {
      // Order matters throughout this method. Each factory captures the current value of the
      // provider fields passed to it, so a provider must be assigned before any line that passes
      // it on, or the dependent factory would hold null. The caller-supplied inputs are wrapped
      // first for that reason.
      this.keyStoreDataTypeGetterProvider = InstanceFactory.create(keyStoreDataTypeGetterParam);
      this.commonPreferencesProvider = InstanceFactory.create(commonPreferencesParam);
      // The fallback helper combines the local preferences with context, password generators and
      // key material from the parent. KeyStoreWrapper_Factory.create() is passed as a provider and
      // is not wrapped in DoubleCheck here.
      this.provideMigrationKeyHelperFallbackProvider = DoubleCheck.provider(RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperFallbackFactory.create(roomAgnosticDecryptionModuleParam, publicOktaComponentImpl.contextProvider, commonPreferencesProvider, KeyStoreWrapper_Factory.create(), publicOktaComponentImpl.androidIDPasswordGeneratorProvider, publicOktaComponentImpl.serialPasswordGeneratorProvider, publicOktaComponentImpl.provideKeyMaterialProvider));
      this.provideMigrationKeyHiddenApiProvider = DoubleCheck.provider(RoomAgnosticDecryptionModule_ProvideMigrationKeyHiddenApiFactory.create(roomAgnosticDecryptionModuleParam));
      this.provideMigrationSystemKeyManagerProvider = DoubleCheck.provider(RoomAgnosticDecryptionModule_ProvideMigrationSystemKeyManagerFactory.create(roomAgnosticDecryptionModuleParam));
      // The public-API helper and the keystore utils on the next line share one system key manager
      // provider, so within this component they receive the same memoized instance.
      this.provideMigrationKeyHelperPublicApiProvider = DoubleCheck.provider(RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperPublicApiFactory.create(roomAgnosticDecryptionModuleParam, provideMigrationSystemKeyManagerProvider));
      this.provideMigrationAndroidKeyStoreUtilsProvider = DoubleCheck.provider(RoomAgnosticDecryptionModule_ProvideMigrationAndroidKeyStoreUtilsFactory.create(roomAgnosticDecryptionModuleParam, provideMigrationSystemKeyManagerProvider));
      // Takes the keystore utils provider from the line above, so that line must stay earlier.
      this.provideMigrationIdxFipsSoftwareKeyStoreProvider = DoubleCheck.provider(RoomAgnosticDecryptionModule_ProvideMigrationIdxFipsSoftwareKeyStoreFactory.create(roomAgnosticDecryptionModuleParam, provideMigrationAndroidKeyStoreUtilsProvider, commonPreferencesProvider, publicOktaComponentImpl.contextProvider, publicOktaComponentImpl.provideKeyMaterialProvider, publicOktaComponentImpl.provideFipsKeystoreConstantsProvider));
      // Wrapped just before its only consumer below; moving it lower would pass null into the FIPS
      // helper factory.
      this.aliasAndEncryptedPasswordGetterProvider = InstanceFactory.create(aliasAndEncryptedPasswordGetterParam);
      this.provideMigrationKeyHelperFipsProvider = DoubleCheck.provider(RoomAgnosticDecryptionModule_ProvideMigrationKeyHelperFipsFactory.create(roomAgnosticDecryptionModuleParam, provideMigrationKeyHelperPublicApiProvider, provideMigrationIdxFipsSoftwareKeyStoreProvider, aliasAndEncryptedPasswordGetterProvider, publicOktaComponentImpl.provideKeyMaterialProvider));
      // Built last because it takes the data type getter and all four helper providers; it is the
      // root of this graph.
      this.provideMigrationKeyManagerProvider = DoubleCheck.provider(RoomAgnosticDecryptionModule_ProvideMigrationKeyManagerFactory.create(roomAgnosticDecryptionModuleParam, keyStoreDataTypeGetterProvider, provideMigrationKeyHelperFallbackProvider, provideMigrationKeyHiddenApiProvider, provideMigrationKeyHelperPublicApiProvider, provideMigrationKeyHelperFipsProvider));
    }

    @Override
    public RoomAgnosticKeyManager migrationKeyManager() {
      // Returns the same instance on every call for this component; the first call creates it
      // along with whichever helpers its factory pulls.
      return provideMigrationKeyManagerProvider.get();
    }
  }

  /**
   * Builds one TOTP component per call from an owner and a bundle, reusing the parent graph.
   */
  public static final class TotpVerificationComponentFactory implements TotpVerificationComponent.Factory {
    public final PublicOktaComponentImpl publicOktaComponentImpl;

    public TotpVerificationComponentFactory(PublicOktaComponentImpl publicOktaComponentImpl) {
      this.publicOktaComponentImpl = publicOktaComponentImpl;
    }

    @Override
    public TotpVerificationComponent create(ViewModelStoreOwner viewModelStoreOwner, Bundle bundle) {
      // Both null checks run before construction. A new module per call means each caller gets an
      // independent component.
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(bundle);
      return new TotpVerificationComponentImpl(publicOktaComponentImpl, new TotpVerificationModule(), viewModelStoreOwner, bundle);
    }
  }

  /**
   * Adapts a provider of T into a provider of an always-present Guava Optional.
   */
  public static final class PresentGuavaOptionalInstanceProvider<T> implements Provider<Optional<T>> {
    public final Provider<T> delegate;

    public PresentGuavaOptionalInstanceProvider(Provider<T> delegate) {
      // A null delegate is rejected at construction rather than on the first get.
      this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public Optional<T> get() {
      // Calls the delegate on every get and wraps the result. Guava's Optional.of throws
      // NullPointerException if the delegate returns null, so this never yields an absent
      // Optional.
      return Optional.of(delegate.get());
    }

    /** Untyped variant of {@link #of(Provider)}. */
    public static Provider ofUntyped(Provider provider) {
      // Raw-typed bridge for callers holding an unparameterised Provider; the element type is not
      // checked.
      return of(provider);
    }

    /** Returns a Guava {@link Optional} {@link Provider} from a given {@link Provider}. */
    public static <T> Provider<Optional<T>> of(Provider<T> delegate) {
      // Returns a new wrapper on every call and does not cache delegate results.
      return new PresentGuavaOptionalInstanceProvider<T>(delegate);
    }
  }
}
