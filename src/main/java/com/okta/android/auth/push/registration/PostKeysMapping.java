package com.okta.android.auth.push.registration;

import java.util.ArrayList;

/**
 * One key of a push factor's registration request: a JSON web key naming the device's public key
 * (its type, use and id) with the key itself as the first entry of its x5c chain.
 */
public class PostKeysMapping {

    public String kty;

    public String use;

    public String kid;

    public ArrayList<String> x5c;

    public String getKid() {
        return kid;
    }

    public String getKty() {
        return kty;
    }

    public String getUse() {
        return use;
    }

    public ArrayList<String> getX5c() {
        return x5c;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public void setKty(String kty) {
        this.kty = kty;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public void setX5c(ArrayList<String> x5c) {
        this.x5c = x5c;
    }
}
