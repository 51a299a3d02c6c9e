package sdk.pendo.io.net

import app.reflect.u3bdu5d7
import app.reflect.u44a
import app.reflect.u5da

/**
 * Represents a certificate pin configuration.
 */
class CertificatePin {
    lateinit var pin: String
    lateinit var hostPattern: String
    var wildcard: Boolean = false
    var matchSubdomains: Boolean = false

    /**
     * A wildcard pin matches a host whose part after the first dot equals [hostPattern],
     * or any host when [matchSubdomains] is set.
     */
    fun matches(hostname: String): Boolean {
        if (wildcard) {
            val firstDot = hostname.indexOf('.')
            return if (matchSubdomains) {
                true
            } else {
                hostname.length - firstDot - 1 == hostPattern.length && hostname.regionMatches(firstDot + 1, hostPattern, 0, hostPattern.length)
            }
        } else {
            return hostname == hostPattern
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertificatePin) return false
        return hostPattern == other.hostPattern && wildcard == other.wildcard
    }

    override fun hashCode(): Int {
        return arrayOf(hostPattern, wildcard).contentHashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val seed = (u5da.乊() xor 0x37e6).toShort()
        val codes = IntArray("".length)
        val cursor = u44a("")
        var count = 0
        while (cursor.ҁ()) {
            val code = cursor.Щ()
            val glyph = u3bdu5d7.___12(code)
            codes[count] = glyph.П(glyph.щ(code) - (seed.toInt() xor count))
            count++
        }
        return builder.append(String(codes, 0, count)).append(pin).append(')').toString()
    }

    companion object
}
