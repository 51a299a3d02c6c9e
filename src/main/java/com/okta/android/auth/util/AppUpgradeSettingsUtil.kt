package com.okta.android.auth.util

import android.content.Context
import com.okta.android.auth.constants.ApplicationVersion
import com.okta.android.auth.constants.IsDebug
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.features.RemoteConfigFeatureChecker
import com.okta.android.auth.push.GcmController
import com.okta.android.auth.time.CurrentTime
import com.okta.lib.android.networking.api.external.model.AppUpgradeSettingsModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

/** Keeps the server's upgrade settings for the installed version and tells whether an upgrade is due. */
@Singleton
class AppUpgradeSettingsUtil @Inject constructor(
    @param:Named("oktaVerifyDefaultSharedPrefs") private val prefs: CommonPreferences,
    private val gcmController: GcmController,
    private val remoteConfigUtil: RemoteConfigUtil,
    private val remoteConfigFeatureChecker: RemoteConfigFeatureChecker,
    @param:ApplicationVersion private val appVersionName: String,
    @param:IsDebug private val isDebug: Boolean,
    @param:CurrentTime private val currentTimeMillis: Provider<Long>
) {

    enum class UpgradeStatus { NONE, ENCOURAGE_UPGRADE, FORCE_UPGRADE }

    /** The version name without its build suffix (after the first '-'). */
    fun getBaseAppVersionName(): String = appVersionName.substringBefore('-')

    fun updateAppUpgradeSettingsFromOktaServer(settings: AppUpgradeSettingsModel?) {
        val status = settings?.status ?: return
        prefs.edit()
            .putString(KEY_UPGRADE_STATUS, status.name)
            .putString(KEY_UPGRADE_VERSION, getBaseAppVersionName())
            .apply()
    }

    fun checkForAppUpgrade(context: Context): UpgradeStatus {
        if (prefs.getString(KEY_UPGRADE_VERSION, null) != getBaseAppVersionName()) return UpgradeStatus.NONE
        return when (prefs.getString(KEY_UPGRADE_STATUS, null)) {
            AppUpgradeSettingsModel.UpgradeType.FORCE_UPGRADE.name -> UpgradeStatus.FORCE_UPGRADE
            UpgradeStatus.ENCOURAGE_UPGRADE.name -> UpgradeStatus.ENCOURAGE_UPGRADE
            else -> UpgradeStatus.NONE
        }
    }

    /** An encouraged upgrade is shown at most once per [PROMPT_INTERVAL_MILLIS]. */
    fun shouldPromptForAppUpgrade(context: Context): Boolean =
        checkForAppUpgrade(context) == UpgradeStatus.ENCOURAGE_UPGRADE &&
            currentTimeMillis.get() - prefs.getLong(KEY_LAST_PROMPT, 0L) >= PROMPT_INTERVAL_MILLIS

    fun onEncourageUpgrade() {
        prefs.edit().putLong(KEY_LAST_PROMPT, currentTimeMillis.get()).apply()
    }

    companion object {
        private const val KEY_UPGRADE_STATUS = "app_upgrade_status"
        private const val KEY_UPGRADE_VERSION = "app_upgrade_version"
        private const val KEY_LAST_PROMPT = "app_upgrade_last_prompt"
        private const val PROMPT_INTERVAL_MILLIS = 24L * 60 * 60 * 1000
    }
}
