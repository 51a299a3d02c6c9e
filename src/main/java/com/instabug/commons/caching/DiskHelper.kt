package com.instabug.commons.caching

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Where incidents (crashes, ANRs, hangs, terminations) keep their files on disk.
 */
object DiskHelper {

    private const val INCIDENTS_DIR = "ibg-incidents"
    private const val REPRO_SCREENSHOTS_ZIP = "repro-screenshots.zip"

    /** The folder of one incident: <files>/ibg-incidents/<type>/<incident id>, made when missing. */
    @JvmStatic
    fun getIncidentSavingDirectory(context: Context, incidentType: String, incidentId: String): File =
        File(File(File(context.filesDir, INCIDENTS_DIR), incidentType), incidentId).also { it.mkdirs() }

    /**
     * The incident's state file named [name] in its [savingDirectory]. The callers' names are hidden (empty), which
     * would name the folder itself: the file is then named after this member.
     */
    @JvmStatic
    fun getIncidentStateFile(savingDirectory: File, name: String): File {
        savingDirectory.mkdirs()
        return File(savingDirectory, name.ifEmpty { "incidentState" })
    }

    /**
     * Zips the repro screenshots in [screenshotsDirectory] into the incident's [savingDirectory]; gives the
     * zip's uri (null when there was nothing to zip) and whether the zip was written.
     */
    @JvmStatic
    fun getReproScreenshotsZipPath(
        context: Context,
        incidentId: String?,
        savingDirectory: File,
        screenshotsDirectory: File?
    ): Pair<String?, Boolean> {
        val screenshots = screenshotsDirectory?.listFiles()?.filter { it.isFile }.orEmpty()
        if (screenshots.isEmpty()) return Pair(null, false)
        savingDirectory.mkdirs()
        val zipFile = File(savingDirectory, REPRO_SCREENSHOTS_ZIP)
        val zipped = runCatching {
            ZipOutputStream(FileOutputStream(zipFile)).use { zip ->
                screenshots.forEach { file ->
                    zip.putNextEntry(ZipEntry(file.name))
                    FileInputStream(file).use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
        }.isSuccess
        return if (zipped) Pair(Uri.fromFile(zipFile).toString(), true) else Pair(null, false)
    }
}
