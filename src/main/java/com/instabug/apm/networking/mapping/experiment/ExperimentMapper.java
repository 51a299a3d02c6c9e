package com.instabug.apm.networking.mapping.experiment;

import com.instabug.apm.cache.model.Session2;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public interface ExperimentMapper {
    @Nullable
    JSONObject toJson(@Nullable List list, @Nullable Session2 session2) throws JSONException;
}
