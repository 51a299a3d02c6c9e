package com.instabug.featuresrequest.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** A feature request's timeline: its comments and status changes, oldest first. */
public class FeatureRequestResponse implements Serializable {
    private long featureRequestId;
    private final ArrayList<FeatureItem> comments = new ArrayList<>();

    public static FeatureRequestResponse fromJson(JSONObject json) throws JSONException {
        FeatureRequestResponse response = new FeatureRequestResponse();
        JSONArray timeline = json.optJSONArray("comments");
        if (timeline != null) {
            for (int i = 0; i < timeline.length(); i++) {
                JSONObject item = timeline.getJSONObject(i);
                if (item.has("newStatus")) {
                    response.comments.add(StatusChange.fromJson(item));
                } else {
                    response.comments.add(Comment.fromJson(item));
                }
            }
        }
        return response;
    }

    public long getFeatureRequestId() {
        return featureRequestId;
    }

    public void setFeatureRequestId(long featureRequestId) {
        this.featureRequestId = featureRequestId;
    }

    public ArrayList<FeatureItem> getComments() {
        return comments;
    }
}
