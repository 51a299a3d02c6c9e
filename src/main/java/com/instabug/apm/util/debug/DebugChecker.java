package com.instabug.apm.util.debug;

/** Tells whether the app runs as a debuggable build, so that its reports are marked as such. */
public interface DebugChecker {

    boolean isDebugMode();
}
