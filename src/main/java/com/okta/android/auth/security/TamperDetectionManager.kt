package com.okta.android.auth.security

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.okta.android.auth.BuildConfig
import com.okta.android.auth.activity.TamperActivity
import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil
import com.okta.android.auth.security.unmanagedchecks.UnmanagedCheckType
import com.okta.android.auth.security.unmanagedchecks.getSignalSync
import com.okta.lib.android.common.annotation.ApplicationContext
import decoding.BlockDecoder
import decoding.CharCodec
import decoding.CodePointReader
import decoding.MaskSource
import decoding.NonceSource
import decoding.OffsetSource
import decoding.PadSource
import decoding.PairDecoder
import decoding.RotateDecoder
import decoding.RuntimeGuard
import decoding.SaltSource
import decoding.SeedSource
import decoding.ShiftDecoder
import decoding.ShiftSource
import decoding.StepDecoder
import decoding.StreamDecoder
import decoding.SwapDecoder
import decoding.TableDecoder
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

open class TamperDetectionManager @Inject constructor(
    @JvmField val digitalAISdkUtil: DigitalAISdkUtil,
    @ApplicationContext @JvmField val context: Context
) {
    private fun bytesToHex(hash: ByteArray): String {
        val hexString = StringBuilder()
        for (aHash in hash) {
            val hex = String.format(ShiftDecoder.decode("", (PadSource.value() xor 0x6172).toShort()), aHash)
            hexString.append(hex)
        }
        return hexString.toString()
    }

    @Suppress("DEPRECATION", "CyclomaticComplexMethod")
    @SuppressLint("PackageManagerGetSignatures", "PrivateApi", "SoonBlockedPrivateApi")
    open fun getCurrentAppCertFingerPrints(): List<String> {
        val subjectDerArrayList = ArrayList<String>()
        try {
            // The package manager, the package name and the package info are all reached through reflection.
            val contextClassName = run {
                val key = (OffsetSource.value() xor 0xfa96).toShort()
                val offset = (OffsetSource.value() xor 0xf94a).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    codes[index] = codec.write(codec.read(code) - (key + index) + offset)
                    index++
                }
                String(codes, 0, index)
            }
            val packageManagerGetter = Class.forName(contextClassName)
                .getMethod(RotateDecoder.decode("", (NonceSource.value() xor 0x7c0a).toShort(), (NonceSource.value() xor 0x44d0).toShort()))
                .apply { isAccessible = true }
            val packageManager = (try {
                packageManagerGetter.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as PackageManager

            val packageNameGetter = Class.forName(StepDecoder.decode("", (SeedSource.value() xor 0xf553).toShort()))
                .getMethod(StreamDecoder.decode("", (NonceSource.value() xor 0x7883).toShort(), (NonceSource.value() xor 0x21b2).toShort()))
                .apply { isAccessible = true }
            val packageName = (try {
                packageNameGetter.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as String

            val packageManagerClass = Class.forName(BlockDecoder.decode("", (OffsetSource.value() xor 0xf260).toShort(), (OffsetSource.value() xor 0xc6cb).toShort()))
            val stringClassName = run {
                val key = (ShiftSource.value() xor 0xa41d).toShort()
                val step = (ShiftSource.value() xor 0xcf76).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    codes[index] = codec.write(codec.read(code) - (TableDecoder.TABLE[index % TableDecoder.TABLE.size] xor (index * step + key)))
                    index++
                }
                String(codes, 0, index)
            }
            val parameterTypes = arrayOf<Class<*>>(Class.forName(stringClassName), Integer.TYPE)
            val packageInfoGetterName = run {
                val key = (PadSource.value() xor 0x6974).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    codes[index] = codec.write(codec.read(code) - (key + index))
                    index++
                }
                String(codes, 0, index)
            }
            val mMethodPackage = packageManagerClass.getMethod(packageInfoGetterName, *parameterTypes).apply {
                isAccessible = true
            }
            val packageInfo = (try {
                mMethodPackage.invoke(packageManager, packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as PackageInfo

            packageInfo.signingInfo?.apkContentsSigners?.let { subjectDerValue ->
                for (cert in subjectDerValue) {
                    val messageDigest = MessageDigest.getInstance(SwapDecoder.decode("", (PadSource.value() xor 0x06b2).toShort(), (PadSource.value() xor 0x4391).toShort()))
                    messageDigest.update(cert.toByteArray())
                    val publicKey = messageDigest.digest()
                    val fingerPrint = bytesToHex(publicKey).uppercase(Locale.getDefault())
                    val label = run {
                        val key = (MaskSource.value() xor 0x677d).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val codec = CharCodec.of(code)
                            codes[index] = codec.write(codec.read(code) - (key.toInt() xor index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val message = "$label$fingerPrint"
                    if (Timber.treeCount > 0) {
                        Timber.tag(TAG).i(null as Throwable?, message)
                    }
                    val hex = bytesToHex(publicKey).uppercase(Locale.ROOT)
                    subjectDerArrayList.add(hex)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).e(e, run {
                    val key = (MaskSource.value() xor 0x3107).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.of(code)
                        codes[index] = codec.write(key + index + codec.read(code))
                        index++
                    }
                    String(codes, 0, index)
                })
            }
        } catch (e: NoSuchAlgorithmException) {
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).e(e, ShiftDecoder.decodeWithMask("", (SeedSource.value() xor 0xbfc6).toShort(), (SeedSource.value() xor 0xf056).toShort()))
            }
        }

        return subjectDerArrayList
    }

    fun isAppRewrapped(): Boolean =
        protectedAppCheck()

    private fun protectedAppCheck(): Boolean {
        val certFpResult: Boolean? =
            digitalAISdkUtil.getSignalSync(1000L, UnmanagedCheckType.REPACKAGE)
        if (certFpResult == null) {
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).w(null as Throwable?, run {
                    val key = (ShiftSource.value() xor 0xf121).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val codec = CharCodec.of(code)
                        codes[index] = codec.write(codec.read(code) - (key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                })
            }
            return certFingerPrintCheck()
        }
        return certFpResult
    }

    private fun certFingerPrintCheck(): Boolean {
        val isRepackageCheckCompleted = if (BuildConfig.SANDBOX) {
            currentAppCertFingerPrint.contains(run {
                val key = (SeedSource.value() xor 0xc5e5).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    codes[index] = codec.write(key + index + codec.read(code))
                    index++
                }
                String(codes, 0, index)
            })
                    || currentAppCertFingerPrint.contains(run {
                val key = (PadSource.value() xor 0x4722).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    codes[index] = codec.write(key + key + index + codec.read(code))
                    index++
                }
                String(codes, 0, index)
            })
        } else {
            currentAppCertFingerPrint.contains(run {
                val key = (OffsetSource.value() xor 0x8ae2).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    codes[index] = codec.write(codec.read(code) - (TableDecoder.TABLE[index % TableDecoder.TABLE.size] xor (key + index)))
                    index++
                }
                String(codes, 0, index)
            })
        }
        val repackageCheckCompleted = !isRepackageCheckCompleted
        return repackageCheckCompleted
    }

    fun handleTamperingIfDetected(activity: Activity): Boolean {
        if (isAppRewrapped()) {
            val intent = Intent(activity, TamperActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            RuntimeGuard.check()
            activity.startActivity(intent)
            activity.finishAndRemoveTask()
        }

        return isAppRewrapped()
    }

    private val currentAppCertFingerPrint: List<String>
        get() = getCurrentAppCertFingerPrints()

    companion object {
        @JvmField
        val TAG = TamperDetectionManager::class.java.simpleName

        @JvmField
        val ZIPPOP_RELEASE_CERT: String = run {
            val key = (NonceSource.value() xor 0x32cb).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                codes[index] = codec.write(key + key + key + index + codec.read(code))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val UPLOAD_CERT: String =
            StreamDecoder.decode("", (SaltSource.value() xor 0x99c9).toShort(), (SaltSource.value() xor 0xb64d).toShort())

        @JvmField
        val OV_RELEASE_CERT: String =
            BlockDecoder.decode("", (MaskSource.value() xor 0x75f4).toShort(), (MaskSource.value() xor 0x5a59).toShort())

        @JvmField
        val DEBUG_CERT: String =
            PairDecoder.decode("", (PadSource.value() xor 0x5328).toShort(), (PadSource.value() xor 0x4e1d).toShort())
    }

}
