package com.instabug.commons

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

/** Reads the process's past exits from the activity manager's exit history. */
@RequiresApi(Build.VERSION_CODES.R)
class SpanStoreImpl : SpanStore {

    override fun getSpans(context: Context, since: Long): Spans {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return Spans(emptyList())
        val entries = manager.getHistoricalProcessExitReasons(context.packageName, 0, 0)
            .filter { it.timestamp > since }
            .sortedBy { it.timestamp }
            .map { info -> SpanEntry(info.timestamp, info.reason, info.importance, info.description) { info.traceInputStream } }
        return Spans(entries)
    }
}
