package com.instabug.apm.networkinterception.repository;

import com.instabug.apm.sanitization.AsyncSanitizer;
import com.instabug.library.logging.listeners.networklogs.NetworkLogListener;

public final class NetworkLogHolder implements NetworkLogRepository {
    public volatile AsyncSanitizer asyncSanitizer;
    public volatile NetworkLogListener networkLogListener;

    @Override
    public void setNetworkLogListener(NetworkLogListener listener) {
        this.networkLogListener = listener;
    }

    @Override
    public NetworkLogListener getNetworkLogListener() {
        if (getAsyncSanitizer() != null) return null;
        return networkLogListener;
    }

    @Override
    public void setAsyncSanitizer(AsyncSanitizer sanitizer) {
        this.asyncSanitizer = sanitizer;
    }

    @Override
    public AsyncSanitizer getAsyncSanitizer() {
        return asyncSanitizer;
    }
}
