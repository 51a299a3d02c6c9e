package com.instabug.chat;

import com.instabug.library.Feature;

public class Replies {

    private static volatile Feature.State state = Feature.State.ENABLED;
    private static volatile Feature.State pushNotificationState = Feature.State.ENABLED;
    private static volatile boolean inAppNotificationEnabled = true;

    public static void setState(Feature.State newState) {
        state = newState;
    }

    public static void setPushNotificationState(Feature.State newState) {
        pushNotificationState = newState;
    }

    public static void setInAppNotificationEnabled(boolean enabled) {
        inAppNotificationEnabled = enabled;
    }

    public static boolean isEnabled() {
        return state == Feature.State.ENABLED;
    }

    public static boolean isInAppNotificationEnabled() {
        return inAppNotificationEnabled;
    }
}
