package com.instabug.featuresrequest.models;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** One page of the feature request list and whether more pages follow. */
public class FeaturesResponse {
    private ArrayList<FeatureRequest> features = new ArrayList<>();
    private boolean hasMore;

    public static FeaturesResponse parse(JSONObject json) throws JSONException {
        FeaturesResponse response = new FeaturesResponse();
        response.features = FeatureRequest.fromJsonArray(json.optJSONArray("features"));
        response.hasMore = json.optBoolean("hasMore");
        return response;
    }

    public ArrayList<FeatureRequest> getFeatures() {
        return features;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
