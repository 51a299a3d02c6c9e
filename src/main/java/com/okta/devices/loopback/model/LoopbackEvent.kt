package com.okta.devices.loopback.model

/**
 * An event of the loopback server: a state change or an error.
 */
sealed interface LoopbackEvent
