package sdk.pendo.io.storage;

import sdk.pendo.io.SdkCore;
import sdk.pendo.io.util.AppConfig;

/** The SDK's storage: its preferences, opened once the core has the app's context. */
public final class StorageManager {

    private StorageManager() {
    }

    public static void init() {
        if (SdkCore.getAppContext() != null) {
            AppConfig.getPrefs();
        }
    }
}
