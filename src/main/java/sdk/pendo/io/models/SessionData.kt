package sdk.pendo.io.models

import java.util.Locale

/**
 * The visitor and account of the running session with their metadata (data maps) and the external
 * metadata per source. Keys of a data map that differ only in case count as one key.
 */
open class SessionData() {

    var accountId: String? = null
    var visitorId: String? = null
    var visitorData: MutableMap<String, Any?>? = null
    var accountData: MutableMap<String, Any?>? = null
    var visitorExternalData: Map<String, Map<String, Any>>? = null
    var accountExternalData: Map<String, Map<String, Any>>? = null

    constructor(
        accountId: String?,
        visitorId: String?,
        visitorData: Map<String, Any?>?,
        accountData: Map<String, Any?>?
    ) : this() {
        this.accountId = accountId
        this.visitorId = visitorId
        this.visitorData = visitorData?.let { LinkedHashMap(it) }
        this.accountData = accountData?.let { LinkedHashMap(it) }
    }

    /** True for a session identified by a signed token ([JWTSessionData]); its data can't be set. */
    open fun isJwtModeOn(): Boolean = false

    /** Keeps the session's visitor and account in the SDK's store, for the next start. */
    open fun persistData() {
        sdk.pendo.io.util.SessionTracker.storeVisitorId(visitorId)
        sdk.pendo.io.util.SessionTracker.storeAccountId(accountId)
    }

    fun setAndMergeVisitorData(data: Map<String, Any?>?) {
        visitorData = merge(visitorData, data)
    }

    fun setAndMergeAccountData(data: Map<String, Any?>?) {
        accountData = merge(accountData, data)
    }

    /** A copy whose data maps hold each key once, in lower case (the first one of each wins). */
    fun removeDuplicatesAndTransformKeys(): SessionData = copyWith(true)

    /** A copy whose data maps hold each key once (case ignored), spelled as first given. */
    fun removeDuplicatesKeepingOriginalKeys(): SessionData = copyWith(false)

    private fun copyWith(lowerCaseKeys: Boolean): SessionData {
        val copy = if (this is JWTSessionData) JWTSessionData().also {
            it.jwt = jwt
            it.signingKeyName = signingKeyName
        } else SessionData()
        copy.accountId = accountId
        copy.visitorId = visitorId
        copy.visitorData = dedupe(visitorData, lowerCaseKeys)
        copy.accountData = dedupe(accountData, lowerCaseKeys)
        copy.visitorExternalData = visitorExternalData
        copy.accountExternalData = accountExternalData
        return copy
    }

    private companion object {
        fun merge(current: MutableMap<String, Any?>?, data: Map<String, Any?>?): MutableMap<String, Any?>? {
            if (data == null) return current
            val merged = current ?: LinkedHashMap()
            merged.putAll(data)
            return merged
        }

        fun dedupe(data: Map<String, Any?>?, lowerCaseKeys: Boolean): MutableMap<String, Any?>? {
            if (data == null) return null
            val seen = HashSet<String>()
            val result = LinkedHashMap<String, Any?>()
            for ((key, value) in data) {
                val lower = key.lowercase(Locale.ROOT)
                if (seen.add(lower)) result[if (lowerCaseKeys) lower else key] = value
            }
            return result
        }
    }
}
