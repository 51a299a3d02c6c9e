package com.okta.devices.http

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import app.integrity.CertUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MiscUtil
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.TextUnmasker
import app.integrity.ZipEocdReader
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.util.Locale

class UserAgentImpl(
    context: Context? = null,
    @JvmField val sdkVersionName: String = ZipEocdReader.decodeBytes(
        "",
        (RandomSource3.seedValue() xor 0xffff9368.toInt()).toShort(),
        (RandomSource3.seedValue() xor 0xffff9fc9.toInt()).toShort()
    ),
    @JvmField val releaseName: String = Build.VERSION.RELEASE,
    @JvmField val manufacturerName: String = Build.MANUFACTURER,
    @JvmField val modelName: String = Build.MODEL,
    @JvmField val packageManager: PackageManager? = if (context != null) {
        // Decode the class and method names used for the reflective lookup
        val classSeed = (KeySource.seedValue() xor 0x2159).toShort().toInt()
        val classCodePoints = IntArray("".length)
        val classCursor = StringCursor("")
        var classCount = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val decoder = CharDecoder.of(codePoint)
            classCodePoints[classCount] = decoder.encode((classSeed xor classCount) + decoder.decode(codePoint))
            classCount++
        }
        val contextClass = Class.forName(String(classCodePoints, 0, classCount))
        val methodSeed = (RandomSource3.seedValue() xor 0xfffff1ac.toInt()).toShort().toInt()
        val methodCodePoints = IntArray("".length)
        val methodCursor = StringCursor("")
        var methodCount = 0
        while (methodCursor.hasNext()) {
            val codePoint = methodCursor.next()
            val decoder = CharDecoder.of(codePoint)
            methodCodePoints[methodCount] = decoder.encode(decoder.decode(codePoint) - (methodSeed xor methodCount))
            methodCount++
        }
        contextClass.getMethod(String(methodCodePoints, 0, methodCount)).let {
            try {
                it.isAccessible = true
                it.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } as PackageManager?
    } else null,
    @JvmField val packageName: String = (if (context != null) {
        val classSeed = (RandomSource.seedValue() xor 0x1612).toShort().toInt()
        val classStep = (RandomSource.seedValue() xor 0x218a).toShort().toInt()
        val classCodePoints = IntArray("".length)
        val classCursor = StringCursor("")
        var classCount = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val decoder = CharDecoder.of(codePoint)
            val decoded = decoder.decode(codePoint)
            classCodePoints[classCount] = decoder.encode(
                (KeyTable.keys[classCount % KeyTable.keys.size] xor (classSeed + classSeed + classCount * classStep)) + decoded
            )
            classCount++
        }
        val contextClass = Class.forName(String(classCodePoints, 0, classCount))
        val methodSeed = (SeedKeyProviderB.seedValue() xor 0x7bb4).toShort().toInt()
        val methodCodePoints = IntArray("".length)
        val methodCursor = StringCursor("")
        var methodCount = 0
        while (methodCursor.hasNext()) {
            val codePoint = methodCursor.next()
            val decoder = CharDecoder.of(codePoint)
            methodCodePoints[methodCount] = decoder.encode(methodSeed + methodCount + decoder.decode(codePoint))
            methodCount++
        }
        contextClass.getMethod(String(methodCodePoints, 0, methodCount)).let {
            try {
                it.isAccessible = true
                it.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } as String?
    } else null) ?: run {
        val fallbackSeed = (RegisterBank.seedValue() xor 0xffffcc80.toInt()).toShort().toInt()
        val fallbackCodePoints = IntArray("".length)
        val fallbackCursor = StringCursor("")
        var fallbackCount = 0
        while (fallbackCursor.hasNext()) {
            val codePoint = fallbackCursor.next()
            val decoder = CharDecoder.of(codePoint)
            fallbackCodePoints[fallbackCount] =
                decoder.encode(fallbackSeed + fallbackSeed + fallbackCount + decoder.decode(codePoint))
            fallbackCount++
        }
        String(fallbackCodePoints, 0, fallbackCount)
    }
) : UserAgent {
    private val appVersionName: String
        get() = getPackageInfoOrNull(0)?.versionName
            ?: MiscUtil.decodeText("", (KeySource.seedValue() xor 0x32f8).toShort())

    private fun getPackageInfoOrNull(flags: Int): PackageInfo? {
        return try {
            val packageManager = packageManager ?: return null
            val classSeed = (RandomSource2.seedValue() xor 0xffff8bbd.toInt()).toShort().toInt()
            val classOffset = (RandomSource2.seedValue() xor 0xfffffb52.toInt()).toShort().toInt()
            val classCodePoints = IntArray("".length)
            val classCursor = StringCursor("")
            var classCount = 0
            while (classCursor.hasNext()) {
                val codePoint = classCursor.next()
                val decoder = CharDecoder.of(codePoint)
                classCodePoints[classCount] = decoder.encode(classSeed + classCount + decoder.decode(codePoint) - classOffset)
                classCount++
            }
            val clsPackageManager = Class.forName(String(classCodePoints, 0, classCount))
            val paramTypes = arrayOf<Class<*>>(
                Class.forName(KeyTable.decodeText("", (RandomSource.seedValue() xor 0xc90).toShort())),
                Int::class.javaPrimitiveType!!
            )
            val params = arrayOf<Any>(packageName, flags)
            val methodSeed = (SeededRandom.seedValue() xor 0x362a).toShort().toInt()
            val methodCodePoints = IntArray("".length)
            val methodCursor = StringCursor("")
            var methodCount = 0
            while (methodCursor.hasNext()) {
                val codePoint = methodCursor.next()
                val decoder = CharDecoder.of(codePoint)
                val decoded = decoder.decode(codePoint)
                methodCodePoints[methodCount] = decoder.encode(
                    (KeyTable.keys[methodCount % KeyTable.keys.size] xor (methodSeed + methodSeed + methodCount)) + decoded
                )
                methodCount++
            }
            val methodGetPackageInfo =
                clsPackageManager.getMethod(
                    String(methodCodePoints, 0, methodCount),
                    *paramTypes
                )

            val packageInfo = try {
                methodGetPackageInfo.isAccessible = true
                methodGetPackageInfo.invoke(packageManager, *params)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            packageInfo as PackageInfo?
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    private val signaturesString: String?
        get() {
            val signatures = signaturesStringNew ?: return null

            // combine all signatures
            val digest = MessageDigest.getInstance(
                KeyTable.decodeChars("", (SeededRandom.seedValue() xor 0x3d19).toShort())
            )
            signatures.forEach { signature ->
                digest.update(signature.toByteArray())
            }
            val signatureBytes = digest.digest()
            return signatureBytes.joinToString("") {
                val formatSeed = (RegisterBank.seedValue() xor 0xffffef6b.toInt()).toShort().toInt()
                val formatStep = (RegisterBank.seedValue() xor 0xffffa685.toInt()).toShort().toInt()
                val formatCodePoints = IntArray("".length)
                val formatCursor = StringCursor("")
                var formatCount = 0
                while (formatCursor.hasNext()) {
                    val codePoint = formatCursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    formatCodePoints[formatCount] =
                        decoder.encode(((formatCount * formatStep) xor formatSeed) + decoder.decode(codePoint))
                    formatCount++
                }
                String.format(String(formatCodePoints, 0, formatCount), it)
            }
                .substring(0, SIGNATURE_STRING_SIZE)
                .uppercase(Locale.ENGLISH)
        }

    @get:RequiresApi(Build.VERSION_CODES.P)
    private val signaturesStringNew: Array<Signature>?
        get() = getPackageInfoOrNull(PackageManager.GET_SIGNING_CERTIFICATES)?.signingInfo?.let {
            if (it.hasMultipleSigners()) {
                it.apkContentsSigners
            } else {
                it.signingCertificateHistory
            }
        }

    @Suppress("DEPRECATION", "PackageManagerGetSignatures")
    @get:SuppressLint("PackageManagerGetSignatures")
    private val signaturesStringOld: Array<Signature>?
        get() = getPackageInfoOrNull(PackageManager.GET_SIGNATURES)?.signatures

    private fun removeNonAsciiCharacters(input: String): String {
        val patternSeed = (KeySource.seedValue() xor 0x12ab).toShort().toInt()
        val patternCodePoints = IntArray("".length)
        val patternCursor = StringCursor("")
        var patternCount = 0
        while (patternCursor.hasNext()) {
            val codePoint = patternCursor.next()
            val decoder = CharDecoder.of(codePoint)
            patternCodePoints[patternCount] = decoder.encode(decoder.decode(codePoint) - (patternSeed + patternCount))
            patternCount++
        }
        val pattern = Regex(String(patternCodePoints, 0, patternCount))

        return pattern.replace(input, "")
    }

    private fun replaceSpaces(unescaped: String): String {
        val oldSeed = (RandomSource2.seedValue() xor 0xffffbde5.toInt()).toShort().toInt()
        val oldOffset = (RandomSource2.seedValue() xor 0xfffff4b5.toInt()).toShort().toInt()
        val oldCodePoints = IntArray("".length)
        val oldCursor = StringCursor("")
        var oldCount = 0
        while (oldCursor.hasNext()) {
            val codePoint = oldCursor.next()
            val decoder = CharDecoder.of(codePoint)
            oldCodePoints[oldCount] = decoder.encode(oldSeed + oldCount + decoder.decode(codePoint) + oldOffset)
            oldCount++
        }
        return unescaped.replace(
            String(oldCodePoints, 0, oldCount),
            CertificateUtils.decryptStringShort("", (RandomSource.seedValue() xor 0x4b22).toShort())
        )
    }

    override val userAgent: String
        get() {
            val userAgentBuilder = StringBuilder()

            signaturesString?.let {
                userAgentBuilder.append(it)
                    .append(CertUtils.decodeString("", (RandomSource.seedValue() xor 0x6afc).toShort()))
            }
            userAgentBuilder.append(packageName)
            val separatorSeed = (IntSource.seedValue() xor 0xffffcc28.toInt()).toShort().toInt()
            val separatorStep = (IntSource.seedValue() xor 0xffffca83.toInt()).toShort().toInt()
            val separatorCodePoints = IntArray("".length)
            val separatorCursor = StringCursor("")
            var separatorCount = 0
            while (separatorCursor.hasNext()) {
                val codePoint = separatorCursor.next()
                val decoder = CharDecoder.of(codePoint)
                val decoded = decoder.decode(codePoint)
                separatorCodePoints[separatorCount] = decoder.encode(
                    (KeyTable.keys[separatorCount % KeyTable.keys.size] xor
                        (separatorSeed + separatorSeed + separatorCount * separatorStep)) + decoded
                )
                separatorCount++
            }
            val separator = String(separatorCodePoints, 0, separatorCount)
            userAgentBuilder
                .append(separator)
                .append(appVersionName)
            if (!TextUtils.isEmpty(sdkVersionName)) {
                userAgentBuilder.append(KeyTable.decodeLabel("", (SeededRandom.seedValue() xor 0x7034).toShort()))
                    .append(replaceSpaces(sdkVersionName))
            }
            val releaseSeed = (RegisterBank.seedValue() xor 0xfffff7f0.toInt()).toShort().toInt()
            val releaseCodePoints = IntArray("".length)
            val releaseCursor = StringCursor("")
            var releaseCount = 0
            while (releaseCursor.hasNext()) {
                val codePoint = releaseCursor.next()
                val decoder = CharDecoder.of(codePoint)
                releaseCodePoints[releaseCount] =
                    decoder.encode(releaseSeed + releaseSeed + releaseCount + decoder.decode(codePoint))
                releaseCount++
            }
            userAgentBuilder.append(String(releaseCodePoints, 0, releaseCount)).append(replaceSpaces(releaseName))
            val manufacturerSeed = (IntSource.seedValue() xor 0xffffe328.toInt()).toShort().toInt()
            val manufacturerCodePoints = IntArray("".length)
            val manufacturerCursor = StringCursor("")
            var manufacturerCount = 0
            while (manufacturerCursor.hasNext()) {
                val codePoint = manufacturerCursor.next()
                val decoder = CharDecoder.of(codePoint)
                manufacturerCodePoints[manufacturerCount] = decoder.encode(
                    decoder.decode(codePoint) -
                        (KeyTable.keys[manufacturerCount % KeyTable.keys.size] xor (manufacturerSeed + manufacturerCount))
                )
                manufacturerCount++
            }
            userAgentBuilder
                .append(String(manufacturerCodePoints, 0, manufacturerCount))
                .append(replaceSpaces(manufacturerName))
                .append(separator)
                .append(replaceSpaces(modelName))

            return removeNonAsciiCharacters(userAgentBuilder.toString())
        }

    companion object {
        const val SIGNATURE_STRING_SIZE = 10

        @JvmField
        val USER_AGENT: String = KeyTable.decodeText("", (IntSource.seedValue() xor 0xffffe4f5.toInt()).toShort())

        @JvmField
        val NO_VERSION_NAME: String =
            TextUnmasker.decode("", (IntSource.seedValue() xor 0xffffae31.toInt()).toShort())
    }
}
