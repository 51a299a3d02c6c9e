package io.fabric.sdk.android.services.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import io.fabric.sdk.android.Kit;

/** Preferences in the app's private shared preferences file of the given name (a kit's: its class name). */
public class PreferenceStoreImpl implements PreferenceStore {
    public final SharedPreferences sharedPreferences;
    public final String preferenceName;
    public final Context context;

    public PreferenceStoreImpl(Context context, String name) {
        if (context == null) {
            throw new IllegalStateException("The kit has no context yet");
        }
        this.context = context;
        this.preferenceName = name;
        this.sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public PreferenceStoreImpl(Kit kit) {
        this(kit.getContext(), kit.getClass().getName());
    }

    @Override
    public SharedPreferences get() {
        return sharedPreferences;
    }

    @Override
    public SharedPreferences.Editor edit() {
        return sharedPreferences.edit();
    }

    @Override
    public boolean save(SharedPreferences.Editor editor) {
        editor.apply();
        return true;
    }
}
