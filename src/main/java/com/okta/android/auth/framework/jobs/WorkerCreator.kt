package com.okta.android.auth.framework.jobs

import com.okta.android.auth.framework.jobs.onetime.KillLoopbackJob
import com.okta.android.auth.framework.jobs.onetime.TamperCheckAnalyticsJob
import com.okta.android.auth.framework.jobs.onetime.TamperSignalsCacheJob
import com.okta.android.auth.framework.jobs.onetime.UpdateCMRegistrationJob
import com.okta.android.auth.framework.jobs.onetime.auditdatabase.AuditDatabaseJob
import com.okta.android.auth.framework.jobs.periodic.AnalyticsJob
import com.okta.android.auth.framework.jobs.periodic.FetchAppUpgradeSettingsJob
import com.okta.android.auth.framework.jobs.periodic.NightlyHealthCheckJob
import com.okta.android.auth.framework.jobs.periodic.NtpTimeSyncJob
import com.okta.android.auth.framework.jobs.periodic.OrgSettingsUpdateJob
import com.okta.android.auth.framework.jobs.periodic.PrepareAdpAppJob
import com.okta.android.auth.framework.jobs.periodic.RemoteConfigUpdateJob
import com.okta.android.auth.framework.jobs.periodic.SyncPendingIdTypeResolutionJob
import com.okta.android.auth.mobileworkmanager.MobileWorker
import com.okta.android.auth.mobileworkmanager.MobileWorkerCreator
import com.okta.android.auth.util.getTAG
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import integrity.ExceptionCombiner
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.KeyedStringDecoder
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.SecurityChecks
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.StringUnscrambler
import integrity.TextDecoder
import app.integrity.ZipEocdReader
import javax.inject.Provider
import timber.log.Timber

@Suppress("LongParameterList")
class WorkerCreator(
    @JvmField val fetchAppUpgradeSettingsJobProvider: Provider<FetchAppUpgradeSettingsJob>,
    @JvmField val updateCMRegistrationJobProvider: Provider<UpdateCMRegistrationJob>,
    @JvmField val updateOrgSettingsJobProvider: Provider<OrgSettingsUpdateJob>,
    @JvmField val remoteConfigUpdateJobProvider: Provider<RemoteConfigUpdateJob>,
    @JvmField val ntpTimeSyncJobProvider: Provider<NtpTimeSyncJob>,
    @JvmField val nightlyHealthCheckJob: Provider<NightlyHealthCheckJob>,
    @JvmField val killLoopbackJob: Provider<KillLoopbackJob>,
    @JvmField val tamperSignalsCacheJob: Provider<TamperSignalsCacheJob>,
    @JvmField val tamperCheckAnalyticsJob: Provider<TamperCheckAnalyticsJob>,
    @JvmField val analyticsJob: Provider<AnalyticsJob>,
    @JvmField val auditDatabaseJobProvider: Provider<AuditDatabaseJob>,
    @JvmField val syncPendingIdTypeResolutionJobProvider: Provider<SyncPendingIdTypeResolutionJob>,
    @JvmField val prepareAdpAppJob: Provider<PrepareAdpAppJob>,
) : MobileWorkerCreator {

    override fun createMobileWorker(key: String): MobileWorker? {
        // Maps a worker key to the job provider that handles it
        when (key) {
            KeyedStringDecoder.decode(
                "",
                (RandomSource2.getEntropyInt() xor 0xffffaec0.toInt()).toShort(),
                (RandomSource2.getEntropyInt() xor 0xffffda32.toInt()).toShort()
            ) -> return fetchAppUpgradeSettingsJobProvider.get()
            KeyTable.decodeTag("", (IntSource.getValue() xor 0x56bb).toShort()) -> return remoteConfigUpdateJobProvider.get()
            TextDecoder.decodeText("", (SeededRandom.nextInt3() xor 0x64ff).toShort()) -> return updateCMRegistrationJobProvider.get()
            KeyTable.decodeKeyName("", (KeySource.nextKey() xor 0x3dc4).toShort()) -> return killLoopbackJob.get()
            run {
                val seed = (IntSource.getValue() xor 0x50bc).toShort()
                val offset = (IntSource.getValue() xor 0x1d50).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val decoder = CharDecoder.forCode(code)
                    codes[i] = decoder.mapCode(seed + i + decoder.shiftValue(code) - offset)
                    i++
                }
                String(codes, 0, i)
            } -> return nightlyHealthCheckJob.get()
            run {
                val seed = (RandomSource.nextInt() xor 0xffffff8a.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val decoder = CharDecoder.forCode(code)
                    codes[i] = decoder.mapCode(decoder.shiftValue(code) - (KeyTable.KEYS[i % KeyTable.KEYS.size] xor (seed + i)))
                    i++
                }
                String(codes, 0, i)
            } -> return syncPendingIdTypeResolutionJobProvider.get()
            KeyTable.decodeLabel("", (RandomSource2.getEntropyInt() xor 0xffffbd3e.toInt()).toShort()) -> return analyticsJob.get()
            run {
                val seed = (SeededRandom.nextInt3() xor 0x5612).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val decoder = CharDecoder.forCode(code)
                    codes[i] = decoder.mapCode(seed + i + decoder.shiftValue(code))
                    i++
                }
                String(codes, 0, i)
            } -> return tamperCheckAnalyticsJob.get()
            run {
                val seed = (RandomSource.nextInt() xor 0xffffff2e.toInt()).toShort()
                val step = (RandomSource.nextInt() xor 0xffffebcb.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val decoder = CharDecoder.forCode(code)
                    val shift = decoder.shiftValue(code)
                    codes[i] = decoder.mapCode((KeyTable.KEYS[i % KeyTable.KEYS.size] xor (seed + seed + i * step)) + shift)
                    i++
                }
                String(codes, 0, i)
            } -> return tamperSignalsCacheJob.get()
            StringUnscrambler.unscramble("", (SeededRandom.nextInt3() xor 0x5e06).toShort()) -> return remoteConfigUpdateJobProvider.get()
            CertificateUtils.decryptStringShort("", (RandomSource2.getEntropyInt() xor 0xffffe9ad.toInt()).toShort()) -> return updateOrgSettingsJobProvider.get()
            SecurityChecks.decodeString(
                "",
                (KeySource.nextKey() xor 0x69dd).toShort(),
                (KeySource.nextKey() xor 0x1e78).toShort()
            ) -> return fetchAppUpgradeSettingsJobProvider.get()
            KeyTable.decodeValue("", (RandomSource3.nextInt2() xor 0xffffc8ab.toInt()).toShort()) -> return updateOrgSettingsJobProvider.get()
            StringDecoder.decodeWithKeys(
                "",
                (RandomSource3.nextInt2() xor 0xfffff52d.toInt()).toShort(),
                (RandomSource3.nextInt2() xor 0xffffdace.toInt()).toShort()
            ) -> return prepareAdpAppJob.get()
            ZipEocdReader.transformText(
                "",
                (KeySource.nextKey() xor 0xa37).toShort(),
                (KeySource.nextKey() xor 0x7f75).toShort()
            ) -> return ntpTimeSyncJobProvider.get()
            ExceptionCombiner.decodeStringParts(
                "",
                (RandomSource2.getEntropyInt() xor 0xffffa2ef.toInt()).toShort(),
                (RandomSource2.getEntropyInt() xor 0xffffeed4.toInt()).toShort()
            ) -> return auditDatabaseJobProvider.get()
        }
        val tag = getTAG()
        val message = StringUnscrambler.unscrambleWithKeys(
            "",
            (IntSource.getValue() xor 0x7f63).toShort(),
            (IntSource.getValue() xor 0xd7b).toShort()
        ) + key
        if (Timber.treeCount > 0) {
            Timber.tag(tag).d(null as Throwable?, message)
        }
        return null
    }
}
