package com.instabug.apm;

/**
 * The APM plugin: its lock guards the session start against the plugin's own session handling.
 */
public class APMPlugin {

    public static final Object lock = new Object();
}
