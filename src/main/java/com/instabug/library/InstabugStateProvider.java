package com.instabug.library;

public class InstabugStateProvider {

    private static final InstabugStateProvider INSTANCE = new InstabugStateProvider();

    private volatile InstabugState state = InstabugState.NOT_BUILT;

    public static InstabugStateProvider getInstance() {
        return INSTANCE;
    }

    public InstabugState getState() {
        return state;
    }

    public void setState(InstabugState state) {
        this.state = state;
        if (state == InstabugState.ENABLED || state == InstabugState.DISABLED) {
            com.instabug.library.settings.SettingsManager.getInstance().setLastSDKStateEnabled(state == InstabugState.ENABLED);
        }
        com.instabug.library.core.eventbus.InstabugStateEventBus.getInstance().post(state);
    }
}
