package com.instabug.library.core.eventbus

import com.instabug.library.core.eventbus.instabugeventbus.InstabugEventBus

/**
 * Carries the result of a v3 sessions sync: true when the synced sessions may be cleared.
 */
object V3SessionSyncResultEventBus : InstabugEventBus<Boolean>()
