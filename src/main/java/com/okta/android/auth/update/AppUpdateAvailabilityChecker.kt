package com.okta.android.auth.update

import codec.CharCodec
import codec.CodePointCursor
import app.integrity.KeyTable
import codec.MaskSource
import codec.PairKeyDecoder
import codec.SaltSource
import codec.SeedSource
import codec.ShiftSource
import codec.TextDecoder
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.UpdateAvailability
import com.okta.android.auth.util.await
import dagger.Reusable
import javax.inject.Inject
import timber.log.Timber

@Reusable
class AppUpdateAvailabilityChecker @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
) {
    suspend fun checkAppUpdateAvailability(): AppUpdateAvailability {
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        try {
            appUpdateInfoTask.await()
        } catch (exception: Throwable) {
            if (exception is InstallException) {
                if (Timber.treeCount > 0) {
                    Timber.w(
                        exception,
                        KeyTable.unscramble("", (SeedSource.value() xor 0xffffd5c4.toInt()).toShort())
                    )
                }
                return AppUpdateAvailability.PLAY_NOT_INSTALLED
            }
            if (Timber.treeCount > 0) {
                Timber.w(
                    exception,
                    PairKeyDecoder.decode(
                        "",
                        (MaskSource.value() xor 0xffffa45f.toInt()).toShort(),
                        (MaskSource.value() xor 0xffff8531.toInt()).toShort()
                    )
                )
            }
            return AppUpdateAvailability.UNKNOWN
        }
        return appUpdateInfoTask.result
            .run {
                val updateAvailability = this.updateAvailability()
                // Decodes the obfuscated log message prefix
                val addKey = (SaltSource.value() xor 0x3ce6).toShort()
                val subtractKey = (SaltSource.value() xor 0x4cec).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charCodec = CharCodec.of(codePoint)
                    codePoints[index] = charCodec.toCodePoint(addKey + index + charCodec.fromCodePoint(codePoint) - subtractKey)
                    index++
                }
                val logPrefix = String(codePoints, 0, index)
                if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE) {
                    val availability = AppUpdateAvailability.AVAILABLE
                    val availableVersionCode = availableVersionCode()
                    val clientVersionStalenessDays = clientVersionStalenessDays()
                    val message = logPrefix + availability +
                        KeyTable.decode("", (SeedSource.value() xor 0xffffa10e.toInt()).toShort()) +
                        availableVersionCode +
                        TextDecoder.decode("", (ShiftSource.value() xor 0x4be8).toShort()) +
                        clientVersionStalenessDays
                    if (Timber.treeCount > 0) {
                        Timber.w(null as Throwable?, message)
                    }
                    availability
                } else {
                    val availability = AppUpdateAvailability.UNAVAILABLE
                    val message = logPrefix + availability
                    if (Timber.treeCount > 0) {
                        Timber.w(null as Throwable?, message)
                    }
                    availability
                }
            }
    }
}
