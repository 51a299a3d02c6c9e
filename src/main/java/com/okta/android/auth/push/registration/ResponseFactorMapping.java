package com.okta.android.auth.push.registration;

public class ResponseFactorMapping {

    @SuppressWarnings("unused")
    public Profile profile;

    @SuppressWarnings("unused")
    public EmbeddedData _embedded;

    @SuppressWarnings("unused")
    public String factorType;

    @SuppressWarnings("unused")
    public String provider;

    @SuppressWarnings("unused")
    public String id;

    public ActivationMapping getActivationMapping() {
        return _embedded.getActivation();
    }

    public String getCredentialId() {
        return profile.getCredentialId();
    }

    public EmbeddedData getEmbedded() {
        return _embedded;
    }

    @SuppressWarnings("unused")
    public String getFactorId() {
        return id;
    }

    public String getFactorType() {
        return factorType;
    }

    public String getId() {
        return id;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getProvider() {
        return provider;
    }

    public void setCredentialId(String credentialId) {
        profile.setCredentialId(credentialId);
    }

    public void setEmbedded(EmbeddedData embedded) {
        _embedded = embedded;
    }

    public void setFactorId(String factorId) {
        id = factorId;
    }

    public void setFactorType(String factorType) {
        this.factorType = factorType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public static class EmbeddedData {

        @SuppressWarnings("unused")
        public ActivationMapping activation;

        public ActivationMapping getActivation() {
            return activation;
        }

        public void setActivation(ActivationMapping activation) {
            this.activation = activation;
        }
    }

    public static class Profile {

        @SuppressWarnings("unused")
        public String credentialId;

        public String getCredentialId() {
            return credentialId;
        }

        public void setCredentialId(String credentialId) {
            this.credentialId = credentialId;
        }
    }
}
