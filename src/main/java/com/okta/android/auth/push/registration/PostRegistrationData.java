package com.okta.android.auth.push.registration;

import java.util.ArrayList;

public class PostRegistrationData {
    public PostProfileMapping profile;
    public PostEmbeddedData _embedded;

    public PostEmbeddedData getEmbedded() {
        return _embedded;
    }

    public ArrayList<PostFactorMapping> getFactors() {
        if (_embedded != null) {
            return _embedded.getFactors();
        }
        return null;
    }

    public PostProfileMapping getProfile() {
        return profile;
    }

    public void setEmbedded(PostEmbeddedData _embedded) {
        this._embedded = _embedded;
    }

    public void setFactors(ArrayList<PostFactorMapping> factors) {
        if (_embedded == null) {
            _embedded = new PostEmbeddedData();
        }
        _embedded.setFactors(factors);
    }

    public void setProfile(PostProfileMapping profile) {
        this.profile = profile;
    }

    public static class PostEmbeddedData {
        public ArrayList<PostFactorMapping> factors;

        public ArrayList<PostFactorMapping> getFactors() {
            return factors;
        }

        public void setFactors(ArrayList<PostFactorMapping> factors) {
            this.factors = factors;
        }
    }
}
