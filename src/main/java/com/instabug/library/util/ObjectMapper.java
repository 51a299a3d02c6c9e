package com.instabug.library.util;

import androidx.annotation.Nullable;

import com.instabug.library.internal.storage.cache.Cacheable;

/**
 * Reads a cached model back from its JSON text.
 */
public class ObjectMapper {

    private static final String TAG = "IBG-ObjectMapper";

    /**
     * A new instance of the model class filled from the JSON text, or null when the text is
     * missing or the class can't be read that way.
     */
    @Nullable
    public static <T> T fromJson(@Nullable String json, Class<T> type) {
        if (json == null || !Cacheable.class.isAssignableFrom(type)) return null;
        try {
            T instance = type.getDeclaredConstructor().newInstance();
            ((Cacheable) instance).fromJson(json);
            return instance;
        } catch (Exception e) {
            InstabugSDKLogger.e(TAG, "Couldn't read " + type.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }
}
