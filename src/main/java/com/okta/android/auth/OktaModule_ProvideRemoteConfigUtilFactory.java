/*
 * Assembles RemoteConfigUtil from four inputs: the FirebaseRemoteConfig client, two BooleanValue
 * flags told apart only by their qualifiers (force-sync and last-sync-success), and an IO
 * CoroutineScope. get() resolves all four providers in argument order and passes them to
 * OktaModule, which does the construction. The result is checked for null before it is returned.
 * Because both flags have the same type, swapping their providers in create() or the constructor
 * would still compile but would feed each flag the other's value.
 */
package com.okta.android.auth;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.okta.android.auth.data.BooleanValue;
import com.okta.android.auth.util.RemoteConfigUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * A factory class for providing an instance of {@link RemoteConfigUtil} using Dagger's {@link
 * dagger.internal.Factory} implementation.
 * <p>
 * This factory is responsible for creating and initializing instances of {@link RemoteConfigUtil}
 * by providing the necessary dependencies from the provided {@link OktaModule}.
 * </p>
 * <p>
 * {@link RemoteConfigUtil} is built from Firebase Remote Config, the remote config sync flags and
 * an IO coroutine scope.
 * </p>
 * <p>
 * This class implements the {@link Factory} interface, which allows Dagger to manage the lifecycle
 * of the {@link RemoteConfigUtil} instances. The binding is singleton-scoped.
 * </p>
 *
 * @see RemoteConfigUtil
 * @see OktaModule
 * @see OktaModule#provideRemoteConfigUtil(FirebaseRemoteConfig, BooleanValue, BooleanValue,
 * CoroutineScope)
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.okta.android.auth.push.remoteconfig.ShouldForceSyncRemoteConfig",
    "com.okta.android.auth.push.remoteconfig.IsLastRemoteConfigSyncSuccess",
    "com.okta.android.auth.util.coroutines.IoCoroutineScope"})
@DaggerGenerated
public final class OktaModule_ProvideRemoteConfigUtilFactory implements Factory<RemoteConfigUtil> {
  // Module instance that builds the util; shared by every get() call.
  public final OktaModule module;

  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  // Flag bound under the ShouldForceSyncRemoteConfig qualifier; it has the same type as the next
  // field, so the constructor argument order is the only thing keeping the two apart.
  public final Provider<BooleanValue> shouldForceSyncRemoteConfigProvider;

  // Flag bound under the IsLastRemoteConfigSyncSuccess qualifier, resolved right after the
  // force-sync flag.
  public final Provider<BooleanValue> isLastRemoteConfigSyncSuccessProvider;

  // Scope bound under the IoCoroutineScope qualifier and handed to the module unchanged.
  public final Provider<CoroutineScope> scopeProvider;

  public OktaModule_ProvideRemoteConfigUtilFactory(OktaModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<BooleanValue> shouldForceSyncRemoteConfigProvider,
      Provider<BooleanValue> isLastRemoteConfigSyncSuccessProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.shouldForceSyncRemoteConfigProvider = shouldForceSyncRemoteConfigProvider;
    this.isLastRemoteConfigSyncSuccessProvider = isLastRemoteConfigSyncSuccessProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public RemoteConfigUtil get() {
    // Java evaluates these four get() calls left to right, so if one provider throws, the later
    // ones never run and no util is built.
    return provideRemoteConfigUtil(module, firebaseRemoteConfigProvider.get(), shouldForceSyncRemoteConfigProvider.get(), isLastRemoteConfigSyncSuccessProvider.get(), scopeProvider.get());
  }

  public static OktaModule_ProvideRemoteConfigUtilFactory create(OktaModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<BooleanValue> shouldForceSyncRemoteConfigProvider,
      Provider<BooleanValue> isLastRemoteConfigSyncSuccessProvider,
      Provider<CoroutineScope> scopeProvider) {
    // Argument order must match the constructor exactly, because the two BooleanValue providers
    // can be swapped without a type error.
    return new OktaModule_ProvideRemoteConfigUtilFactory(module, firebaseRemoteConfigProvider, shouldForceSyncRemoteConfigProvider, isLastRemoteConfigSyncSuccessProvider, scopeProvider);
  }

  public static RemoteConfigUtil provideRemoteConfigUtil(OktaModule module,
      FirebaseRemoteConfig firebaseRemoteConfig, BooleanValue shouldForceSyncRemoteConfig,
      BooleanValue isLastRemoteConfigSyncSuccess, CoroutineScope scope) {
    // Throws NullPointerException if the module returns null, so injection fails at once rather
    // than storing a null util.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteConfigUtil(firebaseRemoteConfig, shouldForceSyncRemoteConfig, isLastRemoteConfigSyncSuccess, scope));
  }
}
