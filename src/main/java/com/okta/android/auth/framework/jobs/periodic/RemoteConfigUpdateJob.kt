package com.okta.android.auth.framework.jobs.periodic

import android.os.Bundle
import com.okta.android.auth.data.BooleanValue
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.mobileworkmanager.MobileWorker
import com.okta.android.auth.push.remoteconfig.ShouldForceSyncRemoteConfig
import com.okta.android.auth.util.RemoteConfigUtil
import com.okta.android.auth.util.getTAG
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import app.integrity.RandomSource
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.CharDecoder
import app.integrity.StringDecoder
import app.integrity.RandomSource3
import app.integrity.MiscUtil
import app.integrity.StringCursor
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.KeySeed

class RemoteConfigUpdateJob @Inject constructor(
    private val remoteConfigUtil: RemoteConfigUtil,
    @ShouldForceSyncRemoteConfig
    private val shouldForceSyncRemoteConfig: BooleanValue
) : MobileWorker {

    override fun doWork(data: Bundle): MobileWorker.Result {
        OkLog.i(getTAG(), run {
            // Decodes the obfuscated log message
            val key = (KeySeed.value() xor 0xb18).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val charDecoder = CharDecoder.forChar(c)
                codes[i] = charDecoder.fromCode(key + i + charDecoder.toCode(c))
                i++
            }
            String(codes, 0, i)
        })
        runBlocking {
            if (shouldForceSyncRemoteConfig.get()) {
                OkLog.i(
                    getTAG(),
                    StringDecoder.decode(
                        "",
                        (SeedKeyProviderB.value() xor 0x15f3).toShort(),
                        (SeedKeyProviderB.value() xor 0x6d74).toShort()
                    )
                )
                remoteConfigUtil.forceSyncRemoteConfig()
            } else {
                remoteConfigUtil.syncRemoteConfig()
            }
        }.onSuccess { isChangesPresent ->
            OkLog.i(getTAG(), KeyTable.decode("", (IntSource.value() xor 0x12f6).toShort()) + isChangesPresent)
        }.onFailure { e ->
            OkLog.e(getTAG(), MiscUtil.decode("", (RandomSource.value() xor 0xffffe2ce.toInt()).toShort()), e)
        }
        return MobileWorker.Result.SUCCESS
    }

    companion object {
        @JvmField
        val PERIODIC_JOB_KEY: String = run {
            // Decodes the obfuscated key string
            val key = (RandomSource.value() xor 0xffff9d93.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val charDecoder = CharDecoder.forChar(c)
                codes[i] = charDecoder.fromCode(charDecoder.toCode(c) - (key + i))
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val JOB_KEY: String = SecurityChecks.decode(
            "",
            (RandomSource3.value() xor 0xffffe52c.toInt()).toShort(),
            (RandomSource3.value() xor 0xffffd935.toInt()).toShort()
        )

        @JvmStatic
        val interval: Long = TimeUnit.HOURS.toMillis(15)
    }
}
