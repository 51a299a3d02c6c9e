package sdk.pendo.io.models

/** A session identified by a signed token: the token and the name of the key that signed it. */
class JWTSessionData : SessionData() {

    var jwt: String? = null
    var signingKeyName: String? = null

    override fun isJwtModeOn(): Boolean = true

    /** Keeps the session's token and its key's name as well. */
    override fun persistData() {
        super.persistData()
        sdk.pendo.io.util.SessionTracker.storeIdentifiers(jwt, signingKeyName)
    }

    /** A copy of the session with its own data maps. */
    fun copy(): JWTSessionData = JWTSessionData().also {
        it.accountId = accountId
        it.visitorId = visitorId
        it.visitorData = visitorData?.let { data -> LinkedHashMap(data) }
        it.accountData = accountData?.let { data -> LinkedHashMap(data) }
        it.visitorExternalData = visitorExternalData
        it.accountExternalData = accountExternalData
        it.jwt = jwt
        it.signingKeyName = signingKeyName
    }
}
