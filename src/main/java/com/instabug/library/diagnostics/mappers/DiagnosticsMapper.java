package com.instabug.library.diagnostics.mappers;

import com.instabug.library.networkv2.request.RequestParameter;

import org.json.JSONException;

import kotlin.Pair;

/**
 * Turns one kind of stored diagnostics (non-fatals, custom traces, SDK events) into the request parameter that
 * the diagnostics sync sends, paired with whether that payload is empty.
 */
public interface DiagnosticsMapper {
    Pair<? extends RequestParameter<?>, Boolean> map() throws JSONException;
}
