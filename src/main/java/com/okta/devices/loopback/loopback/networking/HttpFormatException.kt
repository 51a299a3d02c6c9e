package com.okta.devices.loopback.loopback.networking

import java.io.IOException

/**
 * Exception that indicates the format of the request is incorrect.
 */
class HttpFormatException(message: String?) : IOException(message)
