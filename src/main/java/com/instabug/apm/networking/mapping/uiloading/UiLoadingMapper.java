package com.instabug.apm.networking.mapping.uiloading;

import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.UiLoadingMetric;

import org.json.JSONException;
import org.json.JSONObject;

public interface UiLoadingMapper {
    @Nullable
    JSONObject map(@Nullable UiLoadingMetric screenLoadingMetric) throws JSONException;
}
