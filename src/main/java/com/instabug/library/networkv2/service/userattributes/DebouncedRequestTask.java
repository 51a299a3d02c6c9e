package com.instabug.library.networkv2.service.userattributes;

import androidx.annotation.NonNull;

import com.instabug.library.networkv2.request.Request;

public class DebouncedRequestTask implements Runnable {
    public final UserAttributesCache service;
    public final Request request;
    public final Request.Callbacks callbacks;

    public DebouncedRequestTask(@NonNull UserAttributesCache service, @NonNull Request request, @NonNull Request.Callbacks callbacks) {
        this.service = service;
        this.request = request;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        service.sendRequest(request, callbacks);
    }
}
