package com.instabug.library.core.eventbus

import com.instabug.library.core.eventbus.instabugeventbus.InstabugEventBus

/**
 * Carries the current activity's lifecycle changes: true when the app's activities are in the foreground, false
 * when the last of them went to the background.
 */
object CurrentActivityLifeCycleEventBus : InstabugEventBus<Boolean>()
