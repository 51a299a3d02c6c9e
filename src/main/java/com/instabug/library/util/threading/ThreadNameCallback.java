package com.instabug.library.util.threading;

import androidx.annotation.Nullable;

public interface ThreadNameCallback {
    void onResult(@Nullable String threadName);
}
