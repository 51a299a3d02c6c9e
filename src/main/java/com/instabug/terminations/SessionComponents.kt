package com.instabug.terminations

import android.content.Context
import com.instabug.commons.caching.SessionCacheDirectory
import com.instabug.library.WatchableSpansCacheDirectory
import com.instabug.library.tracking.FirstFGTimeProvider
import com.instabug.terminations.cache.TerminationCache

/**
 * The terminator on devices before Android 11 (the locator picks [SessionStore] on later ones): the same
 * foreground/background marks of the sessions' folders.
 */
internal class SessionComponents(
    context: Context,
    crashesCacheDirectory: SessionCacheDirectory,
    terminations: Terminations,
    firstFGTimeProvider: FirstFGTimeProvider,
    terminationsCache: TerminationCache,
    reproScreenshotsDirectory: WatchableSpansCacheDirectory
) : SessionStore(
    context,
    crashesCacheDirectory,
    terminations,
    firstFGTimeProvider,
    terminationsCache,
    reproScreenshotsDirectory
)
