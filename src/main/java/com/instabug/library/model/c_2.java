package com.instabug.library.model;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the last features request answered: its time to live, whether the SDK is active, the SDK version it was
 * fetched for and the response's hash header, which the next request sends back so that an unchanged set
 * answers "not modified".
 */
public final class c_2 {

    private static final String KEY_TTL = "ttl";
    private static final String KEY_ACTIVE = "active";
    private static final String KEY_SDK_VERSION = "sdk_version";
    private static final String KEY_HASH = "hash";

    private final long ttl;
    private final boolean active;
    @Nullable
    private final String sdkVersion;
    @Nullable
    private final String hash;

    public c_2(long ttl, boolean active, @Nullable String sdkVersion, @Nullable String hash) {
        this.ttl = ttl;
        this.active = active;
        this.sdkVersion = sdkVersion;
        this.hash = hash;
    }

    /** The response's hash header (null when it sent none). */
    @Nullable
    public String a() {
        return hash;
    }

    public String toJson() throws JSONException {
        return new JSONObject().put(KEY_TTL, ttl).put(KEY_ACTIVE, active)
                .put(KEY_SDK_VERSION, sdkVersion).put(KEY_HASH, hash).toString();
    }

    public static c_2 fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new c_2(object.optLong(KEY_TTL, 0L), object.optBoolean(KEY_ACTIVE, true),
                object.has(KEY_SDK_VERSION) ? object.optString(KEY_SDK_VERSION) : null,
                object.has(KEY_HASH) ? object.optString(KEY_HASH) : null);
    }
}
