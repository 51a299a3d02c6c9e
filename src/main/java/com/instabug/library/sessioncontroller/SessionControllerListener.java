package com.instabug.library.sessioncontroller;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Interface for user sessions updates
 *
 */
public interface SessionControllerListener {

    /**
     * Called to check if it's enabled
     */
    boolean isEnabled();

    /**
     * Called on user session data updates
     */
    void onSessionDataReceived(@Nullable JSONObject sessionData);
}
