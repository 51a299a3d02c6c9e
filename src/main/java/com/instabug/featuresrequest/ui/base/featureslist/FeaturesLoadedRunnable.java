package com.instabug.featuresrequest.ui.base.featureslist;

import com.instabug.featuresrequest.models.FeaturesResponse;

/**
 * The runnable that will be called on the main thread when the features list fetching are completed.
 */
public class FeaturesLoadedRunnable implements Runnable {

    public final FeaturesRequestCallbacks callbacks;
    public final FeaturesResponse response;

    public FeaturesLoadedRunnable(FeaturesRequestCallbacks callbacks, FeaturesResponse response){
        this.callbacks = callbacks;
        this.response = response;
    }

    @Override
    public void run() {
        if(response.getFeatures() != null && response.getFeatures().size() > 0){
            if (callbacks.refreshFirst)
                callbacks.adapterHost.reset();

            callbacks.adapterHost.addFeatures(response.getFeatures());

            if (response.hasMore())
                callbacks.adapterHost.nextPage();
            else
                callbacks.adapterHost.setMore(false);
        }
        callbacks.presenter.retryFetch();
    }
}
