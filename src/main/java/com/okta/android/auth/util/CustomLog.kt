package com.okta.android.auth.util

import android.util.Log
import integrity.MaskSource
import integrity.PairedDecoder
import integrity.SeedSource
import integrity.StringVault
import com.okta.devices.api.log.DeviceLog
import timber.log.Timber

object CustomLog : DeviceLog {
    override fun println(priority: Int, tag: String, log: String, tr: Throwable?) {
        if (tr != null) {
            when (priority) {
                Log.DEBUG -> {
                    if (Timber.treeCount > 0) {
                        Timber.tag(tag).d(tr, log)
                    }
                }
                Log.INFO -> {
                    if (Timber.treeCount > 0) {
                        Timber.tag(tag).i(tr, log)
                    }
                }
                Log.WARN -> {
                    if (Timber.treeCount > 0) {
                        Timber.tag(tag).w(tr, log)
                    }
                }
                Log.ERROR -> {
                    if (Timber.treeCount > 0) {
                        Timber.tag(tag).e(tr, log)
                    }
                }
                else -> {
                    // Log.VERBOSE and any other priority
                    if (Timber.treeCount > 0) {
                        Timber.tag(tag).v(tr, log)
                    }
                }
            }
        } else {
            when (priority) {
                Log.DEBUG -> {
                    if (Timber.treeCount > 0) {
                        Timber.tag(tag).d(null as Throwable?, log)
                    }
                }
                Log.INFO -> {
                    if (Timber.treeCount > 0) {
                        Timber.tag(tag).i(null as Throwable?, log)
                    }
                }
                Log.WARN -> {
                    if (Timber.treeCount > 0) {
                        Timber.tag(tag).w(null as Throwable?, log)
                    }
                }
                Log.ERROR -> {
                    if (Timber.treeCount > 0) {
                        Timber.tag(tag).e(null as Throwable?, log)
                    }
                }
                else -> {
                    // Log.VERBOSE and any other priority
                    if (Timber.treeCount > 0) {
                        Timber.tag(tag).v(null as Throwable?, log)
                    }
                }
            }
        }
    }

    override fun shouldDebugLog(): Boolean {
        // Debug logging is on when both encoded values match, ignoring case
        val expected = PairedDecoder.decode(
            "",
            (SeedSource.value() xor 0xffff9a1c.toInt()).toShort(),
            (SeedSource.value() xor 0xffffe953.toInt()).toShort()
        )
        return StringVault.decodeMasked("", (MaskSource.value() xor 0xffffb5bb.toInt()).toShort())
            .equals(expected, ignoreCase = true)
    }
}
