package com.okta.devices.http

import com.okta.devices.api.http.HttpMethod

abstract class Patch(

) : OktaHttpRequest() {

    final override val method = HttpMethod.PATCH

}
