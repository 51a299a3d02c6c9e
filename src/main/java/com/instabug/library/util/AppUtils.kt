package com.instabug.library.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.InstallSourceInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import app.integrity.CharDecoder
import app.integrity.IntSource
import decoding.KeySeed
import app.integrity.KeyTable
import decoding.MaskSource
import decoding.MixDecoder
import decoding.PairDecoder
import decoding.RandomSource
import app.integrity.RegisterBank
import decoding.SaltSource
import decoding.SeedProvider
import app.integrity.SeededRandom
import decoding.ShiftDecoder
import app.integrity.StringCursor
import decoding.StringDecoder
import decoding.TextDecoder
import java.lang.reflect.InvocationTargetException

object AppUtils {
    /**
     * Provides information about the package's initiator/installer details.
     *
     * @param context [Context] The current context.
     * @return - The identity of the site where the app was installed, returned as a String.
     */
    @JvmStatic
    @SuppressLint("NewApi")
    fun getInstallerPackageName(context: Context?): String? {
        if (context != null) {
            // Member names are kept protected and resolved by reflection at runtime.
            val contextClassName = run {
                val key = (KeySeed.seed() xor 0x2754).toShort()
                val step = (KeySeed.seed() xor 0x64d4).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    val value = decoder.toValue(codePoint)
                    codePoints[length] = decoder.fromValue(
                        (KeyTable.KEYS[length % KeyTable.KEYS.size].toInt() xor (key + key + length * step)) + value
                    )
                    length++
                }
                String(codePoints, 0, length)
            }
            val contextClass = Class.forName(contextClassName)
            val noTypes = arrayOfNulls<Class<*>>(0)
            val noArgs = arrayOfNulls<Any>(0)
            val getterName = run {
                val key = (IntSource.seed() xor 0x1c14).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.of(codePoint)
                    codePoints[length] = decoder.fromValue(key + length + decoder.toValue(codePoint))
                    length++
                }
                String(codePoints, 0, length)
            }
            val getter = contextClass.getMethod(getterName, *noTypes)
            val packageManager = try {
                getter.isAccessible = true
                getter.invoke(context, *noArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val checkedContext = if (packageManager as PackageManager? != null) context else null
            if (checkedContext != null) {
                val apiLevel = DeviceStateProvider.getOSVersion()
                if (apiLevel >= Build.VERSION_CODES.R) {
                    val managerOwnerClassName = run {
                        val key = (IntSource.seed() xor 0x72ac).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            val decoder = CharDecoder.of(codePoint)
                            codePoints[length] = decoder.fromValue(
                                decoder.toValue(codePoint) - (KeyTable.KEYS[length % KeyTable.KEYS.size].toInt() xor (key + length))
                            )
                            length++
                        }
                        String(codePoints, 0, length)
                    }
                    val managerOwnerClass = Class.forName(managerOwnerClassName)
                    val managerGetterName = run {
                        val key = (KeySeed.seed() xor 0x6764).toShort()
                        val offset = (KeySeed.seed() xor 0x4737).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            val decoder = CharDecoder.of(codePoint)
                            codePoints[length] = decoder.fromValue(key + length + decoder.toValue(codePoint) - offset)
                            length++
                        }
                        String(codePoints, 0, length)
                    }
                    val managerGetter = managerOwnerClass.getMethod(managerGetterName, *noTypes)
                    val manager = try {
                        managerGetter.isAccessible = true
                        managerGetter.invoke(checkedContext, *noArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    } as PackageManager
                    return getPostAndroidRInstallerPackage(manager, context)
                }
                val managerOwnerClass = Class.forName(
                    KeyTable.decode("", (SeededRandom.seed() xor 0xfffff181.toInt()).toShort())
                )
                val managerGetter = managerOwnerClass.getMethod(
                    StringDecoder.decode("", (RandomSource.seed() xor 0xffffd64c.toInt()).toShort()),
                    *noTypes
                )
                val manager = try {
                    managerGetter.isAccessible = true
                    managerGetter.invoke(checkedContext, *noArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                } as PackageManager
                return getPreAndroidRInstallerPackage(manager, context)
            }
        }
        return null
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun getPostAndroidRInstallerPackage(
        packageManager: PackageManager,
        context: Context
    ): String? {
        val contextClassName = run {
            val key = (SeedProvider.seed() xor 0xffffc37e.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.of(codePoint)
                codePoints[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + key + length))
                length++
            }
            String(codePoints, 0, length)
        }
        val noTypes = arrayOfNulls<Class<*>>(0)
        val noArgs = arrayOfNulls<Any>(0)
        // Any failure of the reflective lookup falls back to the pre-R lookup.
        val contextClass = try {
            Class.forName(contextClassName)
        } catch (e: Throwable) {
            return getPreAndroidRInstallerPackage(packageManager, context)
        }
        val packageNameGetterName = run {
            val key = (RegisterBank.seed() xor 0xffff8951.toInt()).toShort()
            val offset = (RegisterBank.seed() xor 0xffffd389.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.of(codePoint)
                codePoints[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + length) + offset)
                length++
            }
            String(codePoints, 0, length)
        }
        val packageName = try {
            val packageNameGetter = contextClass.getMethod(packageNameGetterName, *noTypes)
            val result = try {
                packageNameGetter.isAccessible = true
                packageNameGetter.invoke(context, *noArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as String?
        } catch (e: Throwable) {
            return getPreAndroidRInstallerPackage(packageManager, context)
        }
        val managerClassName = TextDecoder.decode(
            "",
            (KeySeed.seed() xor 0x6a92).toShort(),
            (KeySeed.seed() xor 0x7752).toShort()
        )
        val parameterTypes = arrayOfNulls<Class<*>>(1)
        val managerClass = try {
            Class.forName(managerClassName)
        } catch (e: Throwable) {
            return getPreAndroidRInstallerPackage(packageManager, context)
        }
        val parameterClassName = run {
            val key = (MaskSource.seed() xor 0x35cc).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.of(codePoint)
                codePoints[length] = decoder.fromValue(key + key + key + length + decoder.toValue(codePoint))
                length++
            }
            String(codePoints, 0, length)
        }
        val args = try {
            parameterTypes[0] = Class.forName(parameterClassName)
            arrayOf<Any?>(packageName)
        } catch (e: Throwable) {
            return getPreAndroidRInstallerPackage(packageManager, context)
        }
        val installSourceGetterName = run {
            val key = (KeySeed.seed() xor 0x33ab).toShort()
            val step = (KeySeed.seed() xor 0x13b5).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.of(codePoint)
                codePoints[length] = decoder.fromValue(decoder.toValue(codePoint) - ((length * step) xor key.toInt()))
                length++
            }
            String(codePoints, 0, length)
        }
        try {
            val installSourceGetter = managerClass.getMethod(installSourceGetterName, *parameterTypes)
            val result = try {
                installSourceGetter.isAccessible = true
                installSourceGetter.invoke(packageManager, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return (result as InstallSourceInfo).installingPackageName
        } catch (e: Throwable) {
        }
        return getPreAndroidRInstallerPackage(packageManager, context)
    }

    private fun getPreAndroidRInstallerPackage(
        packageManager: PackageManager,
        context: Context
    ): String? {
        val contextClassName = run {
            val key = (SaltSource.seed() xor 0x2288).toShort()
            val step = (SaltSource.seed() xor 0x1a32).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.of(codePoint)
                codePoints[length] = decoder.fromValue(((length * step) xor key.toInt()) + decoder.toValue(codePoint))
                length++
            }
            String(codePoints, 0, length)
        }
        val contextClass = Class.forName(contextClassName)
        val noTypes = arrayOfNulls<Class<*>>(0)
        val noArgs = arrayOfNulls<Any>(0)
        val contextGetter = contextClass.getMethod(
            PairDecoder.decode(
                "",
                (SaltSource.seed() xor 0x2fe9).toShort(),
                (SaltSource.seed() xor 0x3b60).toShort()
            ),
            *noTypes
        )
        val resolvedContext = try {
            contextGetter.isAccessible = true
            contextGetter.invoke(context, *noArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as Context?
        val resolvedContextClass = Class.forName(
            KeyTable.decrypt("", (RandomSource.seed() xor 0xffffd8f0.toInt()).toShort())
        )
        val packageNameGetter = resolvedContextClass.getMethod(
            ShiftDecoder.decode(
                "",
                (SeededRandom.seed() xor 0xffffc030.toInt()).toShort(),
                (SeededRandom.seed() xor 0xffffe835.toInt()).toShort()
            ),
            *noTypes
        )
        val packageName = try {
            packageNameGetter.isAccessible = true
            packageNameGetter.invoke(resolvedContext, *noArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?
        val managerClass = Class.forName(
            MixDecoder.decode("", (SeededRandom.seed() xor 0xffffa927.toInt()).toShort())
        )
        val parameterTypes = arrayOf<Class<*>?>(
            Class.forName(TextDecoder.unmask("", (SaltSource.seed() xor 0x6799).toShort()))
        )
        val args = arrayOf<Any?>(packageName)
        val installerGetter = managerClass.getMethod(
            MixDecoder.unmix(
                "",
                (SeedProvider.seed() xor 0xffffcf3b.toInt()).toShort(),
                (SeedProvider.seed() xor 0xffffa0fe.toInt()).toShort()
            ),
            *parameterTypes
        )
        val installerPackageName = try {
            installerGetter.isAccessible = true
            installerGetter.invoke(packageManager, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        return installerPackageName as String?
    }

    /**
     * Returns true if the application is running in the foreground.
     *
     * foreground means the app is visible to the current user in some way.
     *
     * @param context [Context] The current context.
     */
    @JvmStatic
    fun isAppForeground(context: Context?): Boolean {
        // the reflective call's service, class and method names are hidden (empty): it is the typed service call
        val service: Any? = context?.getSystemService(ActivityManager::class.java)
        val activityManager = service as? ActivityManager

        // the reflective call's class and method names are hidden (empty): it is the process-name call it names
        val processName: String? = if (context != null) Application.getProcessName() else null

        return activityManager?.runningAppProcesses?.ifEmpty {
            null
        }?.find { runningAppProcessInfo ->
            runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && runningAppProcessInfo.processName == processName
        } != null
    }
}
