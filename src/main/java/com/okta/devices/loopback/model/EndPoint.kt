package com.okta.devices.loopback.model

import com.okta.devices.loopback.service.RequestHandler
import kotlin.text.Regex

class EndPoint(
        val pathString: String,
        val handler: RequestHandler
) {

  val path: Regex = Regex(pathString)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as EndPoint
    return pathString == other.pathString
  }

  override fun hashCode(): Int {
    return pathString.hashCode()
  }
}
