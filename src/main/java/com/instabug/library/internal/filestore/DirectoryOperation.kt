package com.instabug.library.internal.filestore

import org.json.JSONObject
import java.io.File

/** Something done in a folder of the store, giving a result. */
fun interface DirectoryOperation<in D : Directory, out R> {
    operator fun invoke(directory: D): R
}

/** A value that is stored as JSON. */
interface JsonSerializable {
    fun toJson(): JSONObject?
}

/** Collects the JSON objects read from the store into one result. */
interface DataAggregator<out T> {
    fun add(payload: JSONObject)
    fun aggregate(): T?
}

/** Keeps the last JSON object read. */
class JSONObjectAggregator : DataAggregator<JSONObject> {
    private var payload: JSONObject? = null

    override fun add(payload: JSONObject) {
        this.payload = payload
    }

    override fun aggregate(): JSONObject? = payload
}

/** Creates the selected file (and its folders) if it doesn't exist. */
class CreateNewFile<D : Directory>(private val selectFile: FileSelector<D, File?>) : DirectoryOperation<D, Unit> {
    override fun invoke(directory: D) {
        val file = selectFile(directory) ?: return
        file.parentFile?.takeUnless { it.exists() }?.mkdirs()
        if (!file.exists()) file.createNewFile()
    }
}

/** Writes a JSON value into the selected file, in place of what it held. */
class WriteJSONToFile<D : Directory>(
    private val selectFile: FileSelector<D, File?>,
    private val data: JsonSerializable
) : DirectoryOperation<D, Unit> {

    constructor(selectFile: FileSelector<D, File?>, json: JSONObject) :
        this(selectFile, object : JsonSerializable {
            override fun toJson(): JSONObject = json
        })

    override fun invoke(directory: D) {
        val file = selectFile(directory) ?: return
        val json = data.toJson() ?: return
        file.parentFile?.takeUnless { it.exists() }?.mkdirs()
        file.writeText(json.toString())
    }
}

/** Reads the JSON object of the selected file through the aggregator; null when there is no such file. */
class ReadJSONFromFile<T>(
    private val selectFile: FileSelector<Directory, File?>,
    private val aggregator: DataAggregator<T>
) : DirectoryOperation<Directory, T?> {

    override fun invoke(directory: Directory): T? {
        val file = selectFile(directory)?.takeIf { it.exists() && it.length() > 0 } ?: return null
        aggregator.add(JSONObject(file.readText()))
        return aggregator.aggregate()
    }
}

/** Deletes the selected file. */
class DeleteFile<D : Directory>(private val selectFile: FileSelector<D, File?>) : DirectoryOperation<D, Unit> {
    override fun invoke(directory: D) {
        selectFile(directory)?.delete()
    }
}

/** Deletes the folder with all it holds. */
class DeleteOperation : DirectoryOperation<Directory, Unit> {
    override fun invoke(directory: Directory) {
        directory.deleteRecursively()
    }
}

/** Keeps the [limit] newest files of the folder and deletes the older ones. */
class DeleteOldestFilesOnLimit<D : Directory>(private val limit: Int) : DirectoryOperation<D, Unit> {
    override fun invoke(directory: D) {
        val files = directory.listFiles()?.sortedByDescending { it.lastModified() } ?: return
        files.drop(limit).forEach { it.deleteRecursively() }
    }
}
