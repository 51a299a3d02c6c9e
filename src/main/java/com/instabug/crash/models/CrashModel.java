package com.instabug.crash.models;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * One crash configuration entry of the remote configuration's crash list. It keeps the entry's fields as the
 * configuration gives them, and writes them back unchanged (the preferences store the list as JSON).
 */
public class CrashModel implements Serializable {
    @NonNull
    private String json = "{}";

    public void fromJson(String jsonString) throws JSONException {
        this.json = new JSONObject(jsonString).toString();
    }

    @NonNull
    public String toJson() throws JSONException {
        return new JSONObject(json).toString();
    }

    @NonNull
    @Override
    public String toString() {
        return json;
    }
}
