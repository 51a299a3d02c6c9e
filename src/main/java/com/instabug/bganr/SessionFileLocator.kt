package com.instabug.bganr

import java.io.File
import java.io.IOException
import app.reflect.u13a5u41f
import app.reflect.u1d4
import app.reflect.u42du5d7
import app.reflect.u44du41f
import app.reflect.u4e4bu41f
import app.reflect.u5da
import app.reflect.ue19u41f

/**
 * Service class to locate session-related files in the file system.
 */
class SessionFileLocator {
    companion object {
        fun isSessionDirectory(file: File): Boolean {
            return file.isDirectory && file.name == ue19u41f.я("", (u1d4.亰() xor 0xffff8b21.toInt()).toShort())
        }
        fun isLogFile(file: File): Boolean {
            return file.name == u44du41f.Ꭲ("", (u5da.乊() xor 0x3852).toShort())
        }

        fun isMetadataFile(file: File): Boolean {
            return file.name == u13a5u41f.Џ("", (u42du5d7.י() xor 0x4548).toShort())
        }
    }
    fun findSessionDirectory(logDir: File): File? {
        logDir.listFiles { f -> isSessionDirectory(f) }?.firstOrNull()?.let { return it }

        return null
    }

    /**
     * Gets the session file path for a given log directory.
     * Ensures the session directory and parent directories exist.
     *
     * @param logDir The log directory containing session folders
     * @return The session file
     */
    @Throws(IOException::class)
    fun ensureSessionFile(logDir: File): File {
        val currentSessionDirectory = sessionDirectoryOf(logDir)

        // Ensure session directory exists
        val sessionDirectory = if (currentSessionDirectory.exists()) {
            currentSessionDirectory
        } else {
            currentSessionDirectory.mkdirs()
            currentSessionDirectory
        }

        // Get session file path
        val sessionFilePath = "${sessionDirectory.absolutePath}${File.separator}${u4e4bu41f.й("", (u5da.乊() xor 0x594b).toShort())}"
        val sessionFile = File(sessionFilePath)

        // Create file if it doesn't exist
        val result = if (sessionFile.exists()) {
            sessionFile
        } else {
            sessionFile.createNewFile()
            sessionFile
        }


        return result
    }
    /**
     * Gets the file accepted by isLogFile from the session directory.
     *
     * @param logDir The log directory containing session folders
     * @return The log file, or null if not found
     */
    fun findLogFile(logDir: File): File? {
        val sessionDir = findSessionDirectory(logDir) ?: return null
        return sessionDir.listFiles { f -> isLogFile(f) }?.firstOrNull()
    }
    /**
     * Gets the file accepted by isMetadataFile from the session directory.
     *
     * @param logDir The log directory containing session folders
     * @return The metadata file, or null if not found
     */
    fun findMetadataFile(logDir: File): File? {

        val sessionDir = findSessionDirectory(logDir) ?: return null
        return sessionDir.listFiles { f -> isMetadataFile(f) }?.firstOrNull()

    }

    /**
     * Returns the session directory path inside the given directory without creating it.
     */
    internal fun sessionDirectoryOf(logDir: File): File {
        val hostSessionPathFragment = ue19u41f.आ("", (u5da.乊() xor 0x598a).toShort(), (u5da.乊() xor 0x4aa3).toShort())
        return File("${logDir.absolutePath}${File.separator}$hostSessionPathFragment")
    }
}
