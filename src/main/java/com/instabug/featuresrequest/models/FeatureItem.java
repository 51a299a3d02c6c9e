package com.instabug.featuresrequest.models;

/** One entry of a feature request's timeline: a comment or a status change. */
public interface FeatureItem {
    long getDate();
}
