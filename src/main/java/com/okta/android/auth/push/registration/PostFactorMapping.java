package com.okta.android.auth.push.registration;

import java.util.ArrayList;

public class PostFactorMapping {
    public String factorType;
    public String provider;
    public Profile profile;

    public static class Profile {
        public String deviceToken;
        public ArrayList<PostKeysMapping> keys;

        public String getDeviceToken() {
            return deviceToken;
        }

        public ArrayList<PostKeysMapping> getKeys() {
            return keys;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public void setKeys(ArrayList<PostKeysMapping> keys) {
            this.keys = keys;
        }
    }

    public String getDeviceToken() {
        if (profile != null) {
            return profile.getDeviceToken();
        }
        return null;
    }

    public String getFactorType() {
        return factorType;
    }

    public ArrayList<PostKeysMapping> getKeys() {
        if (profile != null) {
            return profile.getKeys();
        }
        return null;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getProvider() {
        return provider;
    }

    public void setDeviceToken(String deviceToken) {
        if (profile == null) {
            profile = new Profile();
        }
        profile.setDeviceToken(deviceToken);
    }

    public void setFactorType(String factorType) {
        this.factorType = factorType;
    }

    public void setKeys(ArrayList<PostKeysMapping> keys) {
        if (profile == null) {
            profile = new Profile();
        }
        profile.setKeys(keys);
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
