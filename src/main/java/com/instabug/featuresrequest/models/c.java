package com.instabug.featuresrequest.models;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** One page of the feature request list (the list presenter's older callback reads it): features, more pages. */
public class c {
    private final FeaturesResponse page;

    private c(FeaturesResponse page) {
        this.page = page;
    }

    public static c a(JSONObject json) throws JSONException {
        return new c(FeaturesResponse.parse(json));
    }

    public ArrayList<FeatureRequest> b() {
        return page.getFeatures();
    }

    public boolean c() {
        return page.hasMore();
    }
}
