package com.okta.android.auth.activity

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.StringCursor
import app.integrity.StringDecoder
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.databinding.DeviceHealthActivityBinding
import com.okta.android.auth.security.unmanagedchecks.DeviceHealthCheckUtil
import com.okta.android.auth.security.unmanagedchecks.DeviceHealthLatestAndroidOS
import com.okta.android.auth.util.AndroidSystemActions
import com.okta.android.auth.util.BrowserUtil
import com.okta.android.auth.util.DispatcherProvider
import com.okta.android.auth.util.LatestPatchResult
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceHealthActivity : ToolbarActivity() {
    @Inject
    lateinit var androidSystemActions: AndroidSystemActions

    @Inject
    lateinit var deviceHealthCheckUtil: DeviceHealthCheckUtil

    @Inject
    lateinit var browserUtil: BrowserUtil

    @Inject
    lateinit var dispatchers: DispatcherProvider

    lateinit var deviceHealthActivityBinding: DeviceHealthActivityBinding

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceHealthActivityBinding = DeviceHealthActivityBinding.inflate(layoutInflater)
        setContentView(deviceHealthActivityBinding.root)
        setToolbarElevation(resources.getDimension(R.dimen.toolbar_elevation))
        setToolbarTitle(R.string.device_health)
        showToolbarButton(
            buttonType = ButtonType.UP,
            drawable = AppCompatResources.getDrawable(this, R.drawable.ico_backarrow_white_selector),
        )
        updateHealthCheckList()
    }

    private fun updateHealthCheckList() {
        showCustomProgressDialog(false)
        lifecycleScope.launch {
            val latestAndroidOS = withContext(dispatchers.io()) {
                deviceHealthCheckUtil.isDeviceOnLatestAndroidOS()
            }
            dismissCustomProgressDialog()
            val healthCheckList = getHealthChecks(latestAndroidOS)
            val hasCheckingErrors = healthCheckList.filterNot { it.isHealthy }.isNotEmpty()
            val themeUtil = themeUtil.getCurrentThemeUIMode(this@DeviceHealthActivity)
            val (imgRes, title) = if (!hasCheckingErrors) {
                val imageResource = if (themeUtil == Configuration.UI_MODE_NIGHT_YES) {
                    R.drawable.ic_phone_check_dark
                } else {
                    R.drawable.ic_phone_check_light
                }
                Pair(imageResource, getString(R.string.device_health_healthy_title))
            } else {
                val imageResource = if (themeUtil == Configuration.UI_MODE_NIGHT_YES) {
                    R.drawable.ic_phone_check_warning_dark
                } else {
                    R.drawable.ic_phone_check_warning_light
                }
                val errorCount = healthCheckList.filterNot { it.isHealthy }.size.toString()
                Pair(
                    imageResource,
                    getString(R.string.device_health_unhealthy_title, errorCount),
                )
            }
            deviceHealthActivityBinding.deviceHealthImage.setImageDrawable(
                AppCompatResources.getDrawable(
                    this@DeviceHealthActivity,
                    imgRes,
                ),
            )
            deviceHealthActivityBinding.deviceHealthStateTitle.text = title
            with(deviceHealthActivityBinding.deviceHealthCheckList) {
                layoutManager = LinearLayoutManager(this@DeviceHealthActivity)
                adapter = HealthCheckItemAdapter(healthCheckList)
            }
        }
    }

    @VisibleForTesting
    fun getHealthChecks(lastestAndroidOs: Pair<LatestPatchResult, DeviceHealthLatestAndroidOS?>): List<HealthCheckItem> {
        val healthChecks = mutableListOf<HealthCheckItem>()
        val dateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
        val osVersionStateAction = Pair(
            getString(R.string.device_health_os_version_state_action_title),
        ) {
            startActivity(
                androidSystemActions.generateAndroidUpdateIntent(true),
            )
        }
        val (isCorrect, title, description) = when (lastestAndroidOs.first) {
            LatestPatchResult.OUTDATED,
            LatestPatchResult.NOT_SUPPORTED,
            -> {
                var description =
                    getString(
                        R.string.device_health_os_version_state_description_outdated,
                        Build.VERSION.RELEASE,
                        dateTimeFormatter.format(
                            LocalDate.parse(Build.VERSION.SECURITY_PATCH),
                        ),
                    )
                val pdpOSVersionOutdated = lastestAndroidOs.second
                val pdpOsString =
                    pdpOSVersionOutdated?.patchDate?.let { patchDate ->
                        getString(
                            R.string.device_health_os_version_state_description_latest_version_with_security_update_outdated,
                            pdpOSVersionOutdated.osVersion.toString(),
                            dateTimeFormatter.format(
                                LocalDate.parse(
                                    patchDate,
                                ),
                            ),
                        )
                    }
                        ?: pdpOSVersionOutdated?.let {
                            getString(
                                R.string.device_health_os_version_state_description_latest_version_outdated,
                                pdpOSVersionOutdated.osVersion.toString(),
                            )
                        }
                pdpOsString?.let {
                    description += StringDecoder.decode(
                        "",
                        (IntSource.value() xor 0xf22).toShort(),
                        (IntSource.value() xor 0x3920).toShort(),
                    ) + pdpOsString
                }
                HealthCheckInfo(
                    false,
                    getString(R.string.device_health_os_version_state_header_outdated),
                    description,
                    osVersionStateAction,
                )
            }
            LatestPatchResult.LATEST -> HealthCheckInfo(
                true,
                getString(R.string.device_health_os_version_state_header_latest),
                getString(R.string.device_health_os_version_state_description_latest),
                osVersionStateAction,
            )
            LatestPatchResult.UNKNOWN -> HealthCheckInfo(
                isCorrect = false,
                title = getString(R.string.device_health_os_version_state_header_unknown),
                description =
                getString(
                    R.string.device_health_os_version_state_description_unknown,
                    Build.VERSION.RELEASE,
                    dateTimeFormatter.format(
                        LocalDate.parse(Build.VERSION.SECURITY_PATCH),
                    ),
                ),
                button = osVersionStateAction,
            )
        }

        healthChecks.add(
            HealthCheckItem(
                type = HealthCheckItemType.OS_VERSION,
                isHealthy = isCorrect,
                header = title,
                description = description,
                unhealthyAction = osVersionStateAction,
            ),
        )

        val isScreenLockOn = deviceHealthCheckUtil.isScreenLockEnabled()
        healthChecks.add(
            HealthCheckItem(
                type = HealthCheckItemType.SCREEN_LOCK,
                isHealthy = isScreenLockOn,
                header = getString(
                    if (isScreenLockOn) {
                        R.string.device_health_screen_lock_state_healthy_header
                    } else {
                        R.string.device_health_screen_lock_state_unhealthy_header
                    },
                ),
                description = getString(R.string.device_health_screen_lock_state_description_2),
                unhealthyAction =
                Pair(
                    getString(R.string.device_health_screen_lock_state_action_title),
                ) {
                    startActivity(
                        androidSystemActions.generateSecuritySettingsIntent(true).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        },
                    )
                },
            ),
        )

        val isStorageEncrypted = deviceHealthCheckUtil.isDiskEncrypted()
        healthChecks.add(
            HealthCheckItem(
                type = HealthCheckItemType.DISK_ENCRYPTED,
                isHealthy = isStorageEncrypted,
                header = getString(
                    if (isStorageEncrypted) {
                        R.string.device_health_disk_encryption_state_healthy_header
                    } else {
                        R.string.device_health_disk_encryption_state_unhealthy_header
                    },
                ),
                description = getString(R.string.device_health_disk_encryption_state_description),
                unhealthyAction =
                Pair(
                    getString(R.string.device_health_disk_encryption_state_action_title),
                ) {
                    // Builds the string from its encoded characters.
                    val key = (IntSource.value() xor 0x125b).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val decoder = CharDecoder.of(code)
                        codes[index] = decoder.encode(
                            decoder.decode(code) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + index)),
                        )
                        index++
                    }
                    browserUtil.launchPage(this@DeviceHealthActivity, Uri.parse(String(codes, 0, index)))
                },
            ),
        )

        val areBiometricsEnabled = deviceHealthCheckUtil.areBiometricsEnabled()
        healthChecks.add(
            HealthCheckItem(
                type = HealthCheckItemType.BIOMETRICS_ENABLED,
                isHealthy = areBiometricsEnabled,
                header = getString(
                    if (areBiometricsEnabled) {
                        R.string.device_health_biometrics_state_healthy_header
                    } else {
                        R.string.device_health_biometrics_state_unhealthy_header
                    },
                ),
                description = getString(R.string.device_health_biometrics_state_description_2),
                unhealthyAction =
                Pair(
                    getString(R.string.enable),
                ) {
                    startActivity(
                        androidSystemActions.generateBiometricSetupSettingsIntent().apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        },
                    )
                },
            ),
        )
        return healthChecks
    }

    data class HealthCheckInfo(
        val isCorrect: Boolean,
        val title: String,
        val description: String,
        val button: Pair<String, () -> Unit>,
    )
}
