package com.instabug.library.sessioncontroller;

import org.jetbrains.annotations.NotNull;

public final class SessionControllerProvider {

    @NotNull
    public static final SessionControllerListener getSessionController() {
        return c_2.a;
    }

}
