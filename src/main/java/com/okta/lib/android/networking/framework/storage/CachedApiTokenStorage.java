package com.okta.lib.android.networking.framework.storage;

import com.okta.lib.android.networking.framework.token.ApiToken;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Caches the api token in memory.
 */

@Singleton
public class CachedApiTokenStorage {

    public ApiToken mToken;

    public CachedApiTokenStorage(ApiToken mToken) {
        this.mToken = mToken;
    }

    @Inject
    public CachedApiTokenStorage() {

    }

    /**
     * Clears the cached token.
     */
    public synchronized void clear() {
        mToken = null;
    }

    /**
     * @return ApiToken
     */
    public synchronized ApiToken getToken() {
        return mToken;
    }

    /**
     * @return true if the returned ApiToken is not null
     */
    public synchronized boolean hasToken() {
        return (mToken != null);
    }

    /**
     * Set in memory token to supplied value
     */
    public synchronized void setToken(ApiToken mToken) {
        this.mToken = mToken;
    }

}
