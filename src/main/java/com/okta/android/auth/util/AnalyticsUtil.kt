package com.okta.android.auth.util

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.UserManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.okta.android.auth.auth.AppConfigManager
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.util.coroutines.DefaultCoroutineScope
import com.okta.lib.android.common.annotation.ApplicationContext

import dagger.Lazy

import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

import org.bouncycastle.util.encoders.Base64

import timber.log.Timber

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.RandomSource
import app.integrity.RegisterBank
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.SeededRandom
import app.integrity.StringCipher
import app.integrity.StringCursor
import app.integrity.StringMask
import app.integrity.StringMixer
import app.integrity.StringPermuter
import app.integrity.StringRotor
import app.integrity.StringScrambler
import app.integrity.StringShift

/**
 * Utility class for analytics operations
 */
class AnalyticsUtil @Inject constructor(
    @JvmField
    val firebaseAnalytics: FirebaseAnalytics,
    @JvmField
    val firebaseRemoteConfig: FirebaseRemoteConfig,
    @Named("oktaVerifyDefaultSharedPrefs")
    @JvmField
    val commonPreferences: CommonPreferences,
    @JvmField
    val enrollmentsRepository: Lazy<EnrollmentsRepository>,
    @JvmField
    val authenticatorSdkUtil: Lazy<AuthenticatorSdkUtil>,
    @DefaultCoroutineScope
    @JvmField
    val defaultCoroutineScope: CoroutineScope,
    @ApplicationContext
    @JvmField
    val context: Context,
    @JvmField
    val appConfigManager: AppConfigManager
) {
    suspend fun setAnalyticsProperties() {
        setProperty(
            StringScrambler.decode(
                "",
                (KeySource.key() xor 0xffffadb3.toInt()).toShort(),
                (KeySource.key() xor 0xffffe002.toInt()).toShort()
            ),
            appInstanceId
        )
        val idxEnrollments = enrollmentsRepository.get().getAllIdxEnrollments()
        setOrgIdProperty(idxEnrollments)
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun fetchBugReportingInfoDump(): String {
        val buildInfoBuffer = StringBuffer()
        with(buildInfoBuffer) {
            append("${StringShift.decodeValue("", (SeedSource.key() xor 0x697d).toShort())}$appInstanceId")
            append(System.lineSeparator())
            append(
                "${
                    StringRotor.decode(
                        "",
                        (SaltSource.key() xor 0x46db).toShort(),
                        (SaltSource.key() xor 0x5b61).toShort()
                    )
                }$appInWorkProfile"
            )
            append(System.lineSeparator())
            append(
                "${
                    StringScrambler.decode(
                        "",
                        (IntSource.key() xor 0xffffc73e.toInt()).toShort(),
                        (IntSource.key() xor 0xffffa900.toInt()).toShort()
                    )
                }$appManagedStatus"
            )
        }
        buildInfoBuffer.append(System.lineSeparator())
        buildInfoBuffer.append(System.lineSeparator())

        buildInfoBuffer.apply {
            val loopbackServerName =
                authenticatorSdkUtil.get().loopbackServerState.value.javaClass.simpleName
            val loopbackServerLabel = run {
                val seed = (RegisterBank.key() xor 0xffffcd0b.toInt()).toShort().toInt()
                val step = (RegisterBank.key() xor 0xffffa27c.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.of(ch)
                    codes[index] = decoder.charFor(
                        decoder.codeOf(ch) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * step + seed))
                    )
                    index++
                }
                String(codes, 0, index)
            }
            append("$loopbackServerLabel$loopbackServerName")
            append(System.lineSeparator())
            val loopbackLibraryName = authenticatorSdkUtil.get().getLoopbackLibraryName()
            val loopbackLibraryLabel = run {
                val seed = (SeededRandom.key() xor 0xffffd239.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.of(ch)
                    codes[index] = decoder.charFor(decoder.codeOf(ch) - (seed + index))
                    index++
                }
                String(codes, 0, index)
            }
            append("$loopbackLibraryLabel$loopbackLibraryName")
            append(System.lineSeparator())
            val notificationEnabled = NotificationUtil.isNotificationEnabled(context)
            append(
                "${
                    StringCipher.decode(
                        "",
                        (SeedSource.key() xor 0x5edd).toShort(),
                        (SeedSource.key() xor 0x3a6d).toShort()
                    )
                }$notificationEnabled"
            )
            append(System.lineSeparator())
            val notificationChannels = NotificationUtil.getNotificationChannels(context)
            val channelStates = notificationChannels.associateBy(
                { it.id },
                { it.importance > NotificationManager.IMPORTANCE_NONE }
            )
            val channelsLabel = run {
                val seed = (MaskSource.key() xor 0x113c).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.of(ch)
                    codes[index] = decoder.charFor(decoder.codeOf(ch) - (seed xor index))
                    index++
                }
                String(codes, 0, index)
            }
            append("$channelsLabel$channelStates")
            append(System.lineSeparator())
            append(
                "${
                    StringMixer.decodeTwoKeys(
                        "",
                        (IntSource.key() xor 0xffffd51c.toInt()).toShort(),
                        (IntSource.key() xor 0xffffa462.toInt()).toShort()
                    )
                }${firebaseRemoteConfig.info.fetchTimeMillis}"
            )
            append(System.lineSeparator())
            val lastFetchStatus = firebaseRemoteConfig.info.lastFetchStatus
            val fetchStatusLabel = KeyTable.decodeText("", (MaskSource.key() xor 0x540).toShort())
            val fetchStatusSuffix = run {
                val seed = (SeededRandom.key() xor 0xffffed85.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.of(ch)
                    codes[index] = decoder.charFor(seed + seed + index + decoder.codeOf(ch))
                    index++
                }
                String(codes, 0, index)
            }
            append("$fetchStatusLabel$lastFetchStatus$fetchStatusSuffix")
            append(System.lineSeparator())
            append(StringPermuter.decode("", (SeededRandom.key() xor 0xffffa627.toInt()).toShort()))
            firebaseRemoteConfig.all.forEach {
                val lineSeparator = System.lineSeparator()
                val configValue = it.value.asString()
                val configSource = it.value.source
                val prefix = KeyTable.decodeLabel("", (KeySource.key() xor 0xffff9526.toInt()).toShort())
                append(
                    prefix + lineSeparator + prefix + it.key +
                        StringShift.decodeName("", (SeedSource.key() xor 0x2cd1).toShort()) + configValue +
                        KeyTable.decodeValue("", (RegisterBank.key() xor 0xffffc614.toInt()).toShort()) + configSource
                )
            }
            append(System.lineSeparator())
        }

        return buildInfoBuffer.toString()
    }

    private fun generateAppInstanceId(): String {
        val uuid = UUID.randomUUID()
        val bb = ByteBuffer.wrap(ByteArray(16))
        bb.putLong(uuid.mostSignificantBits)
        bb.putLong(uuid.leastSignificantBits)
        val base64Str = Base64.toBase64String(bb.array())
        val removed = run {
            val seed = (SeededRandom.key() xor 0xfffff81c.toInt()).toShort().toInt()
            val offset = (SeededRandom.key() xor 0xffffa777.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codes[index] = decoder.charFor(decoder.codeOf(ch) - (seed + index) - offset)
                index++
            }
            String(codes, 0, index)
        }
        return base64Str.replace(removed, "").trim()
    }

    private fun setOrgIdProperty(idxEnrollments: List<EnrollmentValues>) {
        if (idxEnrollments.isNotEmpty()) {
            runBlocking {
                enrollmentsRepository.get().getOrgIdForEnrollment(idxEnrollments[0].enrollmentId)?.let {
                    val orgIdKey = run {
                        val seed = (KeySource.key() xor 0xffffcf8c.toInt()).toShort().toInt()
                        val offset = (KeySource.key() xor 0xffffc55e.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val decoder = CharDecoder.of(ch)
                            codes[index] = decoder.charFor(seed + index + decoder.codeOf(ch) + offset)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    setProperty(
                        orgIdKey,
                        it
                    )
                }
            }
        }
    }

    /**
     * For the app instance id we want to be consistent throughout the lifecycle application.
     * Save it in the sharedPref and if available use it instead of regenerating.
     */
    val appInstanceId: String
        get() {
            val key = KeyTable.decodeKey("", (SeededRandom.key() xor 0xffffc119.toInt()).toShort())
            if (commonPreferences.getString(key, "").isEmpty()) {
                val appInstanceId = generateAppInstanceId()
                commonPreferences.edit().putString(key, appInstanceId).commit()
                return appInstanceId
            } else {
                return commonPreferences.getString(key, "")
            }
        }

    fun setProperty(key: String, value: String) {
        val analyticsConfigName = run {
            val seed = (SaltSource.key() xor 0x6b55).toShort().toInt()
            val offset = (SaltSource.key() xor 0x592d).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codes[index] = decoder.charFor(seed + index + decoder.codeOf(ch) + offset)
                index++
            }
            String(codes, 0, index)
        }
        if (appConfigManager.getManagedConfig(analyticsConfigName, true)) {
            firebaseAnalytics.setUserProperty(key, value)
        }
    }

    val appInWorkProfile: Boolean
        get() {
            // its hidden class and method names are empty: the direct call they name
            return context.getSystemService(UserManager::class.java).isManagedProfile
        }

    val appManagedStatus: Boolean
        get() {
            val appManagedConfig =
                appConfigManager.getManagedConfig(StringMixer.decode("", (RandomSource.key() xor 0x2d4e).toShort()))
            return appManagedConfig != null && appManagedConfig.isNotEmpty()
        }

    val firstInstallTime: String
        get() {
            val packageInfo: PackageInfo? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // its hidden class and method names are empty: the direct calls they name
                    val packageManager = context.packageManager
                    val packageName = context.packageName
                    packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
                } else {
                    // its hidden class and method names are empty: the direct calls they name
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }
            return packageInfo?.firstInstallTime?.toString()
                ?: StringShift.decodeValue("", (SaltSource.key() xor 0x7816).toShort())
        }

    fun updateAnalyticServices() {
        if (!appConfigManager.getManagedConfig(
                StringMixer.decode("", (SeedSource.key() xor 0x5374).toShort()),
                true
            )
        ) {
            firebaseAnalytics.setAnalyticsCollectionEnabled(false)
            val tag = TAG
            if (Timber.treeCount > 0) {
                Timber.tag(tag).i(
                    null as Throwable?,
                    StringMask.decode("", (SeedSource.key() xor 0x164a).toShort())
                )
            }
        }
    }

    companion object {
        // String constants are decoded at runtime
        @JvmField
        val ORG_ID: String = run {
            val seed = (SaltSource.key() xor 0xf2c).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.of(ch)
                codes[index] = decoder.charFor((seed xor index) + decoder.codeOf(ch))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val APP_INSTANCE_ID: String = StringMask.decode("", (IntSource.key() xor 0xffffe697.toInt()).toShort())
    }
}
