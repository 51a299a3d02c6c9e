package com.instabug.library.user;

import androidx.annotation.Nullable;

import com.instabug.library.settings.SettingsManager;

/**
 * The identified user as the user attributes' sync needs it: the user's id on this device (which the fetched
 * attributes are stored under) and the identified email (which the request names the user by).
 */
public final class UserManager {

    private UserManager() {
    }

    public static String getUserIdentifier() {
        return UserManagerWrapper.getUserUUID();
    }

    @Nullable
    public static String getUserToken() {
        return SettingsManager.getInstance().getIdentifiedEmail();
    }

    /** Whether the app identified the user. */
    public static boolean isLoggedIn() {
        String email = getUserToken();
        return email != null && !email.isEmpty();
    }
}
