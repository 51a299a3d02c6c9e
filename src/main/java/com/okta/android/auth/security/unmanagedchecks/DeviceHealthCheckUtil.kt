package com.okta.android.auth.security.unmanagedchecks

import android.os.Build
import android.text.TextUtils
import app.integrity.CharDecoder
import integrity.RandomSource2
import app.integrity.ReflectiveInvoker3
import app.integrity.SeededRandom
import app.integrity.StringCursor
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.util.LatestPatchResult
import com.okta.android.auth.util.OVConfigurationUtil
import com.okta.android.auth.util.getTAG
import com.okta.devices.api.device.DeviceInfoCollector
import com.okta.devices.api.device.DiskEncryptionType
import com.okta.devices.api.device.ScreenLockType
import timber.log.Timber

class DeviceHealthCheckUtil(
    private val deviceInfoCollector: DeviceInfoCollector,
    private val ovConfigurationUtil: OVConfigurationUtil,
    private val enrollmentsRepository: EnrollmentsRepository,
) {

    private fun getCurrentAndroidVersion(): Int? {
        val androidOSVersion = Build.VERSION.RELEASE
        val parsedCurrentVersion = parseStringToInt(androidOSVersion)
        if (parsedCurrentVersion != null) {
            return parsedCurrentVersion
        }

        val tag = getTAG()
        val parseFailureMessage = ReflectiveInvoker3.decode(
            "",
            (RandomSource2.key() xor 0xfffffd50.toInt()).toShort(),
            (RandomSource2.key() xor 0xfffffb7d.toInt()).toShort(),
        )
        // Error-level log, written only when a Timber tree is planted
        if (Timber.treeCount > 0) {
            Timber.tag(tag).e(null as Throwable?, parseFailureMessage + androidOSVersion)
        }

        val delimiterKey = (SeededRandom.key() xor 0x260a).toShort()
        val delimiterStep = (SeededRandom.key() xor 0x18a8).toShort()
        val delimiterCodes = IntArray("".length)
        val delimiterCursor = StringCursor("")
        var delimiterLength = 0
        while (delimiterCursor.hasNext()) {
            val code = delimiterCursor.next()
            val decoder = CharDecoder.of(code)
            delimiterCodes[delimiterLength] =
                decoder.fromCode(((delimiterLength * delimiterStep) xor delimiterKey.toInt()) + decoder.toCode(code))
            delimiterLength++
        }
        val currentAndroidMajorOSVersion = String(delimiterCodes, 0, delimiterLength)

        // Fall back to the leading component of the release string
        val currentVersion = TextUtils.split(androidOSVersion, currentAndroidMajorOSVersion)

        if (currentVersion.isNotEmpty()) {
            val majorVersion = parseStringToInt(currentVersion[0])

            return if (majorVersion != null) {
                majorVersion
            } else {
                val majorTag = getTAG()
                if (Timber.treeCount > 0) {
                    Timber.tag(majorTag).e(null as Throwable?, parseFailureMessage + currentVersion[0])
                }
                null
            }
        }
        return null
    }

    private fun parseStringToInt(version: String): Int? {
        return try {
            version.toInt()
        } catch (ex: Exception) {
            null
        }
    }

    fun areBiometricsEnabled(): Boolean {
        return deviceInfoCollector.screenLockType() == ScreenLockType.BIOMETRIC
    }

    suspend fun isDeviceOnLatestAndroidOS(): Pair<LatestPatchResult, DeviceHealthLatestAndroidOS?> {
        val currentOSVersion: Int = getCurrentAndroidVersion()
            ?: return Pair<LatestPatchResult, DeviceHealthLatestAndroidOS?>(LatestPatchResult.UNKNOWN, null)

        val versionPairResponse = ovConfigurationUtil.isOsOnLatestPatch(
            enrollmentsRepository.getAllKnownOktaEnrollments().map { it.orgUrl },
            currentOSVersion
        )

        val latestPatchResult = versionPairResponse.first
        val versionData = versionPairResponse.second
        val currentLatestAndroidOS =
            if (versionData != null) {
                DeviceHealthLatestAndroidOS(
                    versionData.osVersion.toInt(),
                    versionData.data.patch,
                )
            } else {
                null
            }
        return Pair(latestPatchResult, currentLatestAndroidOS)
    }

    fun isDiskEncrypted(): Boolean {
        return deviceInfoCollector.diskEncryptionType() != DiskEncryptionType.NONE
    }

    fun isScreenLockEnabled(): Boolean {
        return deviceInfoCollector.screenLockType() != ScreenLockType.NONE
    }
}
