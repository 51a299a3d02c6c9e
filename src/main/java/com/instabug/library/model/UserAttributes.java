package com.instabug.library.model;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The user attributes that the server holds for the user: the attributes (key to value) and how long, in
 * seconds, they stay valid before they are asked for again.
 */
public class UserAttributes {

    private static final String KEY_TTL = "ttl";
    private static final String KEY_ATTRIBUTES = "attributes";

    private long ttl;
    @Nullable
    private HashMap<String, String> map;

    public void fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        ttl = object.optLong(KEY_TTL, 0L);
        JSONObject attributes = object.optJSONObject(KEY_ATTRIBUTES);
        if (attributes == null) {
            map = null;
            return;
        }
        HashMap<String, String> values = new HashMap<>();
        Iterator<String> keys = attributes.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            values.put(key, attributes.optString(key));
        }
        map = values;
    }

    public long getTtl() {
        return ttl;
    }

    @Nullable
    public HashMap<String, String> getMap() {
        return map;
    }
}
