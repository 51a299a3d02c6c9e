package com.okta.devices.http

import com.okta.devices.api.http.HttpMethod

abstract class Delete : OktaHttpRequest() {
    final override val method = HttpMethod.DELETE
}
