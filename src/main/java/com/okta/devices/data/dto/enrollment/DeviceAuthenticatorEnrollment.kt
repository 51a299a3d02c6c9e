package com.okta.devices.data.dto.enrollment

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class DeviceAuthenticatorEnrollment(
  val enrollmentId: String = "",
  val authenticatorId: String = "",
  val authenticatorKey: String = "",
  val status: String = "",
  val type: String = "",
  val device: Device = Device(),
  val user: User = User(),
  val methods: List<EnrolledMethod> = emptyList(),
  val createdDate: String = "",
  val lastUpdated: String = "",

  // Raw payload kept alongside the parsed fields; not part of the serialized form
  @Transient
  var json: String = ""
)
