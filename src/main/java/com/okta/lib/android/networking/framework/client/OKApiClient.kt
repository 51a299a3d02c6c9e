package com.okta.lib.android.networking.framework.client

import com.okta.lib.android.networking.framework.client.api.VolleyClient
import com.okta.lib.android.networking.framework.request.OKBaseImageRequest
import com.okta.lib.android.networking.framework.request.OKBaseJsonArrayRequest
import com.okta.lib.android.networking.framework.request.OKBaseJsonObjectRequest
import com.okta.lib.android.networking.framework.request.OKBaseStringRequest
import com.okta.lib.android.networking.utility.UserAgentManager
import javax.inject.Inject

class OKApiClient @Inject constructor (
    @JvmField val client: VolleyClient,
    @JvmField val userAgentManager: UserAgentManager
) {
    fun enqueueRequest(request: OKBaseImageRequest){
        userAgentManager.addOktaUserAgent(request)
        client.add(request)
    }
    fun enqueueRequest(request: OKBaseJsonArrayRequest){
        userAgentManager.addOktaUserAgent(request)
        client.add(request)
    }
    fun enqueueRequest(request: OKBaseJsonObjectRequest){
        userAgentManager.addOktaUserAgent(request)
        client.add(request)
    }
    fun enqueueRequest(request: OKBaseStringRequest){
        userAgentManager.addOktaUserAgent(request)
        client.add(request)
    }
}
