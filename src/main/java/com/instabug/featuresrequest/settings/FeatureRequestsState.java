package com.instabug.featuresrequest.settings;

public class FeatureRequestsState {
    public static FeatureRequestsState instance;
    public static synchronized FeatureRequestsState getInstance() {
        if (instance == null) {
            instance = new FeatureRequestsState();
        }
        return instance;
    }

    public boolean featureRequestsEnabled = true;
    public boolean isInboxEnabled = true;

    public void setFeatureRequestsEnabled(boolean featureRequestsEnabled) {
        this.featureRequestsEnabled = featureRequestsEnabled;
    }

    public void setInboxEnabled(boolean isInboxEnabled) {
        this.isInboxEnabled = isInboxEnabled;
    }


    public boolean isInboxEnabled() {
        return isInboxEnabled;
    }

    public boolean isFeatureRequestsEnabled() {
        return featureRequestsEnabled;
    }
}
