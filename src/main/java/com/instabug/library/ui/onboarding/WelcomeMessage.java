package com.instabug.library.ui.onboarding;

public final class WelcomeMessage {

    private WelcomeMessage() {
    }

    public enum State {
        LIVE,
        BETA,
        DISABLED
    }
}
