package sdk.pendo.io.utils.security

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

/** Reads a public key from its base64 X.509 (SubjectPublicKeyInfo) text, RSA or EC. */
object KeyParser {
    @JvmStatic
    fun parse(text: String): PublicKey {
        val der = Base64.decode(text.lines().filterNot { it.startsWith("-----") }.joinToString(""), Base64.DEFAULT)
        val spec = X509EncodedKeySpec(der)
        return try {
            KeyFactory.getInstance("RSA").generatePublic(spec)
        } catch (e: Exception) {
            KeyFactory.getInstance("EC").generatePublic(spec)
        }
    }
}
