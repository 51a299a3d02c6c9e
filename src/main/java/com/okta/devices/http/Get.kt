package com.okta.devices.http

import com.okta.devices.api.http.HttpMethod

public abstract class Get : OktaHttpRequest() {
  final override val method: HttpMethod = HttpMethod.GET
}
