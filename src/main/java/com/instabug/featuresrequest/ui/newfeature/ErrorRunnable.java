package com.instabug.featuresrequest.ui.newfeature;

import com.instabug.featuresrequest.R;

public class ErrorRunnable implements Runnable{
    public final FeatureRequestCallback callback;

    public ErrorRunnable(FeatureRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (NewFeaturePresenter.viewOf(callback.presenter) == null) return;
        NewFeaturePresenter.viewOf(callback.presenter).close();
        NewFeaturePresenter.viewOf(callback.presenter).showError(R.string.feature_request_str_add_comment_error);
    }
}
