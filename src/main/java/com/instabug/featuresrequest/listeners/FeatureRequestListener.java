package com.instabug.featuresrequest.listeners;

import com.instabug.featuresrequest.models.FeatureRequest;

public interface FeatureRequestListener {

    /**
     * Callback for handling received FeatureRequest.
     * @param featureRequest received feature.
     */
    void onFeatureRequestReceived(FeatureRequest featureRequest);

    /**
     * Callback for handling page change.
     * @param currentPage current page number.
     */
    void onPageChanged(int currentPage);

    /**
     * Callback for handling updated FeatureRequest.
     * @param featureRequest updated feature.
     */
    void onFeatureRequestUpdated(FeatureRequest featureRequest);
}
