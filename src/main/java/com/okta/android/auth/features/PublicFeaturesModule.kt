package com.okta.android.auth.features

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.okta.android.auth.constants.IsDebug
import com.okta.android.auth.constants.IsSandbox
import com.okta.android.auth.data.OrgSettingsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton

@Module
class PublicFeaturesModule {

    @Provides
    @Singleton
    fun provideBuildFlavorFeatureChecker(
        @IsSandbox isSandbox: Provider<Boolean>,
        defaultFeatureChecker: DefaultFeatureChecker,
        @IsDebug isDebug: Boolean
    ): BuildFlavorFeatureChecker =
        BuildFlavorFeatureChecker(isSandbox, defaultFeatureChecker, isDebug)

    /**
     * The object that is used to determine the enablement status for all the features supported
     * by this app.
     */
    @Provides
    @Singleton
    fun provideFeatureChecker(
        orgSettingFeatureChecker: OrgSettingsFeatureChecker
    ): FeatureChecker =
        orgSettingFeatureChecker

    /**
     * Remote config driven access to the features listed in [FeatureKey].
     *
     * These default values will be used in case there are failures to retrieve data from the
     * remote config
     */
    @Provides
    @Singleton
    fun provideRemoteConfigFeatureChecker(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        buildFlavorFeatureChecker: BuildFlavorFeatureChecker
    ): RemoteConfigFeatureChecker {
        val remoteChecker = RemoteConfigFeatureChecker(
            firebaseRemoteConfig, buildFlavorFeatureChecker
        )
        remoteChecker.initialize()
        return remoteChecker
    }

    @Provides
    @Singleton
    fun providesOrgSettingsFeatureChecker(
        orgSettingsRepo: OrgSettingsRepository,
        fallbackFeatureChecker: RemoteConfigFeatureChecker
    ): OrgSettingsFeatureChecker {
        return OrgSettingsFeatureChecker(
            orgSettingsRepo,
            fallbackFeatureChecker
        )
    }
}
