package com.instabug.library.sessionV3.manager;

import com.instabug.library.model.common.Session;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the current session.
 */
public interface SessionHolder {

    /**
     * Gets the current session.
     *
     * @return the current session, or null.
     */
    @Nullable
    Session getSession();

    /**
     * Sets the current session.
     *
     * @param session the session object for the current session.
     */
    void setSession(@NotNull com.instabug.library.model.v3Session.k session);
}
