package com.okta.devices.device.signals.data

data class SignalsResult(
  val signals: Map<String, Any?>,
  val error: String? = null,
  val errorCode: Int? = null
) {
    override fun toString(): String {
        val sb = StringBuilder()

            sb.append("")
            .append(signals)
            .append("")
            .append(error)
        val inner = sb
            .append("")
            .append(errorCode)
        return inner.append("").toString()
    }
}
