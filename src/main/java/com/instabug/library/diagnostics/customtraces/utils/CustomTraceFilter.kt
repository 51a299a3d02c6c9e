package com.instabug.library.diagnostics.customtraces.utils

import cipher.CharCodec
import cipher.CharCursor
import cipher.KeyTable
import cipher.MessageDecoder
import cipher.SeedProvider
import app.reflect.SeedSource
import cipher.SeedTable
import com.instabug.library.Instabug
import com.instabug.library.diagnostics.DataCollectionChecker
import com.instabug.library.diagnostics.DiagnosticsUtils
import com.instabug.library.diagnostics.customtraces.settings.CustomTracesSettingsManager
import com.instabug.library.util.InstabugSDKLogger

internal object CustomTraceFilter {

    fun isValidTimeRange(startTime: Long, endTime: Long): Boolean {
        return startTime != 0L && endTime != 0L && endTime > startTime
    }

    fun isCaptureAllowed(stackTraceElements: Array<StackTraceElement>?): Boolean {
        val isValidStack = DiagnosticsUtils.isValidStack(stackTraceElements)
        val logTag = run {
            // Log texts are stored encoded and rebuilt character by character
            val seed = (SeedTable.value() xor 0x61ab).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val code = codec.decode(ch)
                val mask = KeyTable.MASK
                codes[i] = codec.encode((mask[i % mask.size].toInt() xor (seed + seed + i)) + code)
                i++
            }
            String(codes, 0, i)
        }

        if (!isValidStack) {
            InstabugSDKLogger
                .w(
                    logTag,
                    run {
                        val seed = (SeedSource.value() xor 0xffffb6fd.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var i = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[i] = codec.encode(codec.decode(ch) - (seed + seed + seed + i))
                            i++
                        }
                        String(codes, 0, i)
                    }
                )
            return false
        }

        val settings = CustomTracesSettingsManager.getSettings()
        settings?.run {
            if (!enabled) {
                InstabugSDKLogger.v(logTag, MessageDecoder.decode("", (SeedProvider.value() xor 0xad3).toShort()))
            }
        }
        return CustomTracesSettingsManager.getSettings()?.enabled == true && Instabug.isBuilt() && Instabug.isEnabled()
    }

    fun isTraceAllowed(traceName: String): Boolean {
        return if (DataCollectionChecker.foregroundTraces.contains(traceName)) {
            CustomTracesSettingsManager.getSettings()?.allowedInForeground == true
        } else if (DataCollectionChecker.backgroundTraces.contains(traceName)) {
            CustomTracesSettingsManager.getSettings()?.allowedInBackground == true
        } else {
            true
        }
    }

    fun sanitizeKey(key: String): String? {
        return key.takeIf { it.isNotEmpty() }?.trim()?.let {
            if (it.length > 30) null else it
        }
    }

    fun sanitizeName(name: String): String? {
        return name.trim().let {
            if (it.length > 60) null else it
        }
    }

    fun sanitizeDescription(description: String?): String? {
        val sanitized = description?.takeIf { it.isNotEmpty() }?.trim()
        return if (sanitized != null && sanitized.length > 150) {
            sanitized.substring(0, 150)
        } else sanitized
    }
}
