package com.okta.lib.android.networking.utility

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import com.google.common.collect.Lists
import com.okta.lib.android.networking.framework.client.http.OktaHttpRequest
import com.okta.lib.android.networking.framework.request.OKBaseRequestOperations
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.util.Locale
import javax.inject.Inject
import decoding.BiasSource
import decoding.CharCodec
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import decoding.MaskSource
import decoding.OffsetSource
import decoding.SaltSource
import decoding.SeedSource
import decoding.ShiftSource
import app.integrity.StringCursor
import decoding.TextDecipherer
import decoding.TextDecoder
import decoding.TextRestorer
import decoding.TextTranslator
import decoding.TextUnmasker
import decoding.TextUnscrambler

/**
 * Builds a user agent string and adds it as a header to outgoing HTTP requests.
 *
 * The string is made of the app's signing certificate digest, the package name, the app's
 * version name, the OS release, the device manufacturer and the device model.
 * It can be added to both [OktaHttpRequest] and [OKBaseRequestOperations] objects.
 *
 * @param context The context used to look up the package manager and the package name.
 * @constructor Creates an instance of [UserAgentManager].
 */
class UserAgentManager @Inject constructor(context: Context) {

    companion object {
        @JvmField
        val USER_AGENT: String = run {
            val key = (KeySource.value() xor 0x5120).toShort().toInt()
            val step = (KeySource.value() xor 0x875).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(((index * step) xor key) + codec.toValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }

        /** Fallback text for an app version name that cannot be found. */
        @JvmField
        val NO_VERSION_NAME: String = TextDecoder.decodeText(
            "",
            (IntSource.value() xor 0xb06).toShort(),
            (IntSource.value() xor 0xb3e).toShort()
        )

        /** The number of characters of the signature to include in the user agent string. */
        const val SIGNATURE_STRING_SIZE = 10

        /**
         * Removes non-ASCII characters from a given string.
         *
         * This is used to sanitize the user agent so that it can be sent as a header value.
         *
         * @param input The string to sanitize.
         * @return A new string with the matching characters removed.
         */
        fun removeNonAsciiCharacters(input: String): String {
            return Regex(
                TextDecipherer.decipher(
                    "",
                    (ShiftSource.value() xor 0x62f0).toShort(),
                    (ShiftSource.value() xor 0x6bdf).toShort()
                )
            ).replace(input, "")
        }

        @JvmField
        val TAG: String = UserAgentManager::class.java.simpleName
    }

    // Looked up reflectively on the context by class and method name
    @JvmField
    val packageManager: PackageManager? = run {
        // its hidden class and method names are empty: the direct call they name
        context.packageManager
    }

    @JvmField
    val packageName: String = run {
        // its hidden class and method names are empty: the direct call they name
        val name: String? = context.packageName
        name ?: KeyTable.unwrap("", (MaskSource.value() xor 0xfffff19c.toInt()).toShort())
    }

    // Device details included in the user agent
    @JvmField
    val releaseName: String = Build.VERSION.RELEASE
    @JvmField
    val manufacturerName: String = Build.MANUFACTURER
    @JvmField
    val modelName: String = Build.MODEL

    /**
     * Adds the generated user agent as a header to the given [OktaHttpRequest].
     *
     * If the request has an app instance id, it is appended to the user agent string.
     * A header already stored under the same name is replaced.
     *
     * @param request The request to which the header will be added.
     */
    fun addOktaUserAgent(request: OktaHttpRequest) {
        val userAgentString = generateUserAgentString()
        val entry = if (TextUtils.isEmpty(request.appInstanceId)) {
            userAgentString
        } else {
            val appInstanceId = request.appInstanceId
            val separator = run {
                val key = (MaskSource.value() xor 0xffffe35e.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            "$userAgentString$separator$appInstanceId"
        }

        if (!TextUtils.isEmpty(userAgentString)) {
            var map = request.headers
            if (map.isNullOrEmpty()) map = ArrayMap(1)
            map[TextUnmasker.unmask(
                "",
                (SaltSource.value() xor 0xffff8194.toInt()).toShort(),
                (SaltSource.value() xor 0xffff8607.toInt()).toShort()
            )] = Lists.newArrayList(entry)
            request.headers = map
        } else {
            Log.e(
                TAG,
                TextRestorer.restore(
                    "",
                    (KeySource.value() xor 0x6abd).toShort(),
                    (KeySource.value() xor 0x285b).toShort()
                )
            )
        }
    }

    /**
     * Builds and returns the complete user agent string.
     *
     * This method assembles the string from:
     * - The app's signature digest, when available.
     * - The app's package name and version name.
     * - The OS release.
     * - The device manufacturer and model.
     *
     * @return The user agent string with non-ASCII characters removed.
     */
    private fun generateUserAgentString(): String {
        return removeNonAsciiCharacters(StringBuilder().apply {
            getSignaturesString()?.let { signatures ->
                append(signatures)
                append(run {
                    val key = (SaltSource.value() xor 0xffff9bcb.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        codePoints[index] = codec.fromValue(
                            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (key + key + index)) + value
                        )
                        index++
                    }
                    String(codePoints, 0, index)
                })
            }
            append(packageName)
            val separator = KeyTable.reveal("", (BiasSource.value() xor 0xffffb2e3.toInt()).toShort())
            append(separator)
            append(getAppVersionName())
            append(run {
                val key = (OffsetSource.value() xor 0xffffd3cd.toInt()).toShort().toInt()
                val offset = (OffsetSource.value() xor 0xffffe2fe.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + offset)
                    index++
                }
                String(codePoints, 0, index)
            })
            append(releaseName.replaceSpaces())
            append(run {
                val key = (OffsetSource.value() xor 0xffffd38a.toInt()).toShort().toInt()
                val offset = (OffsetSource.value() xor 0xffffb4c6.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset)
                    index++
                }
                String(codePoints, 0, index)
            })
            append(manufacturerName.replaceSpaces())
            append(separator)
            append(modelName.replaceSpaces())
        }.toString())
    }

    /**
     * Overloaded version of [addOktaUserAgent] that accepts an [OKBaseRequestOperations] object.
     *
     * @param request The request to which the user agent header will be added.
     */
    fun addOktaUserAgent(request: OKBaseRequestOperations) {
        val userAgentString = generateUserAgentString()
        if (!TextUtils.isEmpty(userAgentString)) {
            val appId = request.getAppInstanceId()
            val separator = run {
                val key = (SaltSource.value() xor 0xffffcc08.toInt()).toShort().toInt()
                val step = (SaltSource.value() xor 0xffffd332.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((index * step) xor key))
                    index++
                }
                String(codePoints, 0, index)
            }
            request.addHeader(
                TextUnscrambler.unscramble(
                    "",
                    (MaskSource.value() xor 0xffff8edc.toInt()).toShort(),
                    (MaskSource.value() xor 0xffff8497.toInt()).toShort()
                ),
                "$userAgentString$separator$appId"
            )
        } else {
            Log.e(TAG, run {
                val key = (OffsetSource.value() xor 0xffffa988.toInt()).toShort().toInt()
                val step = (OffsetSource.value() xor 0xffffa9d1.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codePoints[index] = codec.fromValue(
                        codec.toValue(codePoint) -
                            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * step + key))
                    )
                    index++
                }
                String(codePoints, 0, index)
            })
        }
    }

    /**
     * Extracts the application's version name from the package info.
     *
     * @return The version name string, or a fallback text if it's not available.
     */
    private fun getAppVersionName(): String =
        getPackageInfoOrNull(0)?.versionName ?: TextDecipherer.decipher(
            "",
            (OffsetSource.value() xor 0xffff941c.toInt()).toShort(),
            (OffsetSource.value() xor 0xffffc44b.toInt()).toShort()
        )

    /**
     * Retrieves the [PackageInfo] for the current package through a reflective lookup
     * on the package manager.
     *
     * @param flags The flags passed along with the package name.
     * @return The [PackageInfo] object, or null if there is no package manager or the package is not found.
     */
    private fun getPackageInfoOrNull(flags: Int): PackageInfo? {
        return try {
            val manager = packageManager ?: return null
            // its hidden class and method names are empty: the direct call they name
            manager.getPackageInfo(packageName, flags)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Generates a short, formatted string from the app's signature digest.
     *
     * This process involves:
     * 1. Getting the signing [PackageInfo].
     * 2. Digesting the signer certificates.
     * 3. Formatting each digest byte and joining the results.
     * 4. Taking the first [SIGNATURE_STRING_SIZE] characters.
     * 5. Converting the result to uppercase.
     *
     * @return A short, uppercase signature string, or null if the signature cannot be found.
     */
    private fun getSignaturesString(): String? {
        val signaturePackage = getPackageInfoOrNull(PackageManager.GET_SIGNING_CERTIFICATES)
            ?: return null
        val signInfo = signaturePackage.signingInfo ?: return null

        val signers = if (signInfo.hasMultipleSigners()) {
            signInfo.apkContentsSigners
        } else {
            signInfo.signingCertificateHistory
        }

        signers ?: return null

        // Feed all signer certificates into a single digest
        val digest = MessageDigest.getInstance(
            TextTranslator.translate(
                "",
                (SaltSource.value() xor 0xffffc900.toInt()).toShort(),
                (SaltSource.value() xor 0xffffd081.toInt()).toShort()
            )
        )
        for (certificate in signers) {
            digest.update(certificate.toByteArray())
        }

        return digest.digest()
            .joinToString(separator = "") { byte ->
                val key = (KeySource.value() xor 0xe2f).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint))
                    index++
                }
                String(codePoints, 0, index).format(byte)
            }
            .substring(0, SIGNATURE_STRING_SIZE)
            .uppercase(Locale.ENGLISH)
    }

    /**
     * Replaces every occurrence of one fixed substring of the receiver with another one.
     *
     * @receiver The string in which to replace.
     * @return The new string with the replacements made.
     */
    private fun String.replaceSpaces(): String {
        val oldValue = run {
            val key = (ShiftSource.value() xor 0x4b9e).toShort().toInt()
            val offset = (ShiftSource.value() xor 0x73fc).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset)
                index++
            }
            String(codePoints, 0, index)
        }
        return replace(oldValue, KeyTable.unfold("", (IntSource.value() xor 0x190).toShort()))
    }
}
