package com.instabug.apm.sanitization;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class CompositeSanitizer<T> implements Sanitizer<T> {
    private final List<Sanitizer<T>> sanitizers = new ArrayList<>();

    public void add(@Nullable Sanitizer<T> sanitizer) {
        if (sanitizer != null) sanitizers.add(sanitizer);
    }

    @Nullable
    @Override
    public T sanitize(T data) {
        T result = data;
        for (Sanitizer<T> sanitizer : sanitizers) {
            if (result == null) return null;
            result = sanitizer.sanitize(result);
        }
        return result;
    }
}
