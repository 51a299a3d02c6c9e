package com.instabug.library.logging.disklogs

import android.content.Context
import com.instabug.library.InstabugState
import com.instabug.library.InstabugStateProvider
import com.instabug.library.internal.dataretention.files.FileRetentionCollector
import com.instabug.library.internal.orchestrator.ActionRunner
import com.instabug.library.internal.storage.DiskUtils
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

/**
 * Writes logs to the disk using an executor
 */
internal class AsyncLogWriter(
    private val executor: Executor,
    private val fileManager: LogFileManager,
    context: Context?
) : LogWriter {

    private val contextRef = WeakReference(context)

    override fun write(encrypt: Boolean, logs: StringBuilder) {
        executor.execute {
            writeLogs(encrypt, logs)
        }
    }

    override fun clear() {
        executor.execute {
            ActionRunner(FileRetentionCollector.createDefault()).run()
        }
    }

    private fun writeLogs(encrypt: Boolean, logs: StringBuilder) {
        if (InstabugStateProvider.getInstance().state == InstabugState.DISABLED) {
            logs.setLength(0)
            return
        }
        val file = fileManager.getLogFile()

        contextRef.get()?.let { context ->
            if (file != null) {
                DiskUtils.with(context)
                    .writeOperation(LogFileWriter(file, logs.toString(), encrypt))
                    .execute()

                logs.setLength(0)
                fileManager.deleteLogDirectory()
            }
        }
    }
}
