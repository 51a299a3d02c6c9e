package com.instabug.library;

public enum InstabugState {
    BUILDING,
    ENABLED,
    DISABLED,
    NOT_BUILT
}
