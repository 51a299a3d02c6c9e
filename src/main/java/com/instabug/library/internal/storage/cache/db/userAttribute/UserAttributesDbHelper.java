package com.instabug.library.internal.storage.cache.db.userAttribute;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.Instabug;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the user attributes that the app set on the SDK, as a map or as the JSON object that a report's
 * state carries.
 */
public final class UserAttributesDbHelper {

    private UserAttributesDbHelper() {
    }

    @NonNull
    public static HashMap<String, String> getAll() {
        return Instabug.getAllUserAttributes();
    }

    /** The attributes as a JSON object's text ("{}" when there are none). */
    @NonNull
    public static String getSDKUserAttributes() {
        return toJson(getAll()).toString();
    }

    /** The attributes as a JSON object's text, with the given key holding the given (report's own) value. */
    @NonNull
    public static String getSDKUserAttributesAndAppendToIt(String key, @Nullable String value) {
        JSONObject json = toJson(getAll());
        try {
            json.put(key, value);
        } catch (Exception ignored) {
            // a null key: the attributes stay as they are
        }
        return json.toString();
    }

    private static JSONObject toJson(Map<String, String> attributes) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (Exception ignored) {
                // a null key is skipped
            }
        }
        return json;
    }
}
