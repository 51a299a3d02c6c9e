package sdk.pendo.io.crash;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the report of a crash that happens while the app goes down (nothing can be sent then); the reports are sent
 * once the SDK's error channel works again.
 */
public final class CrashReporter {

    static final String PREFS = CrashReporter.class.getName();
    static final String KEY_EVENTS = "events";

    private CrashReporter() {
    }

    public static void report(Context context, String event) {
        if (context == null || event == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Set<String> events = new LinkedHashSet<>(prefs.getStringSet(KEY_EVENTS, new LinkedHashSet<>()));
        events.add(event);
        prefs.edit().putStringSet(KEY_EVENTS, events).commit();
    }

    /** Takes the kept reports out. */
    public static Set<String> takeReports(Context context) {
        if (context == null) {
            return new LinkedHashSet<>();
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Set<String> events = new LinkedHashSet<>(prefs.getStringSet(KEY_EVENTS, new LinkedHashSet<>()));
        prefs.edit().remove(KEY_EVENTS).apply();
        return events;
    }
}
