package com.instabug.apm.sanitization;

import androidx.annotation.Nullable;

public interface Sanitizer<T> {
    @Nullable
    T sanitize(T data);
}
