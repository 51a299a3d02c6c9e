package io.fabric.sdk.android.services.persistence;

import android.content.SharedPreferences;

/** A named set of preferences: read, edit, save. */
public interface PreferenceStore {
    SharedPreferences get();

    SharedPreferences.Editor edit();

    boolean save(SharedPreferences.Editor editor);
}
