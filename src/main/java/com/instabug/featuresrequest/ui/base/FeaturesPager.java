package com.instabug.featuresrequest.ui.base;

import com.instabug.featuresrequest.models.FeatureRequest;

import java.util.List;

/**
 * Holds the list of features to be shown on the screen,
 * and the current page used to identify the next page to be loaded.
 *
 * This class can be extended to provide the list of features and current page
 * for a specific feature list.
 */
public abstract class FeaturesPager {

    public int page = 1;

    public abstract void reset();

    public void nextPage() {
        page = page + 1;
    }


    public abstract FeatureRequest getFeature(int pos);

    public abstract void addFeatures(List<FeatureRequest> featureRequests);

    public abstract List<FeatureRequest> getFeatures();

    public abstract int getCount();

}
