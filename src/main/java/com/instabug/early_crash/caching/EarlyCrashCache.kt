package com.instabug.early_crash.caching

import com.instabug.early_crash.threading.TaskExecutor
import com.instabug.library.internal.filestore.CreateNewFile
import com.instabug.library.internal.filestore.DeleteFile
import com.instabug.library.internal.filestore.DeleteOldestFilesOnLimit
import com.instabug.library.internal.filestore.FileSelector
import com.instabug.library.internal.filestore.JSONObjectAggregator
import com.instabug.library.internal.filestore.MostRecentFileSelector
import com.instabug.library.internal.filestore.OperationScopeBuilder
import com.instabug.library.internal.filestore.ReadJSONFromFile
import com.instabug.library.internal.filestore.WriteJSONToFile
import com.instabug.library.util.extenstions.deleteRecursivelyDefensive
import com.instabug.library.util.extenstions.mkdirsDefensive
import com.instabug.library.util.extenstions.takeIfExists
import org.json.JSONObject

/**
 * File cache of early crashes.
 */
class EarlyCrashCache(private val directoryFactory: CacheDirectory.CacheDirectoryFactory) :
    CachedCrashStore {

    private var directory: CacheDirectory? = null

    /**
     * Read the crash data stored under [key].
     */
    override fun readCrash(key: String, executor: TaskExecutor): JSONObject? =
        executor.runBlocking {
            if (directory == null) directory = directoryFactory.invoke()
            directory?.takeIfExists()?.let {
                ReadJSONFromFile(createSelector(key), JSONObjectAggregator()).invoke(it)
            }
        } as JSONObject?

    /**
     * Remove the oldest crashes to avoid having more than [maxCrashes] in the cache.
     */
    override fun removeCrash(maxCrashes: Int, executor: TaskExecutor) {
        executor.runAsync {
            if (directory == null) directory = directoryFactory.invoke()
            directory?.takeIfExists()?.also {
                DeleteOldestFilesOnLimit<CacheDirectory>(maxCrashes).invoke(it)
            }
        }
    }

    /**
     * Remove all the crash data stored in the cache.
     */
    override fun clearCrashes(executor: TaskExecutor) {
        executor.runAsync {
            if (directory == null) directory = directoryFactory.invoke()
            directory?.takeIfExists()?.also {
                it.deleteRecursivelyDefensive()
            }
        }
    }

    /**
     * Get the most recent cached crash.
     */
    override fun getCrashAndState(executor: TaskExecutor): Pair<String, JSONObject>? =
        executor.runBlocking {
            if (directory == null) directory = directoryFactory.invoke()
            directory?.takeIfExists()?.run {
                // Find the most recent crash
                MostRecentFileSelector<CacheDirectory>().invoke(this)?.let { file ->
                    ReadJSONFromFile(
                        selectFile = { file },
                        aggregator = JSONObjectAggregator()
                    ).invoke(directory = this)?.let {
                        file.nameWithoutExtension to it
                    }
                }
            }
        } as Pair<String, JSONObject>?

    /**
     * Update crash data for given [key].
     */
    override fun updateCrash(
        key: Long,
        crash: JSONObject,
        executor: TaskExecutor
    ) {
        executor.runAsync {
            if (directory == null) directory = directoryFactory.invoke()
            directory?.run {
                if (!exists()) {
                    mkdirsDefensive()
                }

                // Cache early crash in a separate file
                createSelector(key = key.toString()).let {
                    OperationScopeBuilder(CreateNewFile(it))
                        .continueWith(WriteJSONToFile(it, crash))
                        .buildAndExecute(this)
                }
            }
        }
    }

    /**
     * Delete the crash stored under [key].
     */
    override fun updateCrashState(key: String, executor: TaskExecutor) {
        executor.runAsync {
            if (directory == null) directory = directoryFactory.invoke()
            directory?.takeIfExists()?.also {
                DeleteFile<CacheDirectory>(createSelector(key)).invoke(
                    it
                )
            }
        }
    }

    private fun createSelector(key: String) =
        FileSelector { _: CacheDirectory ->
            if (directory == null) directory = directoryFactory.invoke()
            directory?.takeIfExists()?.getFile(key)
        }

    /**
     * Get crash keys saved in cache
     */
    override fun getAllCrashes(executor: TaskExecutor): List<String> =
        executor.runBlocking {
            if (directory == null) directory = directoryFactory.invoke()
            directory?.takeIfExists()?.listFiles()?.map { it.nameWithoutExtension }
                ?: emptyList<String>()
        } as List<String>
}
