package sdk.pendo.io.layout

import sdk.pendo.io.serializers.ElementTransformer
import sdk.pendo.io.serializers.ValueSerializer
import sdk.pendo.io.i2.KSerializer
import sdk.pendo.io.i2.UnknownFieldException
import sdk.pendo.io.j2.nullable
import sdk.pendo.io.k2.SerialDescriptor
import sdk.pendo.io.l2.Decoder
import sdk.pendo.io.m2.GeneratedSerializer
import sdk.pendo.io.m2.IntSerializer
import sdk.pendo.io.m2.PluginGeneratedSerialDescriptor
import sdk.pendo.io.m2.StringSerializer
import sdk.pendo.io.m2.throwMissingFieldException
import sdk.pendo.io.y2.v
import app.reflect._u41f
import app.reflect.u13a5u41f
import app.reflect.u16du41f
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3bfu5d7
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u44a
import app.reflect.u5d8u41f
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.u90au41f
import app.reflect.ue16

data class SdkConfig(
    val label: String? = null,
    val endpoint: String,
    val token: String,
    val version: Int,
    val options: v,
    val extra: ApiKey2? = null,
    val policy: Policy? = null,
    val cache: Cache? = null,
    val metadata: Element? = null,
) {
    init {
        // One message is shared by all three checks
        val messageKey = (u3bf.ρ() xor 0xffffa413.toInt()).toShort()
        val messageStep = (u3bf.ρ() xor 0xfffff97c.toInt()).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = u44a("")
        var messageLength = 0
        while (messageCursor.ҁ()) {
            val codePoint = messageCursor.Щ()
            val glyph = u3bdu5d7.___12(codePoint)
            messageCodes[messageLength] =
                glyph.П(glyph.щ(codePoint) - (messageLength * messageStep xor messageKey.toInt()))
            messageLength++
        }
        val message = String(messageCodes, 0, messageLength)
        require(this.label == null || this.label!!.isNotEmpty()) { message }
        require(this.token.length == 44) { message }
        require(this.version >= 1) { message }
    }

    companion object

    object Serializer : GeneratedSerializer<SdkConfig> {
        override val descriptor: SerialDescriptor

        init {
            val descriptor = PluginGeneratedSerialDescriptor(
                _u41f.___13("", (u3bfu5d7.亰() xor 0x6305).toShort()), this, 9
            )
            descriptor.addElement(
                u5d8u41f.ξ("", (u42du5d7.י() xor 0x2327).toShort(), (u42du5d7.י() xor 0x9c6).toShort()),
                true
            )
            descriptor.addElement(
                u3c2u41f.ũ("", (u5d9u5d7.___23() xor 0x7223).toShort(), (u5d9u5d7.___23() xor 0x47e1).toShort()),
                false
            )
            val tokenKey = (u5da.乊() xor 0x5315).toShort()
            val tokenCodes = IntArray("".length)
            val tokenCursor = u44a("")
            var tokenLength = 0
            while (tokenCursor.ҁ()) {
                val codePoint = tokenCursor.Щ()
                val glyph = u3bdu5d7.___12(codePoint)
                tokenCodes[tokenLength] =
                    glyph.П(tokenKey + tokenKey + tokenKey + tokenLength + glyph.щ(codePoint))
                tokenLength++
            }
            descriptor.addElement(String(tokenCodes, 0, tokenLength), false)
            descriptor.addElement(
                u13a5u41f.`_҃`("", (u3bfu5d7.亰() xor 0x2247).toShort(), (u3bfu5d7.亰() xor 0x7ef0).toShort()),
                false
            )
            descriptor.addElement(
                u3c2u41f.Ꭴ("", (ue16.亱() xor 0xffff98a4.toInt()).toShort(), (ue16.亱() xor 0xffffb218.toInt()).toShort()),
                false
            )
            val extraKey = (u3bfu5d7.亰() xor 0x40aa).toShort()
            val extraStep = (u3bfu5d7.亰() xor 0x1f79).toShort()
            val extraCodes = IntArray("".length)
            val extraCursor = u44a("")
            var extraLength = 0
            while (extraCursor.ҁ()) {
                val codePoint = extraCursor.Щ()
                val glyph = u3bdu5d7.___12(codePoint)
                extraCodes[extraLength] =
                    glyph.П(extraKey + extraLength + glyph.щ(codePoint) + extraStep)
                extraLength++
            }
            descriptor.addElement(String(extraCodes, 0, extraLength), true)
            descriptor.addElement(u16du41f.Ҁ("", (u42du5d7.י() xor 0x7f7b).toShort()), true)
            val cacheKey = (u3bfu5d7.亰() xor 0x3bcb).toShort()
            val cacheCodes = IntArray("".length)
            val cacheCursor = u44a("")
            var cacheLength = 0
            while (cacheCursor.ҁ()) {
                val codePoint = cacheCursor.Щ()
                val glyph = u3bdu5d7.___12(codePoint)
                cacheCodes[cacheLength] =
                    glyph.П(glyph.щ(codePoint) - (cacheKey.toInt() xor cacheLength))
                cacheLength++
            }
            descriptor.addElement(String(cacheCodes, 0, cacheLength), true)
            descriptor.addElement(u90au41f.___16("", (ue16.亱() xor 0xffffd842.toInt()).toShort()), true)
            this.descriptor = descriptor
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            val stringSerializer = StringSerializer
            return arrayOf(
                stringSerializer.nullable,
                stringSerializer,
                stringSerializer,
                IntSerializer,
                ValueSerializer(),
                ApiKey2.Companion.serializer().nullable,
                Policy.Serializer.nullable,
                Cache.Serializer.nullable,
                ElementTransformer().nullable
            )
        }

        override fun deserialize(decoder: Decoder): SdkConfig {
            val descriptor = this.descriptor
            val composite = decoder.beginStructure(descriptor)
            if (composite.decodeSequentially()) {
                val label = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null) as String?
                val endpoint = composite.decodeStringElement(descriptor, 1)
                val token = composite.decodeStringElement(descriptor, 2)
                val version = composite.decodeIntElement(descriptor, 3)
                val options = composite.decodeSerializableElement(descriptor, 4, ValueSerializer(), null) as v
                val extra =
                    composite.decodeNullableSerializableElement(descriptor, 5, ApiKey2.Companion.serializer(), null) as ApiKey2?
                val policy = composite.decodeNullableSerializableElement(descriptor, 6, Policy.Serializer, null) as Policy?
                val cache = composite.decodeNullableSerializableElement(descriptor, 7, Cache.Serializer, null) as Cache?
                val metadata = composite.decodeNullableSerializableElement(descriptor, 8, ElementTransformer(), null) as Element?
                composite.endStructure(descriptor)
                return SdkConfig(
                    label,
                    endpoint,
                    token,
                    version,
                    options,
                    extra,
                    policy,
                    cache,
                    metadata
                )
            }
            var label: String? = null
            var endpoint = ""
            var token = ""
            var version = 0
            var options: v? = null
            var extra: ApiKey2? = null
            var policy: Policy? = null
            var cache: Cache? = null
            var metadata: Element? = null
            var fields = 0
            var stop = false
            while (!stop) {
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> stop = true
                    0 -> {
                        label =
                            composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, label) as String?
                        fields = fields or 1
                    }

                    1 -> {
                        endpoint = composite.decodeStringElement(descriptor, 1)
                        fields = fields or 2
                    }

                    2 -> {
                        token = composite.decodeStringElement(descriptor, 2)
                        fields = fields or 4
                    }

                    3 -> {
                        version = composite.decodeIntElement(descriptor, 3)
                        fields = fields or 8
                    }

                    4 -> {
                        options =
                            composite.decodeSerializableElement(descriptor, 4, ValueSerializer(), options) as v
                        fields = fields or 16
                    }

                    5 -> {
                        extra = composite.decodeNullableSerializableElement(descriptor, 5, ApiKey2.Companion.serializer(), extra)
                                as ApiKey2?
                        fields = fields or 32
                    }

                    6 -> {
                        policy = composite.decodeNullableSerializableElement(descriptor, 6, Policy.Serializer, policy) as Policy?
                        fields = fields or 64
                    }

                    7 -> {
                        cache = composite.decodeNullableSerializableElement(descriptor, 7, Cache.Serializer, cache) as Cache?
                        fields = fields or 128
                    }

                    8 -> {
                        metadata =
                            composite.decodeNullableSerializableElement(descriptor, 8, ElementTransformer(), metadata) as Element?
                        fields = fields or 256
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            composite.endStructure(descriptor)
            // endpoint, token, version and options are required
            if (30 != (fields and 30)) {
                throwMissingFieldException(fields, 30, descriptor)
            }
            return SdkConfig(
                label,
                endpoint,
                token,
                version,
                options!!,
                extra,
                policy,
                cache,
                metadata
            )
        }
    }
}
