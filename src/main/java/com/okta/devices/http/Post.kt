package com.okta.devices.http

import com.okta.devices.api.http.HttpMethod

abstract class Post(

) : OktaHttpRequest() {

    final override val method = HttpMethod.POST

}
