package com.instabug.library.util.overairversion

/**
 * Keeps the over-the-air (code push) version that a cross-platform app reports, with its update count.
 */
interface OverAirVersionListener {

    fun saveVersion(version: String?, count: Int, updateToLatest: Boolean?)

    /** [original] with the stored version added (as it is when none is stored). */
    fun appendStoredVersion(original: String): String = original
}
