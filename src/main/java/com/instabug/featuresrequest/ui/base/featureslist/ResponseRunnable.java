package com.instabug.featuresrequest.ui.base.featureslist;

public class ResponseRunnable implements Runnable {

    public final FeaturesRequestCallback callback;
    public final com.instabug.featuresrequest.models.c response;

    public ResponseRunnable(FeaturesRequestCallback callback, com.instabug.featuresrequest.models.c response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        if (response.b() != null && response.b().size() > 0) {
            if (callback.clearExisting) {
                callback.model.a();
            }

            callback.model.a(response.b());

            if (response.c()) {
                callback.model.f();
            } else {
                callback.model.a(false);
            }
        }
        callback.presenter.retryFetch();
    }
}
