@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package sdk.pendo.io.layout

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

import app.reflect._u41f
import app.reflect.u13a5u41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bfu5d7
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u4e4bu41f
import app.reflect.ue16

data class KeyRecord(val index: Int, val digest: String) {
    init {
        val message = u4e4bu41f.й("", (u3bfu5d7.亰() xor 0x4410).toShort())
        require(index >= 0) { message }
        require(digest.length == 44) { message }
    }

    override fun toString(): String =
        _u41f.ŭ("", (ue16.亱() xor 0xffffcbd3.toInt()).toShort(), (ue16.亱() xor 0xffffbd88.toInt()).toShort()) + index +
            _u41f.___13("", (u3bfu5d7.亰() xor 0x2676).toShort()) + digest + ""

    companion object

    object KeyRecordSerializer : GeneratedSerializer<KeyRecord> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            u13a5u41f.Џ("", (u1d4.亰() xor 0xffffcf79.toInt()).toShort()), this, 2
        ).apply {
            val seed = (u43fu5d7.___22() xor 0xffffee31.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44a("")
            var count = 0
            while (cursor.ҁ()) {
                val codeUnit = cursor.Щ()
                val mapper = u3bdu5d7.___12(codeUnit)
                codePoints[count] = mapper.П(seed + seed + count + mapper.щ(codeUnit))
                count++
            }
            addElement(String(codePoints, 0, count), false)
            addElement(u4e4bu41f.й("", (ue16.亱() xor 0xfffff5b1.toInt()).toShort()), false)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(IntSerializer, StringSerializer)
        }

        override fun serialize(encoder: Encoder, value: KeyRecord) {
            val out = encoder.beginStructure(descriptor)
            out.encodeIntElement(descriptor, 0, value.index)
            out.encodeStringElement(descriptor, 1, value.digest)
            out.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): KeyRecord {
            val descr = descriptor
            val d = decoder.beginStructure(descr)
            var iMask = 0
            var index = 0
            var digest: String? = null
            if (d.decodeSequentially()) {
                index = d.decodeIntElement(descr, 0)
                digest = d.decodeStringElement(descr, 1)
                iMask = 3
            } else {
                loop@ while (true) {
                    val i = d.decodeElementIndex(descr)
                    when (i) {
                        -1 -> break@loop
                        0 -> {
                            index = d.decodeIntElement(descr, 0)
                            iMask = iMask or 1
                        }

                        1 -> {
                            digest = d.decodeStringElement(descr, 1)
                            iMask = iMask or 2
                        }

                        else -> throw UnknownFieldException(i)
                    }
                }
            }
            d.endStructure(descr)
            // Both elements are required
            if ((iMask and 3) != 3) {
                throwMissingFieldException(iMask, 3, descr)
            }
            return KeyRecord(index, digest!!)
        }
    }
}
