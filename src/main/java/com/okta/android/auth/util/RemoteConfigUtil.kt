package com.okta.android.auth.util

import androidx.annotation.VisibleForTesting
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.okta.android.auth.data.BooleanValue
import com.okta.android.auth.push.remoteconfig.IsLastRemoteConfigSyncSuccess
import com.okta.android.auth.push.remoteconfig.ShouldForceSyncRemoteConfig
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u90a_
import app.integrity.ue14u44a

@Suppress("TooGenericExceptionCaught")
class RemoteConfigUtil(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    @ShouldForceSyncRemoteConfig private val shouldForceSyncRemoteConfig: BooleanValue,
    @IsLastRemoteConfigSyncSuccess private val isLastRemoteConfigSyncSuccess: BooleanValue,
    private val coroutineScope: CoroutineScope
) {
    private val defaultFetchInterval: Long = TimeUnit.HOURS.toSeconds(12)

    private val forceFetchInProgress: AtomicBoolean = AtomicBoolean(false)

    @VisibleForTesting
    var remoteConfigObservers = mutableListOf<RemoteConfigObserver>()

    private fun logAndGenerateFailure(errorMsg: String, error: Exception? = null): Result<Boolean> {
        Timber.tag(TAG).e(errorMsg)
        isLastRemoteConfigSyncSuccess.set(false)
        return Result.failure(error ?: IllegalStateException(errorMsg))
    }

    private suspend fun notifyRemoteConfigChange(configUpdated: Boolean) {
        isLastRemoteConfigSyncSuccess.set(true)
        if (configUpdated) {
            Timber.tag(TAG).d(
                run {
                    val seed = (u3c2u44a.ח() xor 0xffffa019.toInt()).toShort()
                    val step = (u3c2u44a.ח() xor 0xffffd080.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val glyph = u13a0.ח(codePoint)
                        codePoints[index] = glyph.п(seed + index + glyph.___18(codePoint) + step)
                        index++
                    }
                    String(codePoints, 0, index)
                }
            )
            remoteConfigObservers.map { observer ->
                coroutineScope.launch {
                    try {
                        observer.remoteConfigUpdated()
                    } catch (e: Exception) {
                        Timber.tag(TAG).e(
                            e,
                            u90a_.Ꭱ("", (_u5d7.ח() xor 0x47f9).toShort(), (_u5d7.ח() xor 0x3d38).toShort())
                        )
                    }
                }
            }.joinAll()
        }
    }

    private suspend fun remoteConfigFetchApply(minimumFetchInterval: Long = defaultFetchInterval): Result<Boolean> {
        Timber.tag(TAG).d(u90a_.अ("", (_u5d7_4.ח() xor 0xffff88bd.toInt()).toShort()) + minimumFetchInterval)
        try {
            firebaseRemoteConfig.fetch(minimumFetchInterval).await()
            Timber.tag(TAG).i(
                run {
                    val seed = (___7.ח() xor 0xffffee4f.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val glyph = u13a0.ח(codePoint)
                        codePoints[index] = glyph.п(seed + index + glyph.___18(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
            )
            val updated = firebaseRemoteConfig.activate().await<Boolean>()
            if (updated != null) {
                Timber.tag(TAG).i(u44d_.___14("", (u4eb0u44a.ח() xor 0x3bc9).toShort()) + updated)
                if (minimumFetchInterval == 0L) {
                    shouldForceSyncRemoteConfig.set(false)
                }
                notifyRemoteConfigChange(updated)
            } else {
                return logAndGenerateFailure(
                    run {
                        val seed = (___7.ח() xor 0xffffc836.toInt()).toShort()
                        val step = (___7.ח() xor 0xffffc2f8.toInt()).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = u44f("")
                        var index = 0
                        while (cursor.亲()) {
                            val codePoint = cursor.___21()
                            val glyph = u13a0.ח(codePoint)
                            codePoints[index] = glyph.п(seed + index + glyph.___18(codePoint) - step)
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                )
            }
            return Result.success(updated)
        } catch (e: Exception) {
            return logAndGenerateFailure(
                run {
                    val seed = (u4eae.ח() xor 0x7e5d).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val glyph = u13a0.ח(codePoint)
                        codePoints[index] = glyph.п(glyph.___18(codePoint) - (seed + seed + index))
                        index++
                    }
                    String(codePoints, 0, index)
                } + minimumFetchInterval,
                e
            )
        }
    }

    fun asyncRemoteConfigFetchApply() = coroutineScope.launch { remoteConfigFetchApply() }

    suspend fun syncRemoteConfig(): Result<Boolean> {
        try {
            val updated = firebaseRemoteConfig.fetchAndActivate().await<Boolean>()
            if (updated != null) {
                Timber.tag(TAG).i(
                    u4e4b_.ต(
                        "",
                        (u44au44a.ח() xor 0xffff93a8.toInt()).toShort(),
                        (u44au44a.ח() xor 0xffffce17.toInt()).toShort()
                    ) + updated
                )
                notifyRemoteConfigChange(updated)
            } else {
                return logAndGenerateFailure(
                    run {
                        val seed = (u4eb0u44a.ח() xor 0x486f).toShort()
                        val step = (u4eb0u44a.ח() xor 0x7205).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = u44f("")
                        var index = 0
                        while (cursor.亲()) {
                            val codePoint = cursor.___21()
                            val glyph = u13a0.ח(codePoint)
                            codePoints[index] = glyph.п(
                                glyph.___18(codePoint) -
                                    (ue14u44a.ח[index % ue14u44a.ח.size] xor (index * step + seed))
                            )
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                )
            }
            return Result.success(updated)
        } catch (e: Exception) {
            return logAndGenerateFailure(
                run {
                    val seed = (_u5d7.ח() xor 0x5adc).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val glyph = u13a0.ח(codePoint)
                        codePoints[index] = glyph.п(glyph.___18(codePoint) - (seed + index))
                        index++
                    }
                    String(codePoints, 0, index)
                },
                e
            )
        }
    }

    suspend fun forceSyncRemoteConfig(): Result<Boolean> {
        Timber.tag(TAG).i(
            run {
                val seed = (u4eb0u44a.ח() xor 0x7d0b).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val glyph = u13a0.ח(codePoint)
                    codePoints[index] = glyph.п(glyph.___18(codePoint) - (seed + seed + seed + index))
                    index++
                }
                String(codePoints, 0, index)
            }
        )
        if (forceFetchInProgress.compareAndSet(false, true)) {
            return try {
                remoteConfigFetchApply(minimumFetchInterval = 0L)
            } finally {
                forceFetchInProgress.set(false)
            }
        } else {
            Timber.tag(TAG).i(
                u4ead_.ด(
                    "",
                    (_u5d7_4.ח() xor 0xffff87e6.toInt()).toShort(),
                    (_u5d7_4.ח() xor 0xffffec79.toInt()).toShort()
                )
            )
            return Result.success(false)
        }
    }

    fun registerObserver(obs: RemoteConfigObserver) {
        remoteConfigObservers.add(obs)
    }

    fun unregisterObserver(obs: RemoteConfigObserver) {
        remoteConfigObservers.remove(obs)
    }
}
