package com.instabug.apm.networking.mapping.applaunch;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/** Maps a session's cached app launches to their report form. */
public interface AppLaunchMapper {

    JSONArray toJsonArray(List appLaunchEntry) throws JSONException;
}
