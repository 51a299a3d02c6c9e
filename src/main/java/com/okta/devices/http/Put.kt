package com.okta.devices.http

import com.okta.devices.api.http.HttpMethod

abstract class Put : OktaHttpRequest() {
  final override val method = HttpMethod.PUT
}
