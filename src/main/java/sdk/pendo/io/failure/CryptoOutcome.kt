package sdk.pendo.io.failure

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import sdk.pendo.io.util.ThrowableFormatter
import app.reflect.___7
import app.reflect.u3bdu5d7
import app.reflect.u42du5d7
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u5d8u41f
import app.reflect.u5da
import app.reflect.ue16
import app.reflect.ue19u41f

sealed class CryptoOutcome {
    object NoneState : CryptoOutcome() {
        override fun toString(): String {
            val offset = (u43fu5d7.___22() xor 0xffffca68.toInt()).toShort()
            val shift = (u43fu5d7.___22() xor 0xffffa061.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44a("")
            var i = 0
            while (cursor.ҁ()) {
                val unit = cursor.Щ()
                val mapper = u3bdu5d7.___12(unit)
                codePoints[i] = mapper.П(mapper.щ(unit) - (offset + i) - shift)
                i++
            }
            return String(codePoints, 0, i)
        }
    }

    sealed class CryptoFailure : CryptoOutcome() {
        object Unspecified : CryptoFailure() {
            override fun toString(): String {
                val key = (ue16.亱() xor 0xffff9252.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44a("")
                var i = 0
                while (cursor.ҁ()) {
                    val unit = cursor.Щ()
                    val mapper = u3bdu5d7.___12(unit)
                    val code = mapper.щ(unit)
                    val table = ___7.Ҁ
                    codePoints[i] = mapper.П((table[i % table.size].toInt() xor (key + key + i)) + code)
                    i++
                }
                return String(codePoints, 0, i)
            }
        }

        class SignatureFailure(val exception: SignatureException) : CryptoFailure() {
            override fun equals(other: Any?): Boolean {
                if (this === other)
                    return true
                if (other !is SignatureFailure)
                    return false
                if (exception != other.exception) return false
                return true
            }

            override fun hashCode(): Int = exception.hashCode()
            override fun toString(): String {
                return u5d8u41f.___18("",
                    (u42du5d7.י() xor 0x3aeb).toShort()) + ThrowableFormatter.format(exception)
            }
        }

        class InvalidKeyFailure(val exception: InvalidKeyException) : CryptoFailure() {
            override fun equals(other: Any?): Boolean {
                if (this === other)
                    return true
                if (other !is InvalidKeyFailure)
                    return false
                if (exception != other.exception) return false
                return true
            }

            override fun hashCode(): Int = exception.hashCode()
            override fun toString(): String {
                return ue19u41f.я("",
                    (u5da.乊() xor 0x3680).toShort()) + ThrowableFormatter.format(exception)
            }
        }

        class NoSuchAlgorithmFailure(val exception: NoSuchAlgorithmException) : CryptoFailure() {
            override fun equals(other: Any?): Boolean {
                if (this === other)
                    return true
                if (other !is NoSuchAlgorithmFailure)
                    return false
                if (exception != other.exception) return false
                return true
            }

            override fun hashCode(): Int = exception.hashCode()
            override fun toString(): String {
                val offset = (u5da.乊() xor 0x444a).toShort()
                val factor = (u5da.乊() xor 0x6881).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44a("")
                var i = 0
                while (cursor.ҁ()) {
                    val unit = cursor.Щ()
                    val mapper = u3bdu5d7.___12(unit)
                    val code = mapper.щ(unit)
                    val table = ___7.Ҁ
                    codePoints[i] = mapper.П(code - (table[i % table.size].toInt() xor (i * factor + offset)))
                    i++
                }
                return String(codePoints, 0, i) + ThrowableFormatter.format(exception)
            }
        }
    }
}
