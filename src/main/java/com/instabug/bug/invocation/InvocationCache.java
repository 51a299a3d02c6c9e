package com.instabug.bug.invocation;

import com.instabug.library.invocation.InstabugInvocationEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The events that the app set to invoke the SDK (one instance).
 */
public class InvocationCache {

    private static volatile InvocationCache instance;

    private final List<InstabugInvocationEvent> invocationEvents = Collections.synchronizedList(new ArrayList<>());

    public static InvocationCache getInstance() {
        if (instance == null) {
            synchronized (InvocationCache.class) {
                if (instance == null) instance = new InvocationCache();
            }
        }
        return instance;
    }

    public void setInvocationEvents(InstabugInvocationEvent... events) {
        invocationEvents.clear();
        invocationEvents.addAll(Arrays.asList(events));
    }

    public List<InstabugInvocationEvent> getInvocationEvents() {
        return new ArrayList<>(invocationEvents);
    }

    /** Whether taking a screenshot is one of the events that invoke the SDK. */
    public boolean isInvocationEventScreenShot() {
        return invocationEvents.contains(InstabugInvocationEvent.SCREENSHOT);
    }
}
