package com.okta.android.auth.util

import android.os.Build
import com.okta.android.auth.data.OVConfigurationVersionInfoModel
import com.okta.android.auth.networking.client.OVConfigurationClient
import java.time.LocalDate
import timber.log.Timber
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.StringCursor

class OVConfigurationUtil(
    private val ovConfigurationClient: OVConfigurationClient,
    private val appInstanceId: String
) {

    @Suppress("NestedBlockDepth")
    suspend fun isOsOnLatestPatch(orgUrls: List<String>, osVersion: Int, securityPatch: String = Build.VERSION.SECURITY_PATCH): Pair<LatestPatchResult, OVConfigurationVersionInfoModel?> {
        for (orgUrl in orgUrls) {
            val configurationResult = try {
                ovConfigurationClient.fetchConfiguration(orgUrl, appInstanceId)
            } catch (e: IllegalArgumentException) {
                // Decode the obfuscated log message prefix
                val messageSeed = (IntSource.value() xor 0x10c5).toShort()
                val messageOffset = (IntSource.value() xor 0x6430).toShort()
                val decoded = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val decoder = CharDecoder.of(code)
                    decoded[length] = decoder.fromValue(messageSeed + length + decoder.toValue(code) - messageOffset)
                    length++
                }
                val message = String(decoded, 0, length) + orgUrl
                if (Timber.treeCount > 0) {
                    Timber.e(e, message)
                }
                null
            }
            // Try the next org if the configuration could not be fetched
            if (configurationResult == null || configurationResult.isFailure) {
                continue
            }
            val availableOversionsListModel = configurationResult.getOrNull()
            // Return UNKNOWN if the list of versions is null or empty
            if (availableOversionsListModel.isNullOrEmpty()) {
                return LatestPatchResult.UNKNOWN to null
            }
            // Return LATEST if the device OS version is higher than the latest version in the configuration
            val latestAvailableOsVersion = availableOversionsListModel.maxByOrNull { it.osVersion.toInt() }
            val latestOsVersion = latestAvailableOsVersion?.osVersion
            if (latestOsVersion != null && osVersion > latestOsVersion.toInt()) {
                val latestVersion = LatestPatchResult.LATEST to null
                return latestVersion
            }

            // Check if the device is on the latest patch of the current version by comparing its patch with the configured one
            val currentVersion = availableOversionsListModel.firstOrNull { it.osVersion.toInt() == osVersion }
            return if (currentVersion != null) {
                if (LocalDate.parse(securityPatch) >= currentVersion.getPatchDateWithLeeway()) {
                    LatestPatchResult.LATEST to latestAvailableOsVersion
                } else {
                    LatestPatchResult.OUTDATED to latestAvailableOsVersion
                }
            } else {
                // Return NOT_SUPPORTED if no fetched version matches the device one
                LatestPatchResult.NOT_SUPPORTED to null
            }
        }
        return LatestPatchResult.UNKNOWN to null
    }
}
