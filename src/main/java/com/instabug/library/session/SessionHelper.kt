package com.instabug.library.session

import android.content.Context
import com.instabug.library.internal.utils.PreferencesUtils
import com.instabug.library.util.threading.PoolProvider

object SessionHelper {

    /**
     * Create PreferencesUtils instance for session storage
     */
    @JvmStatic
    fun createPreferences(context: Context): PreferencesUtils {

        return PreferencesUtils(context, "")

    }

    /**
     * Returns the session window manager instance
     */
    @JvmStatic
    fun getSessionManager(): c {

        return SessionWindowManager

    }

    /**
     * Creates a new session tracker instance
     */
    @JvmStatic
    fun newSessionTracker(): e {

        return e()

    }

    /**
     * Runs the runnable on the networking single-thread executor; always returns null.
     */
    @JvmStatic
    fun executeOnNetworkThread(runnable: Runnable): Void? {

        PoolProvider.getNetworkingSingleThreadExecutor("").execute(runnable)

        return null

    }


}
