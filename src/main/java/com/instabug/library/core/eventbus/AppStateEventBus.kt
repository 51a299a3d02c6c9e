package com.instabug.library.core.eventbus

import com.instabug.library.core.eventbus.instabugeventbus.InstabugEventBus

/**
 * Carries the app's foreground/background changes.
 */
object AppStateEventBus : InstabugEventBus<AppStateEvent>()
