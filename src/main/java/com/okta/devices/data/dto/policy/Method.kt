package com.okta.devices.data.dto.policy

import com.okta.devices.data.repository.MethodType
import kotlinx.serialization.Serializable
import app.reflect.u1d4
import app.reflect.u44du41f

@Serializable
data class Method(
    val type: String = MethodType.UNKNOWN.serializedName,
    val status: String = u44du41f.П("", (u1d4.亰() xor 0xffff8469.toInt()).toShort()),
    val settings: Settings = Settings(),
    val links: MethodLinks = MethodLinks()
) {
    fun enumMethodType(): MethodType {
        return MethodType.fromString(type)
    }
}
