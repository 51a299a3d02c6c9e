package com.instabug.library.diagnostics.nonfatals

import android.util.Log
import com.instabug.library.Instabug
import com.instabug.library.diagnostics.nonfatals.model.NonFatalEvent
import com.instabug.library.diagnostics.nonfatals.model.ScreenState
import com.instabug.library.internal.resolver.NonFatalsSettingsHolder
import com.instabug.library.tracking.InstabugInternalTrackingDelegate
import com.instabug.library.util.DeviceStateProvider

/**
 * Keeps the non-fatal events for the process (the locator may make this manager again, so they are kept beside
 * it): each reported non-fatal while the non-fatals' settings are on, up to their limit.
 */
internal class NonFatalsManagerImpl : NonFatalsManager {
    override val events: Collection<NonFatalEvent>
        get() = synchronized(stored) { stored.toList() }

    override fun saveNonFatal(throwable: Throwable, message: String?, level: Int) {
        val settings = NonFatalsSettingsHolder.getInstance().fetchSettings()?.takeIf { it.isEnabled } ?: return
        val now = System.currentTimeMillis()
        val event = NonFatalEvent().apply {
            timestamp = now
            this.level = level
            errorMessage = message
            stackTrace = Log.getStackTraceString(throwable)
            Instabug.getApplicationContext()?.let { appVersion = DeviceStateProvider.getAppVersion(it) ?: "" }
            // the screen shown when it was reported (the sync sends only events with a screen state)
            addScreenState(ScreenState(now, now, InstabugInternalTrackingDelegate.getInstance().currentActivity?.javaClass?.name))
        }
        synchronized(stored) {
            if (settings.limit > 0 && stored.size >= settings.limit) stored.removeAt(0)
            stored.add(event)
        }
    }

    private companion object {
        val stored = mutableListOf<NonFatalEvent>()
    }
}
