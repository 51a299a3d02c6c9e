package com.instabug.library.diagnostics.customtraces.network;

import com.instabug.library.diagnostics.customtraces.model.IBGCustomTrace;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a collection of IBGCustomTrace objects into their JSON form.
 */
public interface CustomTracesJsonMapper {

    @NotNull
    JSONObject toJson(@NotNull List<IBGCustomTrace> traces) throws JSONException;
}
