package com.okta.android.auth.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.constants.AdditionalSettingItems
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.databinding.SettingsActivityBinding
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.security.unmanagedchecks.remediation.AztBottomSheetRemediationFlowFactory
import com.okta.android.auth.util.AnalyticsUtil
import com.okta.android.auth.util.BrowserUtil
import com.okta.android.auth.util.ThemeMode
import com.okta.android.auth.util.coroutines.DefaultDispatcher
import com.okta.android.auth.util.coroutines.MainDispatcher
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app's settings: display theme, feedback, about, and the items that other modules add.
 */
class SettingsActivity : ToolbarActivity(), SettingsAdapter.OnSettingsItemClickListener {

    @AdditionalSettingItems
    @Inject
    lateinit var additionalSettingsItems: Set<@JvmSuppressWildcards SettingsItem>

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var browserUtil: BrowserUtil

    @Inject
    lateinit var enrollmentsRepository: EnrollmentsRepository

    @ForFeatureKey(FeatureKey.ENABLE_NTP_TIME)
    @Inject
    lateinit var ntpTimeEnabled: Provider<Boolean>

    @DefaultDispatcher
    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    @MainDispatcher
    @Inject
    lateinit var mainDispatcher: CoroutineDispatcher

    @Inject
    lateinit var aztBottomSheetRemediationFlowFactory: AztBottomSheetRemediationFlowFactory

    private lateinit var binding: SettingsActivityBinding

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarTitle(R.string.action_settings)
        binding.settingsRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        binding.settingsRecyclerView.adapter = SettingsAdapter(settingsItems(), this)
    }

    private fun settingsItems(): List<SettingsItem> = listOf(
        SettingsItem(
            getString(R.string.theme),
            SettingsItemType.THEME,
            getString(themeLabel(themeUtil.getCurrentThemeSetting())),
            SettingsItemAction { showThemeDialog() }
        ),
        SettingsItem(
            getString(R.string.send_feedback),
            SettingsItemType.SEND_FEEDBACK,
            getString(R.string.send_feedback_subtitle),
            SettingsItemAction { onFeedbackClicked() }
        ),
        SettingsItem(
            getString(R.string.about_ov, getString(R.string.app_name_short)),
            SettingsItemType.ABOUT,
            null,
            SettingsItemAction { startActivity(Intent(it, AboutActivity::class.java)) }
        )
    ) + additionalSettingsItems

    override fun onItemClick(item: SettingsItem) {
        item.callback?.onClick(this as Activity)
    }

    private fun showThemeDialog() {
        val modes = ThemeMode.values()
        AlertDialog.Builder(this)
            .setTitle(R.string.theme)
            .setSingleChoiceItems(
                modes.map { getString(themeLabel(it)) }.toTypedArray(),
                modes.indexOf(themeUtil.getCurrentThemeSetting())
            ) { dialog, which ->
                themeUtil.storeThemeSetting(modes[which])
                themeUtil.setAppDisplayTheme()
                dialog.dismiss()
                binding.settingsRecyclerView.adapter = SettingsAdapter(settingsItems(), this)
            }
            .show()
    }

    private fun themeLabel(mode: ThemeMode): Int = when (mode) {
        ThemeMode.SYSTEM_DEFAULT -> R.string.theme_option_system_default
        ThemeMode.LIGHT -> R.string.theme_option_light
        ThemeMode.DARK -> R.string.theme_option_dark
    }
}
