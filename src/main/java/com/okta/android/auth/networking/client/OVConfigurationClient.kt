package com.okta.android.auth.networking.client

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.okta.android.auth.data.OVConfigurationVersionInfoModel
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient
import com.okta.lib.android.networking.framework.client.http.OktaHttpRequest
import com.okta.lib.android.networking.utility.UserAgentManager
import integrity.SeedSource
import integrity.StringDecoder
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the org's OS version configuration (each Android version with its latest security patch and leeway).
 * Answers a failure for an unsuccessful response or an unreadable body; an org URL that makes no valid request
 * throws [IllegalArgumentException], as the HTTP client does.
 */
class OVConfigurationClient @Inject constructor(
    private val oktaHttpClient: OktaHttpClient,
    private val userAgentManager: UserAgentManager,
    private val gson: Gson
) {

    suspend fun fetchConfiguration(orgUrl: String, appInstanceId: String): Result<List<OVConfigurationVersionInfoModel>> =
        withContext(Dispatchers.IO) {
            val request = OktaHttpRequest(orgUrl.trimEnd('/') + CONFIGURATION_PATH, appInstanceId)
            userAgentManager.addOktaUserAgent(request)
            request.setTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            try {
                val response = oktaHttpClient.get(request)
                if (!response.isSuccessful) {
                    Result.failure(IOException(response.code.toString()))
                } else {
                    val versions = gson.fromJson(response.body, Array<OVConfigurationVersionInfoModel>::class.java)
                    Result.success(versions?.toList() ?: emptyList())
                }
            } catch (e: IOException) {
                Result.failure(e)
            } catch (e: JsonSyntaxException) {
                Result.failure(e)
            }
        }

    companion object {
        private const val TIMEOUT_SECONDS = 15

        private val CONFIGURATION_PATH: String = StringDecoder.decode("", (SeedSource.get() xor 0x4f1).toShort())
    }
}
