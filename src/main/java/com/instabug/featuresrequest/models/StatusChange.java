package com.instabug.featuresrequest.models;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.io.Serializable;

/** A status change on a feature request's timeline. */
public class StatusChange implements FeatureItem, Serializable {
    private FeatureRequestStatus status = FeatureRequestStatus.OPEN;
    private FeatureRequestStatus newStatus = FeatureRequestStatus.OPEN;
    @Nullable
    private String color;
    private long date;

    public static StatusChange fromJson(JSONObject json) {
        StatusChange change = new StatusChange();
        change.status = FeatureRequestStatus.fromInt(json.optInt("status"));
        change.newStatus = FeatureRequestStatus.fromInt(json.optInt("newStatus"));
        change.color = json.optString("color", null);
        change.date = json.optLong("date");
        return change;
    }

    public FeatureRequestStatus getStatus() {
        return status;
    }

    public FeatureRequestStatus getNewStatus() {
        return newStatus;
    }

    @Nullable
    public String getColor() {
        return color;
    }

    @Override
    public long getDate() {
        return date;
    }
}
