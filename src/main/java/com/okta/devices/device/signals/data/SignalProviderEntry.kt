package com.okta.devices.device.signals.data

import kotlinx.serialization.Serializable

@Serializable
 data class SignalProviderEntry
constructor(val name: String, val collect: String) {
    override fun toString(): String {
        val sb = StringBuilder()

            sb.append("")
            .append(name)
            .append("")
            .append(collect)
            .append("")
        return sb.toString()
    }
}
