package com.okta.android.auth.networking;

import android.graphics.Bitmap;

import org.json.JSONObject;

/**
 * Callback interface for processing a logo.
 */
public interface LogoListener {

    /**
     * Callback when the logo has been successfully retrieved.
     *
     * @param logo Bitmap of the logo if found else null
     * @param domain The domain passed into the request.
     */
    void onLogoRetrieved(Bitmap logo, String domain);

    /**
     * Callback for failed attempt to retrieve a logo.
     * @param domain The domain passed into the request.
     * @param httpErrorCode http error code
     * @param responseJson the response json.
     */
    void onLogoLookupFailed(String domain, int httpErrorCode, JSONObject responseJson);

    /**
     * Callback for failed attempt to retrieve a logo.
     * @param domain The domain passed into the request.
     * @param e the exception received if applicable.
     */
    void onLogoLookupFailed(String domain, Exception e);
}
