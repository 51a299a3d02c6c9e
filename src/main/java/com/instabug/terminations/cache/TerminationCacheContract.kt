package com.instabug.terminations.cache

import android.content.Context
import com.instabug.terminations.model.TerminationIncident

/**
 * The terminations store as the terminations locator hands it out (`TerminationCacheDb`): saves an incident
 * (trimmed to the batch size), updates and deletes one, reads them all and trims the store. (`TerminationCache.kt`
 * holds another version's cache class of the same name, which stays out.)
 */
internal interface TerminationCache {

    fun save(context: Context, incident: TerminationIncident)

    fun delete(context: Context, incident: TerminationIncident): Int

    fun update(incident: TerminationIncident): Int

    fun retrieveAll(context: Context): List<TerminationIncident>

    fun trim(context: Context)
}
