package com.instabug.library.session

import com.instabug.library.Instabug

/**
 * Stores a time window (start and end timestamps) in preferences and
 * checks whether the current time lies inside it.
 */
object SessionWindowManager : c {

    private const val KEY_WINDOW_START = ""
    private const val KEY_WINDOW_END = ""

    private val preferencesLazy = lazy {

        Instabug.getApplicationContext()?.let {

            SessionHelper.createPreferences(it)

        }

    }

    override fun a(l: Long) {

        saveWindowStart(l)


    }

    override fun a(i: Int) {

        saveWindowEnd(loadWindowStart() + i.toLong() * 1000)

    }

    override fun a(): Boolean {

        val start = loadWindowStart()

        val end = loadWindowEnd()

        val currentTimeMillis = System.currentTimeMillis()

        return start != 0L &&
                end != 0L &&
                currentTimeMillis > start && currentTimeMillis < end

    }

    private fun loadWindowStart(): Long = getPreferences()?.getLong(KEY_WINDOW_START, 0L) ?: 0L

    private fun loadWindowEnd(): Long = getPreferences()?.getLong(KEY_WINDOW_END, 0L) ?: 0L

    private fun saveWindowStart(value: Long) {

        getPreferences()?.saveOrUpdateLong(KEY_WINDOW_START, value)


    }

    private fun saveWindowEnd(value: Long) {

        getPreferences()?.saveOrUpdateLong(KEY_WINDOW_END, value)

    }


    private fun getPreferences() = preferencesLazy.value


}
