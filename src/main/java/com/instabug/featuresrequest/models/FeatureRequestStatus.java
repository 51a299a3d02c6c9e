package com.instabug.featuresrequest.models;

/** Where a feature request stands; the server sends it as its ordinal. */
public enum FeatureRequestStatus {
    OPEN, PLANNED, IN_PROGRESS, COMPLETED, MAYBE_LATER, CLOSED;

    public static FeatureRequestStatus fromInt(int value) {
        FeatureRequestStatus[] all = values();
        return value >= 0 && value < all.length ? all[value] : OPEN;
    }
}
