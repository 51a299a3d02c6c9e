package sdk.pendo.io.filecache

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import sdk.pendo.io.logging.PendoLogger

class AsyncFileWriter(
    val file: File,
    val openMode: Int,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    private val scope = CoroutineScope(ioDispatcher)
    private val mutex = Mutex()

    // Opened in append mode.
    var stream: BufferedOutputStream = BufferedOutputStream(FileOutputStream(file, true))
        private set

    fun writeAsync(data: String?) {
        scope.launch {
            mutex.withLock {
                writeText(data)
                flushSafely()
            }
        }
    }

    fun flushAsync() {
        scope.launch {
            mutex.withLock {
                try {
                    stream.flush()
                } catch (e: Exception) {
                    PendoLogger.d(e, T("Ik+JGikPmxdjlvjMvZe16l_vvTDnt5HlqUthFKX7R"))
                }
            }
        }
    }

    private fun writeText(data: String?) {
        if (data.isNullOrBlank()) return
        writeBytes(data.toByteArray())
    }

    private fun writeBytes(data: ByteArray?) {
        try {
            data?.let { stream.write(it) }
        } catch (e: Exception) {
            PendoLogger.d(e, T("Ik+Js8-IMfbbivqRgL8TEY"))
        }
    }

    private fun flushSafely() {
        try {
            stream.flush()
        } catch (e: Exception) {
            PendoLogger.d(e, S("Ik+J3V1uWm+6mQs.YCGC&"))
        }
    }

    fun exists(): Boolean = file.exists()
}
