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

    /**
     * Callback for a vote the user has just added.
     * @param featureRequest the feature, with its vote count updated.
     */
    void onVoteAdded(FeatureRequest featureRequest);

    /**
     * Callback for a vote the user has just taken back.
     * @param featureRequest the feature, with its vote count updated.
     */
    void onVoteRemoved(FeatureRequest featureRequest);
}
