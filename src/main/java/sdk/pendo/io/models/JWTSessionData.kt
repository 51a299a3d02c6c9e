package sdk.pendo.io.models

/** A session identified by a signed token: the token and the name of the key that signed it. */
class JWTSessionData : SessionData() {

    var jwt: String? = null
    var signingKeyName: String? = null

    override fun isJwtModeOn(): Boolean = true
}
