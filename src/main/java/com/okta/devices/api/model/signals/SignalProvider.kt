package com.okta.devices.api.model.signals

data class SignalProvider(val name: String, val signalNames: List<String>? = null)
