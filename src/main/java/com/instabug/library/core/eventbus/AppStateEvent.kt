package com.instabug.library.core.eventbus

/**
 * The app came to the foreground or went to the background, at [timeStampMillis].
 */
sealed class AppStateEvent(val timeStampMillis: Long) {

    class ForegroundAppStateEvent(timeStampMillis: Long = System.currentTimeMillis()) : AppStateEvent(timeStampMillis)

    class BackgroundAppStateEvent(timeStampMillis: Long = System.currentTimeMillis()) : AppStateEvent(timeStampMillis)
}
