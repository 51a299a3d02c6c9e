package com.okta.android.auth.util

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import android.util.Patterns
import app.integrity.CharDecoder
import app.integrity.KeyTable
import codec.LabelDecoder
import codec.MaskSource
import codec.MessageDecoder
import codec.NonceSource
import codec.OffsetSource
import codec.PadSource
import codec.ResourceDecoder
import codec.SaltSource
import codec.SeedSource
import codec.ShiftSource
import app.integrity.StringCursor
import codec.TextDecoder
import codec.XorSource
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.security.PubKeyManager
import com.okta.lib.android.networking.api.external.callback.OrganizationSettingsCallback
import com.okta.lib.android.networking.api.external.client.OrganizationClient
import com.okta.lib.android.networking.api.external.model.FetchOrgUrlResponseModel
import com.okta.lib.android.networking.utility.WebUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

suspend fun <T> OrgSettingsNetworkingLibWrapper<T>.getOrgSettings(url: String): T? {
    return suspendCoroutine { cont ->
        get(url) { orgSettings, throwable ->
            if (throwable != null) {
                cont.resumeWithException(throwable)
                return@get
            }
            cont.resume(orgSettings)
        }
    }
}

class FetchOrgSettingsUtil(
    private val organizationClient: OrganizationClient,
    private val dispatcher: CoroutineDispatcher,
    private val pubKeyManager: PubKeyManager,
    private val appInstanceId: String
) : OrgSettingsNetworkingLibWrapper<FetchOrgUrlResponseModel> {

    override fun get(
        url: String,
        callback: (FetchOrgUrlResponseModel?, Throwable?) -> Unit
    ) {
        try {
            organizationClient.fetchOrganizationSettings(
                url,
                appInstanceId,
                object : OrganizationSettingsCallback {
                    override fun onOrganizationSettingsRetrieved(organization: FetchOrgUrlResponseModel?) {
                        if (organization == null) {
                            OkLog.e(
                                TAG,
                                ResourceDecoder.decode(
                                    "",
                                    (ShiftSource.key() xor 0xffffd9b3.toInt()).toShort(),
                                    (ShiftSource.key() xor 0xffffd3ae.toInt()).toShort()
                                )
                            )
                            val key = (OffsetSource.key() xor 0xffff902b.toInt()).toShort()
                            callback(
                                null,
                                IllegalStateException(decodeString("") { index, value -> key + index + value })
                            )
                        } else if (!pubKeyManager.isOktaDomain(organization.orgUrl)) {
                            OkLog.e(
                                TAG,
                                KeyTable.decodeAlt("", (NonceSource.key() xor 0x313b).toShort()) + organization.orgUrl
                            )
                            callback(
                                null,
                                IllegalStateException(LabelDecoder.decode("", (SaltSource.key() xor 0x5a39).toShort()))
                            )
                        } else if (organization.orgId == ResourceDecoder.decodeAlt(
                                "",
                                (SaltSource.key() xor 0x30de).toShort(),
                                (SaltSource.key() xor 0x6017).toShort()
                            )
                        ) {
                            val key = (SeedSource.key() xor 0xffffce52.toInt()).toShort()
                            callback(
                                null,
                                IllegalStateException(decodeString("") { index, value -> value - (key + key + index) })
                            )
                        } else
                            callback(organization, null)
                    }

                    override fun onOrganizationSettingsRetrievalFailed(e: Exception) {
                        callback(null, e)
                    }
                }
            )
        } catch (illegalArgumentException: IllegalArgumentException) {
            val key = (MaskSource.key() xor 0x4094).toShort()
            OkLog.e(
                TAG,
                decodeString("") { index, value -> (key.toInt() xor index) + value } + url,
                illegalArgumentException
            )
            callback(null, illegalArgumentException)
        } catch (ex: Exception) {
            OkLog.e(
                TAG,
                TextDecoder.decode(
                    "",
                    (NonceSource.key() xor 0x1da2).toShort(),
                    (NonceSource.key() xor 0x31cb).toShort()
                ) + url,
                ex
            )
            callback(null, ex)
        }
    }

    suspend fun getOrgSettingsAsync(
        url: String
    ): FetchOrgUrlResponseModel? = withContext(dispatcher) {
        this@FetchOrgSettingsUtil.getOrgSettings(url)
    }

    fun getOrgSettingsOrNull(baseUrl: String): FetchOrgUrlResponseModel? {
        val ensuredBaseUrl = UrlUtil.ensureUrlProtocol(baseUrl)
        if (!WebUtils.isValidUrl(ensuredBaseUrl) || !Patterns.WEB_URL.matcher(ensuredBaseUrl).matches()) {
            OkLog.e(
                TAG,
                MessageDecoder.decode("", (SeedSource.key() xor 0xfffff8f3.toInt()).toShort()) + ensuredBaseUrl
            )
            return null
        }

        return try {
            pubKeyManager.setExceptionDomain(ensuredBaseUrl)
            getOrgSettingsSync(ensuredBaseUrl)?.let {
                if (!pubKeyManager.isOktaDomain(ensuredBaseUrl)) {
                    it.orgUrl?.let { orgUrl ->
                        val key = (MaskSource.key() xor 0x63c8).toShort()
                        val step = (MaskSource.key() xor 0x4da1).toShort()
                        val probeMessage = decodeString("") { index, value ->
                            (KeyTable.keys[index % KeyTable.keys.size] xor (key + key + index * step)) + value
                        }
                        val separatorKey = (PadSource.key() xor 0xffffd4ad.toInt()).toShort()
                        OkLog.i(
                            TAG,
                            probeMessage + ensuredBaseUrl +
                                decodeString("") { index, value -> separatorKey + index + value } + orgUrl
                        )
                        getOrgSettingsSync(orgUrl)?.let { orgUrlResponse ->
                            val vanityUrls = orgUrlResponse.vanityUrls
                            val vanityKey = (ShiftSource.key() xor 0xffff9184.toInt()).toShort()
                            val vanityPrefix = decodeString("") { index, value -> vanityKey + vanityKey + index + value }
                            // The base URL is accepted only when the org lists it among its vanity URLs
                            if (vanityUrls?.find { vanityUrl -> vanityUrl == ensuredBaseUrl } != null) {
                                OkLog.i(
                                    TAG,
                                    vanityPrefix + ensuredBaseUrl +
                                        LabelDecoder.decode("", (XorSource.key() xor 0x748).toShort())
                                )
                                return it
                            }
                            val suffixKey = (OffsetSource.key() xor 0xfffffd5f.toInt()).toShort()
                            val suffixOffset = (OffsetSource.key() xor 0xffff89be.toInt()).toShort()
                            OkLog.i(
                                TAG,
                                vanityPrefix + ensuredBaseUrl +
                                    decodeString("") { index, value -> suffixKey + index + value - suffixOffset } +
                                    orgUrlResponse.vanityUrls
                            )
                        }
                    }
                    null
                } else {
                    it
                }
            } ?: run {
                OkLog.i(TAG, KeyTable.decode("", (OffsetSource.key() xor 0xfffface4.toInt()).toShort()))
                null
            }
        } finally {
            pubKeyManager.clearExceptionDomain()
        }
    }

    fun getOrgSettingsSync(
        url: String
    ): FetchOrgUrlResponseModel? = runBlocking {
        try {
            getOrgSettingsAsync(
                url = url
            )
        } catch (e: Exception) {
            val key = (MaskSource.key() xor 0x3b76).toShort()
            val offset = (MaskSource.key() xor 0x25af).toShort()
            OkLog.e(
                TAG,
                decodeString("") { index, value -> value - (key + index) + offset } + url,
                e
            )
            null
        }
    }

    // Decodes an obfuscated string code point by code point with the given transform.
    private fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
        val codes = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.forCode(code)
            codes[index] = decoder.fromValue(transform(index, decoder.toValue(code)))
            index++
        }
        return String(codes, 0, index)
    }
}
