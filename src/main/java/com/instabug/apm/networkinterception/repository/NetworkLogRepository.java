package com.instabug.apm.networkinterception.repository;

import com.instabug.apm.sanitization.AsyncSanitizer;
import com.instabug.library.logging.listeners.networklogs.NetworkLogListener;

/** Holds the network log listener and the asynchronous sanitizer that the app registers. */
public interface NetworkLogRepository {

    void setNetworkLogListener(NetworkLogListener listener);

    NetworkLogListener getNetworkLogListener();

    void setAsyncSanitizer(AsyncSanitizer sanitizer);

    AsyncSanitizer getAsyncSanitizer();
}
