package com.instabug.library.session;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;

public class DelegatingCallbacks implements Request.Callbacks {
    public final Request.Callbacks delegate;

    public void handleSuccess(RequestResponse response) {
        delegate.onSucceeded(response);
    }

    public void handleFailure(Throwable throwable) {
        delegate.onFailed(throwable);
    }

    public DelegatingCallbacks(SessionUploader uploader, Request.Callbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailed(Object throwable) {
        handleFailure((Throwable) throwable);
    }

    @Override
    public void onSucceeded(Object response) {
        handleSuccess((RequestResponse) response);
    }
}
