package com.okta.android.auth.security;

public abstract class AbstractKeyStoreAdapter {

}
