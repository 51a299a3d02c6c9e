package com.instabug.featuresrequest.settings;

public class FeatureRequestsSettings {

    public static FeatureRequestsSettings instance;

    public void setVotingEnabled(boolean isVotingEnabled) {
        FeatureSettingsState.getInstance().setVotingEnabled(isVotingEnabled);
    }

    public void setCommentsEnabled(boolean isCommentsEnabled) {
        FeatureSettingsState.getInstance().setCommentsEnabled(isCommentsEnabled);
    }

    public void setFeaturesEnabled(boolean isFeaturesEnabled) {
        FeatureSettingsState.getInstance().setFeaturesEnabled(isFeaturesEnabled);
    }

    public boolean isVotingEnabled() {
        return FeatureSettingsState.getInstance().getVotingEnabled();
    }

    public boolean isCommentsEnabled() {
        return FeatureSettingsState.getInstance().getCommentsEnabled();
    }

    public boolean isFeaturesEnabled() {
        return FeatureSettingsState.getInstance().getFeaturesEnabled();
    }

    public static FeatureRequestsSettings getInstance() {
        if (instance == null) {
            instance = new FeatureRequestsSettings();
        }
        return instance;
    }

    public static void setPageLimit(int pageLimit) {
        if (PreferencesCache.getInstance() == null) {
            return;
        }
        PreferencesCache.getInstance().saveInt(pageLimit);
    }

    public static int getPageLimit() {
        if (PreferencesCache.getInstance() == null) {
            return 0;
        }
        return PreferencesCache.getInstance().getInt();
    }

    public static boolean isFetchComplete() {
        if (PreferencesCache.getInstance() == null) {
            return true;
        }
        return PreferencesCache.getInstance().getInt() == 0;
    }

    public void setLastFetchTime(long lastFetchTime) {
        if (PreferencesCache.getInstance() == null) {
            return;
        }
        PreferencesCache.getInstance().saveLong(lastFetchTime);
    }

    public long getLastFetchTime() {
        if (PreferencesCache.getInstance() == null) {
            return 0;
        }
        return PreferencesCache.getInstance().getLong();
    }
}
