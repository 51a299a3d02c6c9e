package com.instabug.featuresrequest.ui.base.featureslist;

public class FailureRunnable implements Runnable {

    public final FeaturesRequestCallback callback;

    public FailureRunnable(FeaturesRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.onFetchFailed();
    }
}
