package com.instabug.library.networkv2.service;

import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.threading.PoolProvider;

public class FetchFeaturesTask implements Runnable {

    public final FeaturesFetcher fetcher;
    public final Request.Callbacks callbacks;

    public FetchFeaturesTask(FeaturesFetcher fetcher, Request.Callbacks callbacks) {
        this.fetcher = fetcher;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        doWhenScheduled(callbacks);
    }

    private void doWhenScheduled(Request.Callbacks callbacks) {
        PoolProvider.postIOTask(() -> fetcher.fetchFeatures(callbacks));
    }

}
