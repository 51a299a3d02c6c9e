package com.okta.lib.android.networking.framework.contract;

public interface BaseUrlStorage {

    void setBaseURL(String url);

    String getBaseURL();

    void clear();
}
