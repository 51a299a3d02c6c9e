package com.okta.devices.api.http

import java.io.InputStream

interface DeviceHttpResponse : AutoCloseable {

  /**
   * Get the HTTP status code.
   *
   * @return The status code
   */
    val statusCode: Int

    /**
     * Get the body InputStream.
     *
     * @return The input stream for the body.
     */
    val body: InputStream?

    /**
     * Get the content length.
     *
     * @return the length in bytes
     */
    val contentLength: Int

    /**
     * Get the content type header value.
     *
     * @return the header value.
     */
    val contentType: String

    /**
     * The response headers.
     */
    val headers: Map<String, List<String>>
}
