package sdk.pendo.io.network.responses.validators

import java.nio.charset.StandardCharsets
import java.security.Signature
import sdk.pendo.io.encoding.Base64Decoder
import sdk.pendo.io.failure.publicKey
import sdk.pendo.io.jwt.JsonWebTokenException

/**
 * Checks the server's signed answers (compact JWS: header.payload.signature) against the SDK's public key and
 * gives back the payload's JSON text.
 */
object JsonWebTokenValidator {

    /** The server environment that the app chose by hand, if any. */
    @Volatile
    var environment: String? = null

    @Throws(JsonWebTokenException::class)
    fun validate(jsonWebToken: String?): String? {
        val parts = jsonWebToken?.trim()?.split('.') ?: throw JsonWebTokenException(null)
        if (parts.size != 3) throw JsonWebTokenException(null)
        try {
            val header = String(Base64Decoder.decode(parts[0]), StandardCharsets.UTF_8)
            val algorithm = if (header.contains("ES256")) "SHA256withECDSA" else "SHA256withRSA"
            val verifier = Signature.getInstance(algorithm)
            verifier.initVerify(publicKey)
            verifier.update((parts[0] + "." + parts[1]).toByteArray(StandardCharsets.US_ASCII))
            if (!verifier.verify(Base64Decoder.decode(parts[2]))) throw JsonWebTokenException(null)
            return String(Base64Decoder.decode(parts[1]), StandardCharsets.UTF_8)
        } catch (e: JsonWebTokenException) {
            throw e
        } catch (e: Throwable) {
            throw JsonWebTokenException(e.message, e)
        }
    }
}
