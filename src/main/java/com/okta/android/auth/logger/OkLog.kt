package com.okta.android.auth.logger

import com.okta.android.auth.auth.AppConfigManager
import app.integrity.CharDecoder
import decoding.DoubleKeyDecoder
import app.integrity.KeySource
import decoding.OffsetSource
import decoding.SingleKeyDecoder
import app.integrity.StringCursor
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class OkLog
@Inject
constructor(
    val crashlyticsLogger: CrashlyticsLogger,
    val instabugLogger: InstabugLogger,
    val androidLogger: AndroidLogger,
    val localLogManager: LocalLogManager,
    val appConfigManager: AppConfigManager
) {
    var initialized = false

    @Synchronized
    fun initialize() {
        if (!initialized) {
            if (appConfigManager.getManagedConfig(
                    SingleKeyDecoder.decode("", (KeySource.seed() xor 0xffff9418.toInt()).toShort()),
                    true
                )
            ) {
                Timber.plant(crashlyticsLogger)
            }

            if (appConfigManager.getManagedConfig(
                    DoubleKeyDecoder.decode(
                        "",
                        (KeySource.seed() xor 0xffff9989.toInt()).toShort(),
                        (KeySource.seed() xor 0xffffc9f9.toInt()).toShort()
                    ),
                    true
                )
            ) {
                Timber.plant(instabugLogger)
            }

            Timber.plant(androidLogger)

            val offset = (OffsetSource.seed() xor 0xffff8ab1.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.of(c)
                codes[index] = decoder.charFor(decoder.codeOf(c) - (offset + offset + index))
                index++
            }
            if (appConfigManager.getManagedConfig(String(codes, 0, index), true)) {
                localLogManager.fetchFileLogger()?.let {
                    Timber.plant(it)
                }
            }

            initialized = true
        }
    }

    companion object {
        @JvmStatic
        val noLogFlag = Integer.MAX_VALUE

        @JvmStatic
        fun tag(tag: String): Timber.Tree {
            return Timber.tag(tag)
        }

        @JvmStatic
        fun v(t: Throwable?) {
            Timber.v(t)
        }

        @JvmStatic
        fun v(message: String, t: Throwable? = null) {
            if (Timber.treeCount > 0) {
                Timber.v(t, message)
            }
        }

        @JvmStatic
        fun v(tag: String, message: String) {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).v(null as Throwable?, message)
            }
        }

        @JvmStatic
        fun v(tag: String, message: String, t: Throwable) {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).v(t, message)
            }
        }

        @JvmStatic
        fun v(t: Throwable? = null, message: () -> String) {
            if (Timber.treeCount > 0) {
                Timber.v(t, message())
            }
        }

        @JvmStatic
        fun d(t: Throwable?) {
            Timber.d(t)
        }

        @JvmStatic
        fun d(message: String, t: Throwable? = null) {
            if (Timber.treeCount > 0) {
                Timber.d(t, message)
            }
        }

        @JvmStatic
        fun d(tag: String, message: String) {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).d(null as Throwable?, message)
            }
        }

        @JvmStatic
        fun d(tag: String, message: String, t: Throwable) {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).d(t, message)
            }
        }

        @JvmStatic
        fun d(t: Throwable? = null, message: () -> String) {
            if (Timber.treeCount > 0) {
                Timber.d(t, message())
            }
        }

        @JvmStatic
        fun i(t: Throwable?) {
            Timber.i(t)
        }

        @JvmStatic
        fun i(message: String, t: Throwable? = null) {
            if (Timber.treeCount > 0) {
                Timber.i(t, message)
            }
        }

        @JvmStatic
        fun i(tag: String, message: String) {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).i(null as Throwable?, message)
            }
        }

        @JvmStatic
        fun i(tag: String, message: String, t: Throwable) {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).i(t, message)
            }
        }

        @JvmStatic
        fun i(t: Throwable? = null, message: () -> String) {
            if (Timber.treeCount > 0) {
                Timber.i(t, message())
            }
        }

        @JvmStatic
        fun w(t: Throwable?) {
            Timber.w(t)
        }

        @JvmStatic
        fun w(message: String, t: Throwable? = null) {
            if (Timber.treeCount > 0) {
                Timber.w(t, message)
            }
        }

        @JvmStatic
        fun w(tag: String, message: String) {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).w(null as Throwable?, message)
            }
        }

        @JvmStatic
        fun w(tag: String, message: String, t: Throwable? = null) {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).w(t, message)
            }
        }

        @JvmStatic
        fun w(t: Throwable? = null, message: () -> String) {
            if (Timber.treeCount > 0) {
                Timber.w(t, message())
            }
        }

        @JvmStatic
        fun e(t: Throwable?) {
            Timber.e(t)
        }

        @JvmStatic
        fun e(message: String, t: Throwable? = null) {
            if (Timber.treeCount > 0) {
                Timber.e(t, message)
            }
        }

        @JvmStatic
        fun e(tag: String, message: String) {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).e(null as Throwable?, message)
            }
        }

        @JvmStatic
        fun e(tag: String, message: String, t: Throwable?) {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).e(t, message)
            }
        }

        @JvmStatic
        fun e(t: Throwable? = null, message: () -> String) {
            if (Timber.treeCount > 0) {
                Timber.e(t, message())
            }
        }

        @JvmStatic
        fun wtf(t: Throwable?) {
            Timber.wtf(t)
        }

        @JvmStatic
        fun wtf(message: String, t: Throwable? = null) {
            if (Timber.treeCount > 0) {
                Timber.wtf(t, message)
            }
        }

        @JvmStatic
        fun wtf(tag: String, message: String) {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).wtf(null as Throwable?, message)
            }
        }

        @JvmStatic
        fun wtf(tag: String, message: String, t: Throwable) {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).wtf(t, message)
            }
        }

        @JvmStatic
        fun wtf(t: Throwable? = null, message: () -> String) {
            if (Timber.treeCount > 0) {
                Timber.wtf(t, message())
            }
        }

        @JvmStatic
        fun log(priority: Int, tag: String, log: String, tr: Throwable?) {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).log(priority, tr, log)
            }
        }

        @JvmStatic
        fun getLoggers(): Timber.Tree {
            return Timber.Forest
        }

        @JvmStatic
        fun addLogger(logger: Timber.Tree) {
            Timber.plant(logger)
        }

        @JvmStatic
        fun removeLogger(logger: Timber.Tree) {
            Timber.uproot(logger)
        }

        @JvmStatic
        fun removeAllLoggers() {
            Timber.uprootAll()
        }
    }
}
