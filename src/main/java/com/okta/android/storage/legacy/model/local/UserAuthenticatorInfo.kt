package com.okta.android.storage.legacy.model.local

import com.google.gson.Gson
import com.okta.android.storage.legacy.data.Persistable
import com.okta.android.storage.legacy.model.AuthenticatorPolicy
import com.okta.android.storage.legacy.model.OktaOrganization
import com.okta.android.storage.legacy.model.User

@Deprecated("Unused due to DataStore refactor")
data class UserAuthenticatorInfo(
        val authenticatorKey: String,
        val orgUrl: String
) : Persistable {
    companion object {
        fun restore(data: String): UserAuthenticatorInfo? {
            return Gson().fromJson(data, UserAuthenticatorInfo::class.java)
        }
    }

    lateinit var policy: AuthenticatorPolicy

    fun containsPolicy(): Boolean = this::policy.isInitialized

    lateinit var verificationJwks: String

    fun containsJwks(): Boolean = this::verificationJwks.isInitialized

    @Transient
    var pushToken: String? = null

    lateinit var oktaOrganization: OktaOrganization

    fun containsOrganization(): Boolean = this::oktaOrganization.isInitialized

    var enrollmentId: String? = null

    var user: User? = null

    fun isInitialized(): Boolean {
        return containsPolicy() && containsJwks() && containsOrganization()
    }

    /**
     * Two UserAuthenticatorInfo objects are considered "equal" if the authenticatorKey's and the
     * organization URLs are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAuthenticatorInfo) return false

        if (authenticatorKey != other.authenticatorKey) return false
        if (orgUrl != other.orgUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = authenticatorKey.hashCode()
        result = 31 * result + orgUrl.hashCode()
        return result
    }
}
