package com.instabug.library.diagnostics.configuration;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public interface ConfigParser {
    void parse(@Nullable JSONObject json) throws JSONException;
}
