package com.okta.devices.data.dto.enroll

import app.integrity.CertificateUtils
import app.integrity.SeedKeyProviderB
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive

@Serializable
data class EnrollmentBody(
    val key: String? = null,
    val authenticatorId: String? = null,
    var device: DeviceSignal? = null,
    val methods: List<MethodToEnroll> = listOf(),
    val appSignals: Map<String, @Serializable(with = AnySerializer::class) Any>? = null,
) {
    // Writes app signal values as JSON numbers, booleans or strings; reads them back as strings or booleans.
    class AnySerializer : KSerializer<Any> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
            CertificateUtils.decryptStringAlt(
                "",
                (SeedKeyProviderB.nextSeed() xor 0x672B).toShort(),
                (SeedKeyProviderB.nextSeed() xor 0x7EF3).toShort()
            )
        )

        override fun deserialize(decoder: Decoder): Any {
            val jsonDecoder = decoder as JsonDecoder
            val element = jsonDecoder.decodeJsonElement()
            return if (element.jsonPrimitive.isString) element.jsonPrimitive.content else element.jsonPrimitive.boolean
        }

        override fun serialize(encoder: Encoder, value: Any) {
            val jsonEncoder = encoder as JsonEncoder

            jsonEncoder.encodeJsonElement(
                when (value) {
                    is Number -> JsonPrimitive(value)
                    is Boolean -> JsonPrimitive(value)
                    else -> JsonPrimitive(value.toString())
                }
            )
        }
    }
}
