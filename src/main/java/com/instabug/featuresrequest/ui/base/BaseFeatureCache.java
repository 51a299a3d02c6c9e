package com.instabug.featuresrequest.ui.base;

import com.instabug.featuresrequest.models.FeatureRequest;

import java.util.List;

/** The feature requests a features list has loaded so far (all features, or the user's own). */
public abstract class BaseFeatureCache {
    public abstract List<FeatureRequest> getFeatures();

    public abstract int getFeatureCount();

    public abstract FeatureRequest getFeature(int index);

    public abstract void addFeatures(List<FeatureRequest> features);

    public abstract void clear();
}
