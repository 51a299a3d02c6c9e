package com.instabug.featuresrequest.settings;

public class FeatureSettingsState {

    public static FeatureSettingsState instance;

    public boolean commentsEnabled = true;
    public boolean votingEnabled = true;
    public boolean featuresEnabled = true;

    public static synchronized FeatureSettingsState getInstance() {
        if (instance != null) {
            return instance;
        }
        return instance = new FeatureSettingsState();
    }

    public void setVotingEnabled(boolean isVotingEnabled) {
        this.votingEnabled = isVotingEnabled;
    }

    public boolean getVotingEnabled() {
        return votingEnabled;
    }

    public void setCommentsEnabled(boolean isCommentsEnabled) {
        this.commentsEnabled = isCommentsEnabled;
    }

    public boolean getCommentsEnabled() {
        return commentsEnabled;
    }

    public void setFeaturesEnabled(boolean isFeaturesEnabled) {
        this.featuresEnabled = isFeaturesEnabled;
    }

    public boolean getFeaturesEnabled() {
        return featuresEnabled;
    }
}
