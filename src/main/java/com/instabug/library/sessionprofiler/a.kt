package com.instabug.library.sessionprofiler

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.telephony.TelephonyManager
import com.instabug.library.BuildFieldsProvider
import com.instabug.library.Instabug
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.nullRetryLazy
import com.instabug.library.util.weakRetryLazy
import java.io.File
import java.lang.reflect.InvocationTargetException
import strings.CharCodec
import app.integrity.KeySource
import app.integrity.KeyTable
import strings.LabelDecoder
import strings.MaskSource
import strings.NameDecoder
import strings.NonceSource
import strings.OffsetSource
import strings.PadSource
import strings.SaltSource
import strings.SeedSource
import strings.ShiftSource
import app.integrity.StringCursor
import strings.StringDecoder
import strings.SymbolDecoder
import strings.TextDecoder
import strings.TokenDecoder

class a {
    @JvmField
    val a = nullRetryLazy { Instabug.getApplicationContext() }

    @JvmField
    // b_2/b_3: renamed where the property, the method and the exception class b clashed
    val b_2 = weakRetryLazy {
        val context = b_3() ?: throw com.instabug.library.sessionprofiler.a.b()
        val argument = KeyTable.decode("", (KeySource.value() xor 0x59d).toShort())
        val contextClass = Class.forName(TokenDecoder.decode("", (OffsetSource.value() xor 0xfe0).toShort(), (OffsetSource.value() xor 0x39e7).toShort()))
        val parameterTypes = arrayOf<Class<*>>(Class.forName(LabelDecoder.decodeWithKeys("", (SeedSource.value() xor 0xffffe670.toInt()).toShort(), (SeedSource.value() xor 0xffffd5d2.toInt()).toShort())))
        val methodName = run {
            val key = (NonceSource.value() xor 0x76ae).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        val method = contextClass.getMethod(methodName, *parameterTypes)
        val service = try {
            method.isAccessible = true
            method.invoke(context, argument)
        } catch (exception: InvocationTargetException) {
            throw exception.cause!!
        }
        service as? ActivityManager
    }

    @JvmField
    val d = weakRetryLazy {
        val context = b_3() ?: throw com.instabug.library.sessionprofiler.a.b()
        val argument = SymbolDecoder.decode("", (SaltSource.value() xor 0x5b80).toShort(), (SaltSource.value() xor 0x4fed).toShort())
        val className = run {
            val firstKey = (SaltSource.value() xor 0x618b).toShort().toInt()
            val secondKey = (SaltSource.value() xor 0x65fe).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.keys[index % KeyTable.keys.size] xor (index * secondKey + firstKey)))
                index++
            }
            String(codePoints, 0, index)
        }
        val contextClass = Class.forName(className)
        val parameterTypes = arrayOf<Class<*>>(Class.forName(KeyTable.decodeName("", (OffsetSource.value() xor 0x7b10).toShort())))
        val methodName = run {
            val firstKey = (SeedSource.value() xor 0xffff80c7.toInt()).toShort().toInt()
            val secondKey = (SeedSource.value() xor 0xffff9885.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.fromValue(firstKey + index + codec.toValue(codePoint) + secondKey)
                index++
            }
            String(codePoints, 0, index)
        }
        val method = contextClass.getMethod(methodName, *parameterTypes)
        val service = try {
            method.isAccessible = true
            method.invoke(context, argument)
        } catch (exception: InvocationTargetException) {
            throw exception.cause!!
        }
        service as? ConnectivityManager
    }

    @JvmField
    val e = weakRetryLazy {
        val context = b_3() ?: throw com.instabug.library.sessionprofiler.a.b()
        val argument = run {
            val key = (OffsetSource.value() xor 0x3d1e).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        val className = run {
            val key = (MaskSource.value() xor 0xffffa507.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.keys[index % KeyTable.keys.size] xor (key + index)))
                index++
            }
            String(codePoints, 0, index)
        }
        val contextClass = Class.forName(className)
        val parameterTypes = arrayOf<Class<*>>(Class.forName(NameDecoder.decodeMixed("", (KeySource.value() xor 0x7622).toShort(), (KeySource.value() xor 0x6310).toShort())))
        val method = contextClass.getMethod(KeyTable.decodeText("", (MaskSource.value() xor 0xfffff449.toInt()).toShort()), *parameterTypes)
        val service = try {
            method.isAccessible = true
            method.invoke(context, argument)
        } catch (exception: InvocationTargetException) {
            throw exception.cause!!
        }
        service as? TelephonyManager
    }


    @Throws(b::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun i(): com.instabug.library.sessionprofiler.model.timeline.ScreenInfo {
        val context = b_3() ?: throw com.instabug.library.sessionprofiler.a.b()
        val className = run {
            val firstKey = (MaskSource.value() xor 0xffff9474.toInt()).toShort().toInt()
            val secondKey = (MaskSource.value() xor 0xffffa738.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.fromValue(((index * secondKey) xor firstKey) + codec.toValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        val contextClass = Class.forName(className)
        val methodName = run {
            val firstKey = (PadSource.value() xor 0xffffc567.toInt()).toShort().toInt()
            val secondKey = (PadSource.value() xor 0xfffff8eb.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.keys[index % KeyTable.keys.size] xor (index * secondKey + firstKey)))
                index++
            }
            String(codePoints, 0, index)
        }
        val method = contextClass.getMethod(methodName)
        val resources = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (exception: InvocationTargetException) {
            throw exception.cause!!
        }
        val orientation = (resources as Resources).configuration.orientation
        return (if (orientation == Configuration.ORIENTATION_LANDSCAPE) com.instabug.library.sessionprofiler.model.timeline.ScreenInfo(true) else null)
            ?: com.instabug.library.sessionprofiler.model.timeline.ScreenInfo(false)
    }

    @Throws(b::class)
    fun j(): com.instabug.library.sessionprofiler.model.timeline.ResourceUsage {
        return ( g() ?.takeIf { it.exists() }) ?.let { storageDir ->
            val totalSpace = storageDir.totalSpace
            val freeSpace = storageDir.freeSpace
            val occupied = totalSpace - freeSpace
            com.instabug.library.sessionprofiler.model.timeline.ResourceUsage(
                Companion.a(occupied)
            )
        } ?: com.instabug.library.sessionprofiler.model.timeline.ResourceUsage(-1L)
    }


    @Throws(b::class)
    fun c(): com.instabug.library.sessionprofiler.model.timeline.BatteryState {
        val tag = KeyTable.decodeTag("", (KeySource.value() xor 0x4efc).toShort())
        val action = KeyTable.decodeString("", (PadSource.value() xor 0xfffff084.toInt()).toShort())
        try {
            val filter = IntentFilter(action)
            val context = b_3() ?: throw com.instabug.library.sessionprofiler.a.b()
            val className = run {
                val firstKey = (MaskSource.value() xor 0xffffc7bb.toInt()).toShort().toInt()
                val secondKey = (MaskSource.value() xor 0xfffff49b.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.fromValue(firstKey + index + codec.toValue(codePoint) - secondKey)
                    index++
                }
                String(codePoints, 0, index)
            }
            val contextClass = Class.forName(className)
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(KeyTable.decodeText("", (ShiftSource.value() xor 0xffff97d7.toInt()).toShort())),
                Class.forName(run {
                    val key = (KeySource.value() xor 0x2302).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        codePoints[index] = codec.fromValue((KeyTable.keys[index % KeyTable.keys.size] xor (key + key + index)) + codec.toValue(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                })
            )
            val methodName = run {
                val key = (KeySource.value() xor 0x386b).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            val method = contextClass.getMethod(methodName, *parameterTypes)
            val result = try {
                method.isAccessible = true
                method.invoke(context, null, filter)
            } catch (exception: InvocationTargetException) {
                throw exception.cause!!
            }
            val intent = result as Intent?
            if (intent != null) {
                return com.instabug.library.sessionprofiler.model.timeline.BatteryState(a(intent), b(intent))
            }
            InstabugSDKLogger.d(tag, TokenDecoder.decode("", (ShiftSource.value() xor 0xfffffb40.toInt()).toShort(), (ShiftSource.value() xor 0xffffb332.toInt()).toShort()))
        } catch (exception: b) {
            throw exception
        } catch (exception: Exception) {
            val message = run {
                val firstKey = (MaskSource.value() xor 0xffffcebd.toInt()).toShort().toInt()
                val secondKey = (MaskSource.value() xor 0xffffc500.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (firstKey + index) - secondKey)
                    index++
                }
                String(codePoints, 0, index)
            }
            InstabugSDKLogger.e(tag, message, exception)
        }
        return com.instabug.library.sessionprofiler.model.timeline.BatteryState(-1f, true)
    }



    // battery level
    private fun a(batteryStatus: Intent): Float {
        val levelKey = TextDecoder.decode("", (SaltSource.value() xor 0x356a).toShort())
        return try {
            val level = batteryStatus.getIntExtra(levelKey, -1)
            val scaleKey = KeyTable.decode("", (SaltSource.value() xor 0x4204).toShort())
            Companion.a(level.toFloat() / batteryStatus.getIntExtra(scaleKey, -1))
        } catch (exception: Exception) {
            val tag = run {
                val firstKey = (MaskSource.value() xor 0xfffff820.toInt()).toShort().toInt()
                val secondKey = (MaskSource.value() xor 0xffffb954.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (firstKey + index) + secondKey)
                    index++
                }
                String(codePoints, 0, index)
            }
            val message = run {
                val firstKey = (SeedSource.value() xor 0xffff8dc6.toInt()).toShort().toInt()
                val secondKey = (SeedSource.value() xor 0xffffd97f.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (firstKey + index) - secondKey)
                    index++
                }
                String(codePoints, 0, index)
            }
            InstabugSDKLogger.e(tag, message, exception)
            -1f
        }
    }

    private fun k(): TelephonyManager? = e.value

    // network state
    @Throws(b::class)
    fun f(): com.instabug.library.sessionprofiler.model.timeline.ConnectivityState {

        val result = com.instabug.library.sessionprofiler.model.timeline.ConnectivityState()
        result.setNetworkType(run {
            val key = (KeySource.value() xor 0x6b05).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint))
                index++
            }
            String(codePoints, 0, index)
        })
        a(result)
        return result
    }

    private fun a(result: com.instabug.library.sessionprofiler.model.timeline.ConnectivityState) {
        ( e() ) ?.let {
            if (BuildFieldsProvider.provideBuildVersion() >= 29) {
                a(it, result)
            } else {
                b(it, result)
            }
        }
    }

    private fun e(): ConnectivityManager? = d.value

    private fun a(
        it: ConnectivityManager,
        result: com.instabug.library.sessionprofiler.model.timeline.ConnectivityState
    ) {
        val networkCapabilities = it.getNetworkCapabilities(it.activeNetwork)
        networkCapabilities?.let {
            result.setNetworkType(when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> run {
                    val key = (ShiftSource.value() xor 0xffff86a3.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        codePoints[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> run {
                    val firstKey = (KeySource.value() xor 0xe2b).toShort().toInt()
                    val secondKey = (KeySource.value() xor 0x2765).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - ((index * secondKey) xor firstKey))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                else -> run {
                    val firstKey = (OffsetSource.value() xor 0x1e24).toShort().toInt()
                    val secondKey = (OffsetSource.value() xor 0x6666).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        codePoints[index] = codec.fromValue(((index * secondKey) xor firstKey) + codec.toValue(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
            })
        }
    }

    private fun b(
        it: ConnectivityManager,
        result: com.instabug.library.sessionprofiler.model.timeline.ConnectivityState
    ) {
        val networkInfo = it.activeNetworkInfo
        networkInfo?.let {
            result.setNetworkType(when (networkInfo.type) {
                ConnectivityManager.TYPE_MOBILE -> {
                    result.setCarrier(d())
                    networkInfo.subtypeName
                }
                ConnectivityManager.TYPE_WIFI -> run {
                    val key = (NonceSource.value() xor 0x279f).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key + index))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                else -> {
                    StringDecoder.decode("", (NonceSource.value() xor 0x4f60).toShort(), (NonceSource.value() xor 0x31f5).toShort())
                }
            })
        }
    }

    private fun d(): String = runCatching { k()?.networkOperatorName }.getOrNull() ?: NameDecoder.decodeWithKeys("", (OffsetSource.value() xor 0x28ac).toShort(), (OffsetSource.value() xor 0x4ec).toShort())

    // memory usage
    @Throws(b::class)
    fun h(): com.instabug.library.sessionprofiler.model.timeline.ResourceUsage {
        var occupiedMemory = -1L
        var totalMemory = -1L
        ( a() ) ?.let {
            val memoryInfo = ActivityManager.MemoryInfo()
            it.getMemoryInfo(memoryInfo)
            occupiedMemory = memoryInfo.totalMem - memoryInfo.availMem
            totalMemory = memoryInfo.totalMem
            occupiedMemory = Companion.a(occupiedMemory)
            totalMemory = Companion.a(totalMemory)
        }
        return com.instabug.library.sessionprofiler.model.timeline.ResourceUsage(occupiedMemory, totalMemory)
    }

    private fun a(): ActivityManager? = b_2.value

    private fun b_3(): Context? = a.value

    private fun g(): File? = c.value

    @JvmField
    val c = weakRetryLazy {
        val context = b_3() ?: throw com.instabug.library.sessionprofiler.a.b()
        val className = run {
            val key = (SeedSource.value() xor 0xffffbe87.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key xor index))
                index++
            }
            String(codePoints, 0, index)
        }
        val contextClass = Class.forName(className)
        val method = contextClass.getMethod(NameDecoder.decodeWithKeys("", (SeedSource.value() xor 0xffffe2b1.toInt()).toShort(), (SeedSource.value() xor 0xffffdf0b.toInt()).toShort()))
        val directory = try {
            method.isAccessible = true
            method.invoke(context)
        } catch (exception: InvocationTargetException) {
            throw exception.cause!!
        }
        directory as File?
    }


    private fun b(batteryStatus: Intent): Boolean {
        val statusKey = run {
            val firstKey = (ShiftSource.value() xor 0xffffeaaa.toInt()).toShort().toInt()
            val secondKey = (ShiftSource.value() xor 0xffffb2b1.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.fromValue(firstKey + index + codec.toValue(codePoint) + secondKey)
                index++
            }
            String(codePoints, 0, index)
        }
        return try {
            when (batteryStatus.getIntExtra(statusKey, -1)) {
                BatteryManager.BATTERY_STATUS_CHARGING,
                BatteryManager.BATTERY_STATUS_FULL -> true
                else -> false
            }
        } catch (exception: Exception) {
            InstabugSDKLogger.e(NameDecoder.decode("", (PadSource.value() xor 0xfffffbab.toInt()).toShort()), LabelDecoder.decode("", (ShiftSource.value() xor 0xffffd0e8.toInt()).toShort()), exception)
            true
        }
    }

    class b : Exception()

    companion object {
        private const val BYTES_TO_MEGABYTES = 1024 * 1024

        private fun a(ratio: Float) = ratio * 100

        private fun a(bytes: Long) = bytes / BYTES_TO_MEGABYTES
    }
}
