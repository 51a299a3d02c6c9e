package sdk.pendo.io.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import sdk.pendo.io.SdkCore;

/** The SDK's values in the app's preferences, by preferences name and key; nothing is stored before the SDK has a context. */
public final class PreferenceStore2 {

    private PreferenceStore2() {
    }

    public static SharedPreferences getPreferences(String name) {
        Context context = SdkCore.getAppContext();
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void apply(SharedPreferences.Editor editor, boolean commit) {
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public static void putString(String name, String key, String value, boolean commit) {
        SharedPreferences prefs = getPreferences(name);
        if (prefs != null) {
            apply(prefs.edit().putString(key, value), commit);
        }
    }

    public static void putInt(String name, String key, int value) {
        SharedPreferences prefs = getPreferences(name);
        if (prefs != null) {
            apply(prefs.edit().putInt(key, value), false);
        }
    }

    public static void putStringSet(String name, String key, Set<String> values, boolean commit) {
        SharedPreferences prefs = getPreferences(name);
        if (prefs != null) {
            apply(prefs.edit().putStringSet(key, values == null ? null : new HashSet<>(values)), commit);
        }
    }

    public static Set<String> getStringSet(String name, String key) {
        SharedPreferences prefs = getPreferences(name);
        return prefs == null ? null : prefs.getStringSet(key, null);
    }

    public static void removeValue(String name, String key) {
        SharedPreferences prefs = getPreferences(name);
        if (prefs != null) {
            apply(prefs.edit().remove(key), false);
        }
    }
}
