package com.okta.devices.data.dto.policy

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class AppAuthenticatorConfig(
  val authenticatorId: String = "",
  val orgId: String = "",
  val authenticatorKey: String = "",
  val type: String = "",
  val name: String = "",
  val created: String = "",
  val lastUpdated: String = "",
  val settings: AuthenticatorSettings,
  val supportedMethods: List<Method> = emptyList(),
  val enrollLink: String,
  @Transient var json: String = "",
)
