package com.okta.devices.data.dto.enroll.myaccount

import com.okta.devices.data.dto.enroll.DeviceSignal
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive

@Serializable
data class EnrollmentRequestBody(
    val authenticatorId: String,
    var device: DeviceSignal,
    val methods: MethodToEnroll,
    val appSignals: Map<String, @Serializable(with = AnySerializer::class) Any>? = null,
) {
    /**
     * Writes signal values as JSON primitives; reads strings and booleans back.
     */
    class AnySerializer : KSerializer<Any> {
        override val descriptor = buildClassSerialDescriptor(
            ""
        )

        override fun serialize(encoder: Encoder, value: Any) {
            (encoder as JsonEncoder).encodeJsonElement(
                when (value) {
                    is Number -> JsonPrimitive(value)
                    is Boolean -> JsonPrimitive(value)
                    else -> JsonPrimitive(value.toString())
                }
            )
        }

        override fun deserialize(decoder: Decoder): Any {
            val element = (decoder as JsonDecoder).decodeJsonElement()
            return if (element.jsonPrimitive.isString)
                element.jsonPrimitive.content
            else element.jsonPrimitive.boolean
        }
    }
}
