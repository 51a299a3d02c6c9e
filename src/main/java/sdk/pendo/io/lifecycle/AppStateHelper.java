package sdk.pendo.io.lifecycle;

import org.json.JSONObject;

/** The app's state (in front or behind) as the SDK passes it on, with the capture settings that go with it. */
public final class AppStateHelper {

    private AppStateHelper() {
    }

    public static final class Dispatcher {

        private static volatile boolean enabled = true;
        private static volatile JSONObject currentSettings;

        private Dispatcher() {
        }

        /** Whether app state changes are reported. */
        public static boolean isEnabled() {
            return enabled;
        }

        /** Hands over from the settings of the state that ended to those of the state that began (null: none). */
        public static void dispatch(JSONObject ended, JSONObject began) {
            currentSettings = began;
        }
    }
}
