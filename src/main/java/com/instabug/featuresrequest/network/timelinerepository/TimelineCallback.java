package com.instabug.featuresrequest.network.timelinerepository;

import com.instabug.featuresrequest.models.FeatureRequestResponse;

import org.json.JSONObject;

/**
 * Hears how a feature request's timeline fetch or submission ended. The presenter implements onSuccess/onError;
 * the request callbacks report through the other three, which hand on to those two.
 */
public interface TimelineCallback {
    void onSuccess(Object result);

    void onError(Throwable throwable);

    default void onResponse(JSONObject response) {
        onSuccess(response);
    }

    default void onTimelineLoaded(FeatureRequestResponse response) {
        onSuccess(response);
    }

    default void onFailure(Throwable throwable) {
        onError(throwable);
    }
}
