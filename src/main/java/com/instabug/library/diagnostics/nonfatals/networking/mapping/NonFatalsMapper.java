package com.instabug.library.diagnostics.nonfatals.networking.mapping;

import androidx.annotation.NonNull;

import com.instabug.library.diagnostics.nonfatals.model.NonFatalEvent;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public interface NonFatalsMapper {
    @NonNull
    JSONArray toJsonArray(@NonNull List<NonFatalEvent> events) throws JSONException;
}
