package com.instabug.featuresrequest.ui.newfeature;

public class SuccessRunnable implements Runnable{
    public final FeatureRequestCallback callback;

    public SuccessRunnable(FeatureRequestCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (NewFeaturePresenter.viewOf(callback.presenter) == null) return;
        NewFeaturePresenter.viewOf(callback.presenter).close();
        NewFeaturePresenter.viewOf(callback.presenter).hideLoading();
    }
}
