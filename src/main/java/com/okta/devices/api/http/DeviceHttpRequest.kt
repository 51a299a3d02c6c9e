package com.okta.devices.api.http

import java.net.URI

interface DeviceHttpRequest {
  val uri: URI
  val method: HttpMethod
  val headers: Map<String, List<String>>
  val readTimeOutMs: Int
  val connectTimeoutMs: Int
  val parameters: Map<String, String>?
    get() = null
  val body: ByteArray?
    get() = null
  val followRedirects: Boolean
}
