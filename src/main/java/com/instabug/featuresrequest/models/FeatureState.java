package com.instabug.featuresrequest.models;

/** The user's vote on a feature request that waits to be sent. */
public enum FeatureState {
    VOTED, UNVOTED
}
