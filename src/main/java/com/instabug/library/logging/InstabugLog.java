package com.instabug.library.logging;

import java.util.ArrayList;
import java.util.List;

public final class InstabugLog {

    private static final int MAX_LOGS = 1000;
    private static final List<String> logs = new ArrayList<>();

    private InstabugLog() {
    }

    public static void v(String message) {
        add("v", message);
    }

    public static void d(String message) {
        add("d", message);
    }

    public static void i(String message) {
        add("i", message);
    }

    public static void w(String message) {
        add("w", message);
    }

    public static void e(String message) {
        add("e", message);
    }

    public static String getLogs() {
        synchronized (logs) {
            return String.join("\n", logs);
        }
    }

    private static void add(String level, String message) {
        synchronized (logs) {
            if (logs.size() >= MAX_LOGS) {
                logs.remove(0);
            }
            logs.add(System.currentTimeMillis() + " " + level + " " + message);
        }
    }
}
