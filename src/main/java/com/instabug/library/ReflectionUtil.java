package com.instabug.library;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.util.InstabugSDKLogger;

import java.lang.reflect.Field;

/**
 * Field look-ups for the models that are read by reflection (the sessions batch builder).
 */
public final class ReflectionUtil {

    private static final String TAG = "IBG-Core";

    private ReflectionUtil() {
    }

    /**
     * The field of the given name that the class or one of its superclasses declares, or null.
     */
    @Nullable
    public static Field findField(@NonNull Class<?> clazz, @NonNull String name) {
        for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
            try {
                Field field = current.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    /**
     * The field's value in the given object, or null when it can't be read.
     */
    @Nullable
    public static Object getFieldValue(@NonNull Field field, @NonNull Object target) {
        try {
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            InstabugSDKLogger.e(TAG, "couldn't read field " + field.getName(), e);
            return null;
        }
    }
}
