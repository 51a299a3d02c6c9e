package com.okta.android.auth.constants

import android.os.Build
import com.okta.android.auth.BuildConfig
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.security.idx.CcjKeystoreConstants
import com.okta.android.auth.security.idx.FipsKeystoreConstants
import com.okta.android.auth.security.idx.WolfCryptKeystoreConstants
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.integrity.CharDecoder
import app.integrity.KeyTable
import encoding.RandomSource
import encoding.RandomSource2
import app.integrity.StringCursor

@Module
class ConstantsModule {

    @ApplicationVersion
    @Provides
    @Singleton
    fun provideApplicationVersion(): String {
        val str = ""
        val x = (RandomSource2.getEntropyInt() xor 0xffffb036.toInt()).toShort().toInt()
        val y = (RandomSource2.getEntropyInt() xor 0xffffad27.toInt()).toShort().toInt()
        val chars = IntArray(str.length)
        val cursor = StringCursor(str)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharDecoder.of(ch)
            chars[index] = codec.encode(x + index + codec.shift(ch) - y)
            index++
        }
        return String(chars, 0, index)
    }

    @ApplicationVersion
    @Provides
    @Singleton
    fun provideApplicationVersionCode(): Int {
        return 50005133
    }

    @BundleId
    @Provides
    @Singleton
    fun provideBundleId(): String {
        return KeyTable.decodeValue("", (RandomSource.nextInt() xor 0xffffd3a0.toInt()).toShort())
    }

    @DeviceName
    @Provides
    @Singleton
    fun provideDeviceName(): String {
        return Build.MODEL
    }

    @Provides
    fun provideFipsKeystoreConstants(
        @ForFeatureKey(FeatureKey.ENABLE_WOLFCRYPT)
        enableWolfCrypt: Boolean,
        ccjKeystoreConstants: CcjKeystoreConstants,
        wolfCryptKeystoreConstants: WolfCryptKeystoreConstants
    ): FipsKeystoreConstants {
        return if (enableWolfCrypt) {
            wolfCryptKeystoreConstants
        } else {
            ccjKeystoreConstants
        }
    }

    @Provides
    @FipsKeystorePasswordEncryptionKeyAlias
    fun provideFipsKeystorePasswordEncryptionKeyAlias(): String {
        val str = ""
        val x = (RandomSource2.getEntropyInt() xor 0xffff85b2.toInt()).toShort().toInt()
        val y = (RandomSource2.getEntropyInt() xor 0xffff955a.toInt()).toShort().toInt()
        val chars = IntArray(str.length)
        val cursor = StringCursor(str)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharDecoder.of(ch)
            chars[index] = codec.encode(codec.shift(ch) - (x + index) - y)
            index++
        }
        return String(chars, 0, index)
    }

    @IsDebug
    @Provides
    @Singleton
    fun provideIsDebug(): Boolean {
        return false
    }

    @IsDeveloperBuild
    @Provides
    @Singleton
    fun provideIsDeveloperBuild(@IsDebug isDebug: Boolean, @IsSandbox isSandbox: Boolean): Boolean {
        return isDebug || isSandbox
    }

    @IsProtected
    @Provides
    @Singleton
    fun provideIsProtected(): Boolean {
        return BuildConfig.PROTECTED
    }

    @IsSandbox
    @Provides
    @Singleton
    fun provideIsSandbox(): Boolean {
        return BuildConfig.SANDBOX
    }

    @OsVersion
    @Provides
    @Singleton
    fun provideOsVersionInt(): Int {
        return Build.VERSION.SDK_INT
    }

    @Serial
    @Provides
    @Singleton
    fun provideSerial(): String {
        return Build.SERIAL
    }
}
