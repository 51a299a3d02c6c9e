package com.okta.android.auth.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import com.okta.android.auth.constants.OsVersion
import com.okta.lib.android.common.annotation.ApplicationContext
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import app.integrity.ApkSignatureUtils
import app.integrity.CodePointCodec
import app.integrity.DualKeyDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.KeyedDecoder
import app.integrity.MaskSource
import app.integrity.MiscUtil
import app.integrity.PairDecoder
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder

/**
 * Utility class to perform common Android system actions.
 */
class AndroidSystemActions @Inject constructor(
    @OsVersion val osVersion: Int,
    @ApplicationContext val context: Context
) {
    fun generateSettingsIntent(): Intent {
        val seed = (SeedSource.nextSeed() xor 0x3bdd).toShort()
        val step = (SeedSource.nextSeed() xor 0x10ee).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            codePoints[index] = codec.encode(codec.decode(codePoint) - (index * step xor seed.toInt()))
            index++
        }
        return Intent(String(codePoints, 0, index))
    }

    fun generateApplicationDetailSettings(packageName: String, settingsIntentAsFallback: Boolean): Intent {
        val intent = Intent(DualKeyDecoder.decode("", (RandomSource2.getEntropyInt() xor 0x80cd).toShort(), (RandomSource2.getEntropyInt() xor 0x9f1f).toShort()))
        intent.data = Uri.fromParts(PairDecoder.decode("", (IntSource.nextInt() xor 0x5c61).toShort(), (IntSource.nextInt() xor 0x72e7).toShort()), packageName, null)
        return if (settingsIntentAsFallback) {
            checkIfResolveIntentOrReturnSettings(intent)
        } else {
            intent
        }
    }

    fun generateNotificationChannelSettingsIntent(packageName: String, channelId: String): Intent {
        val actionSeed = (SeedSource.nextSeed() xor 0x3947).toShort()
        val actionCodePoints = IntArray("".length)
        val actionCursor = StringCursor("")
        var actionIndex = 0
        while (actionCursor.hasNext()) {
            val codePoint = actionCursor.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            actionCodePoints[actionIndex] = codec.encode(codec.decode(codePoint) - (actionSeed.toInt() xor actionIndex))
            actionIndex++
        }
        val intent = Intent(String(actionCodePoints, 0, actionIndex))

        val packageSeed = (IntSource.nextInt() xor 0x4ac8).toShort()
        val packageStep = (IntSource.nextInt() xor 0x3472).toShort()
        val packageKeyCodePoints = IntArray("".length)
        val packageKeyCursor = StringCursor("")
        var packageKeyIndex = 0
        while (packageKeyCursor.hasNext()) {
            val codePoint = packageKeyCursor.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            packageKeyCodePoints[packageKeyIndex] = codec.encode(
                (KeyedDecoder.KEY[packageKeyIndex % KeyedDecoder.KEY.size] xor (packageSeed + packageSeed + packageKeyIndex * packageStep)) + value
            )
            packageKeyIndex++
        }
        intent.putExtra(String(packageKeyCodePoints, 0, packageKeyIndex), packageName)

        val channelSeed = (RandomSource.nextInt() xor 0xb1f6).toShort()
        val channelKeyCodePoints = IntArray("".length)
        val channelKeyCursor = StringCursor("")
        var channelKeyIndex = 0
        while (channelKeyCursor.hasNext()) {
            val codePoint = channelKeyCursor.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            channelKeyCodePoints[channelKeyIndex] = codec.encode(channelSeed + channelKeyIndex + codec.decode(codePoint))
            channelKeyIndex++
        }
        intent.putExtra(String(channelKeyCodePoints, 0, channelKeyIndex), channelId)
        return intent
    }

    fun generateSecuritySettingsIntent(settingsIntentAsFallback: Boolean): Intent {
        return Intent(KeyTable.decodeExpr("", (RegisterBank.getHashSeed() xor 0x8e4e).toShort())).also {
            if (settingsIntentAsFallback) {
                return checkIfResolveIntentOrReturnSettings(it)
            }
        }
    }

    fun generateBiometricSetupSettingsIntent(): Intent {
        return if (osVersion >= android.os.Build.VERSION_CODES.R) {
            Intent(KeyTable.decodeExpr("", (RegisterBank.getHashSeed() xor 0xe51d).toShort()))
                .putExtra(ApkSignatureUtils.decodeLookupOrNameAlt("", (RandomSource.nextInt() xor 0xf1bd).toShort(), (RandomSource.nextInt() xor 0x84b5).toShort()),
                15)
        } else {
            val seed = (RandomSource2.getEntropyInt() xor 0xcf60).toShort()
            val step = (RandomSource2.getEntropyInt() xor 0xc1c7).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CodePointCodec.forCodePoint(codePoint)
                codePoints[index] = codec.encode((index * step xor seed.toInt()) + codec.decode(codePoint))
                index++
            }
            Intent(String(codePoints, 0, index))
        }.also {
            return checkIfResolveIntentOrReturnSettings(it)
        }
    }

    fun generateDateSettings(settingsIntentAsFallback: Boolean): Intent {
        return Intent(StringDecoder.decodeValue("", (RegisterBank.getHashSeed() xor 54264).toShort(), (RegisterBank.getHashSeed() xor 58587).toShort())).also {
            if (settingsIntentAsFallback) {
                return checkIfResolveIntentOrReturnSettings(it)
            }
        }
    }

    fun generateNetworkConnectionSettings(settingsIntentAsFallback: Boolean): Intent {
        val seed = (RegisterBank.getHashSeed() xor 0xacc0).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            codePoints[index] = codec.encode(codec.decode(codePoint) - (seed + index))
            index++
        }
        return Intent(String(codePoints, 0, index)).also {
            if (settingsIntentAsFallback) {
                return checkIfResolveIntentOrReturnSettings(it)
            }
        }
    }

    fun generatePlayStoreIntent(): Intent? {
        val actionSeed = (RandomSource3.nextInt2() xor 0xe75a).toShort()
        val actionCodePoints = IntArray("".length)
        val actionCursor = StringCursor("")
        var actionIndex = 0
        while (actionCursor.hasNext()) {
            val codePoint = actionCursor.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            actionCodePoints[actionIndex] = codec.encode(actionSeed + actionSeed + actionIndex + codec.decode(codePoint))
            actionIndex++
        }
        val intent = Intent(String(actionCodePoints, 0, actionIndex))
        intent.data = Uri.parse(MiscUtil.decodeLabel("", (RandomSource2.getEntropyInt() xor 0xf9bf).toShort()))

        val packageSeed = (IntSource.nextInt() xor 0xedb).toShort()
        val packageOffset = (IntSource.nextInt() xor 0x4efa).toShort()
        val packageCodePoints = IntArray("".length)
        val packageCursor = StringCursor("")
        var packageIndex = 0
        while (packageCursor.hasNext()) {
            val codePoint = packageCursor.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            packageCodePoints[packageIndex] = codec.encode(packageSeed + packageIndex + codec.decode(codePoint) - packageOffset)
            packageIndex++
        }
        intent.setPackage(String(packageCodePoints, 0, packageIndex))

        val context = this.context
        // its hidden class and method names are empty: the direct calls they name
        val resolveResult: ResolveInfo? = context.packageManager.resolveActivity(intent, 0)
        if (resolveResult != null) {
            return intent
        }
        return null
    }

    /**
     * @param settingsIntentAsFallback true if you want to check to see if a handler exists. If so, use it. Otherwise,
     * use system settings. False if you DO NOT want to check, you always want the intent passed here.
     */
    fun generateAndroidUpdateIntent(settingsIntentAsFallback: Boolean): Intent {
        val seed = (SeedSource.nextSeed() xor 0x7285).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            codePoints[index] = codec.encode((KeyedDecoder.KEY[index % KeyedDecoder.KEY.size] xor (seed + seed + index)) + value)
            index++
        }
        val intent = Intent(String(codePoints, 0, index))
        return if (settingsIntentAsFallback) {
            checkIfResolveIntentOrReturnSettings(intent)
        } else {
            intent
        }
    }

    private fun checkIfResolveIntentOrReturnSettings(intent: Intent): Intent {
        val context = this.context
        // its hidden class and method names are empty: the direct calls they name
        val resolveResult: ResolveInfo? = context.packageManager.resolveActivity(intent, 0)
        if (resolveResult != null) {
            return intent
        }
        return generateSettingsIntent()
    }
}
