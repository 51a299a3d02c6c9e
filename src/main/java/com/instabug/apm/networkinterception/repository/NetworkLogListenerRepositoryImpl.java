package com.instabug.apm.networkinterception.repository;

import com.instabug.library.logging.listeners.networklogs.NetworkLogListener;

import org.jetbrains.annotations.Nullable;

public final class NetworkLogListenerRepositoryImpl implements NetworkLogListenerRepository {

    @Nullable
    public volatile NetworkLogListener listener;

    @Override
    @Nullable
    public NetworkLogListener getListener() {
        return listener;
    }

    @Override
    public void setListener(@Nullable NetworkLogListener listener) {
        this.listener = listener;
    }
}
