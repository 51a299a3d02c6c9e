package sdk.pendo.io.encoding

import android.util.Base64

/** Decodes the base64url parts of a signed token (with or without padding). */
object Base64Decoder {
    @JvmStatic
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
