package com.instabug.library.core.eventbus;

import com.instabug.library.InstabugState;
import com.instabug.library.core.eventbus.instabugeventbus.InstabugEventBus;

/**
 * Carries the SDK's state changes (building, enabled, disabled ...) to the parts that react to them.
 */
public class InstabugStateEventBus extends InstabugEventBus<InstabugState> {

    private static final InstabugStateEventBus INSTANCE = new InstabugStateEventBus();

    public static InstabugStateEventBus getInstance() {
        return INSTANCE;
    }
}
