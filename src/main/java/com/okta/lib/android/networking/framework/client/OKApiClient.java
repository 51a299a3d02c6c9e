package com.okta.lib.android.networking.framework.client;

import com.okta.lib.android.networking.framework.client.api.VolleyClient;
import com.okta.lib.android.networking.framework.request.OKBaseImageRequest;
import com.okta.lib.android.networking.framework.request.OKBaseJsonArrayRequest;
import com.okta.lib.android.networking.framework.request.OKBaseJsonObjectRequest;
import com.okta.lib.android.networking.framework.request.OKBaseStringRequest;
import com.okta.lib.android.networking.utility.UserAgentManager;

import javax.inject.Inject;

/**
 * Adds the Okta user agent to each request and enqueues it on the {@link VolleyClient}.
 */
public class OKApiClient {

    public final VolleyClient client;
    public final UserAgentManager userAgentManager;

    public void enqueueRequest(OKBaseJsonObjectRequest request) {
        this.userAgentManager.addOktaUserAgent(request);
        this.client.add(request);
    }

    public void enqueueRequest(OKBaseJsonArrayRequest request) {
        this.userAgentManager.addOktaUserAgent(request);
        this.client.add(request);
    }

    public void enqueueRequest(OKBaseStringRequest request) {
        this.userAgentManager.addOktaUserAgent(request);
        this.client.add(request);
    }

    public void enqueueRequest(OKBaseImageRequest request) {
        this.userAgentManager.addOktaUserAgent(request);
        this.client.add(request);
    }


    @Inject
    public OKApiClient(VolleyClient apiClient, UserAgentManager userAgentManager) {
        this.client = apiClient;
        this.userAgentManager = userAgentManager;
    }
}
