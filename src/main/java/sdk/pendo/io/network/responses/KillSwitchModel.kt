package sdk.pendo.io.network.responses

/** The server's kill switch: the SDK versions it turns off, until it expires (epoch millis; none: no end). */
data class KillSwitchModel(
    val expiration: Long? = null,
    val affectedVersions: List<String>? = null
) {
    fun isExpired(): Boolean = expiration != null && expiration < System.currentTimeMillis()

    fun isCurrentSDKVersionAffected(sdkVersion: String?): Boolean =
        sdkVersion != null && affectedVersions?.contains(sdkVersion) == true
}
