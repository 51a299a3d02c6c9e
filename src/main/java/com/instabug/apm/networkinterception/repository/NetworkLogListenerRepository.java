package com.instabug.apm.networkinterception.repository;

import com.instabug.library.logging.listeners.networklogs.NetworkLogListener;

import org.jetbrains.annotations.Nullable;

public interface NetworkLogListenerRepository {

    @Nullable
    NetworkLogListener getListener();

    void setListener(@Nullable NetworkLogListener listener);
}
