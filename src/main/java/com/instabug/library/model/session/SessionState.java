package com.instabug.library.model.session;

/**
 * A session's state as the session bus carries it: started or finished.
 */
public enum SessionState {
    START,
    FINISH
}
