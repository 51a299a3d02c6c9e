package com.instabug.featuresrequest.ui.base.featureslist;

/**
 * The runnable that will be called on the main thread when the features list fetching failed.
 */
public class ShowErrorRunnable implements Runnable {

    public final FeaturesRequestCallbacks callbacks;

    public ShowErrorRunnable(FeaturesRequestCallbacks callbacks){
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        callbacks.presenter.showError();
    }
}
