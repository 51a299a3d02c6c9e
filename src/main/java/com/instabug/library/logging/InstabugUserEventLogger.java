package com.instabug.library.logging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user events the app logged (through Instabug.logUserEvent): how often each was logged and
 * the last ones, in order, for the reports.
 */
public class InstabugUserEventLogger {

    private static final int MAX_EVENTS = 100;
    private static final InstabugUserEventLogger INSTANCE = new InstabugUserEventLogger();

    private final Map<String, Integer> counts = new ConcurrentHashMap<>();
    private final Map<Long, String> lastEvents = Collections.synchronizedMap(new LinkedHashMap<Long, String>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Long, String> eldest) {
            return size() > MAX_EVENTS;
        }
    });
    private long sequence;

    public static InstabugUserEventLogger getInstance() {
        return INSTANCE;
    }

    public synchronized void logUserEvent(String eventName) {
        if (eventName == null || eventName.trim().isEmpty()) return;
        counts.merge(eventName, 1, Integer::sum);
        lastEvents.put(sequence++, eventName);
    }

    // how many times the event was logged (read by the survey targeting rules)
    private int getLoggingEventCount(String eventName) {
        Integer count = eventName == null ? null : counts.get(eventName);
        return count == null ? 0 : count;
    }

    public void clearAll() {
        counts.clear();
        lastEvents.clear();
    }
}
