package sdk.pendo.io.filecache

import sdk.pendo.io.lifecycle.AppLifecycleMonitor
import sdk.pendo.io.logging.PendoLogger
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u44a
import app.reflect.ue16
import app.reflect.ue19u41f
import java.io.File
import java.io.IOException

/**
 * A class for managing file caches.
 *
 * Open files are kept by location and name, and all of them are flushed
 * when the app moves to the background.
 */
class FileCacheManager private constructor() {

    private val caches = HashMap<String, AsyncFileWriter>()

    init {
        AppLifecycleMonitor.getInstance().start(true)
            .filter { state ->
                state == AppLifecycleMonitor.AppState.IN_BACKGROUND
            }
            .subscribe {
                closeAll()
            }
    }

    /**
     * ----------------------------------------------------------------------
     * File Open Modes
     * ----------------------------------------------------------------------
     */
    abstract class OpenMode {
        private val mode: Int = -1
        lateinit var file: File

        @Throws(IOException::class)
        abstract fun open(file: AsyncFileWriter?, fileName: String, fileLocation: File): AsyncFileWriter

        protected fun resolveFile(fileName: String, fileLocation: File) : File {
            return File(fileLocation, fileName)
        }

        companion object
    }

    class CreateMode : OpenMode() {

        @Throws(IOException::class)
        override fun open(file: AsyncFileWriter?, fileName: String, fileLocation: File) : AsyncFileWriter {
            if (file != null) {
                this.file = file.file
                return file
            } else {
                this.file = resolveFile(fileName, fileLocation)
                if (this.file.exists()) {
                    this.file.delete()
                }
                this.file.createNewFile()
                return AsyncFileWriter(this.file, 0)
            }
        }

        protected fun isValidMode(openMode: Int) : Boolean {
            when (openMode) {
                0, 1 -> return true
                else -> throw Exception(ue19u41f.я("", (ue16.亱() xor 0xfffffcde.toInt()).toShort()))
            }
        }

    }

    // --------------------------------------------------------------------------------------------
    //  Public interface first
    // --------------------------------------------------------------------------------------------

    fun openFile(fileName: String,
                 fileLocation: File,
                 openMode: OpenMode = CreateMode(),
                 failIfExist: Boolean = false): AsyncFileWriter? {
        return try {
            val cached = caches[fileLocation.path + "" + fileName]
            if (failIfExist && isCached(cached, fileName, fileLocation)) {
                throw Exception(run {
                    val key = (ue16.亱() xor 0xfffff424.toInt()).toShort()
                    val offset = (ue16.亱() xor 0xffff8d2b.toInt()).toShort()
                    val chars = IntArray("".length)
                    val cursor = u44a("")
                    var index = 0
                    while (cursor.ҁ()) {
                        val code = cursor.Щ()
                        val codec = u3bdu5d7.___12(code)
                        chars[index] = codec.П(codec.щ(code) - (key + index) + offset)
                        index++
                    }
                    String(chars, 0, index)
                })
            }
            openMode.open(cached, fileName, fileLocation).apply {
                caches[fileLocation.toString() + "" + fileName] = this
            }
        } catch (e: Exception) {
            PendoLogger.d(e, ue19u41f.я("", (u3bf.ρ() xor 0xffffcbb5.toInt()).toShort()))
            null
        }
    }

    fun closeAll()
    {
        caches.values.forEach { file -> file.flushAsync() }
    }

    // --------------------------------------------------------------------------------------------
    //  Internal private helper
    // --------------------------------------------------------------------------------------------
    private fun isCached(cached: AsyncFileWriter?, fileName: String, fileLocation: File) : Boolean {
        return if (cached != null) {
            cached.exists()
        } else {
            val file = File(fileLocation, fileName)
            file.exists()
        }
    }

    /**
     * Singleton for accessing the global instance of the [FileCacheManager].
     *
     */
    companion object {

        private var instance: FileCacheManager? = null

        /**
         * Access the global instance of the [FileCacheManager].
         *
         * @return The global instance of class [FileCacheManager].
         */
        fun getInstance(): FileCacheManager {
            if (instance == null) {
                instance = FileCacheManager()
            }
            return instance!!
        }
    }

}
