package com.okta.mobile.android.s2nlib.glue;

/**
 * Logger that the native s2n lib calls into.
 */

public interface INativeLogger {

    /**
     * Native logging function allow native code to call Java
     *
     * @param level
     *      - log level.
     * @param identifier
     *      - tag for the string.
     * @param message
     *      - message to be logged
     * @param isError
     *      - boolean isError.
     */
    void logFromNativeLib(int level, String identifier, String message, boolean isError);
}
