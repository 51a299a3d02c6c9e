package com.instabug.library.user;

import androidx.annotation.Nullable;

import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.threading.PoolProvider;

/**
 * The SDK's user: the email and name the app identified (else what the user typed in the SDK's
 * fields) and the user's id on this device.
 */
public class UserManagerWrapper {

    public interface UUIDCallback {
        void onUUIDReady(String uuid);
    }

    @Nullable
    public static String getUserEmail() {
        SettingsManager settings = SettingsManager.getInstance();
        String email = settings.getIdentifiedEmail();
        return email == null || email.isEmpty() ? settings.getEnteredEmail() : email;
    }

    @Nullable
    public static String getUserName() {
        SettingsManager settings = SettingsManager.getInstance();
        String name = settings.getIdentifiedUsername();
        return name == null || name.isEmpty() ? settings.getEnteredUsername() : name;
    }

    public static String getUserUUID() {
        return SettingsManager.getInstance().getUuid();
    }

    /**
     * Reads the user's id off the main thread (it may be made and stored on first use) and hands it on.
     */
    public static void getUUIDAsync(final UUIDCallback callback) {
        PoolProvider.postIOTask(() -> callback.onUUIDReady(getUserUUID()));
    }
}
