package com.instabug.apm.networking.mapping.sessions;

import androidx.annotation.NonNull;

/** Hands out the feature mappers that add their parts to each session's report object. */
public interface SessionSubMapperProvider {

    @NonNull
    SessionSubMapper[] invoke();
}
