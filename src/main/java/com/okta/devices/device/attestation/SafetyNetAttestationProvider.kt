package com.okta.devices.device.attestation

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.safetynet.SafetyNet
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await

class SafetyNetAttestationProvider(
        private val safetyNetApiKey: String,
        private val context: Context
) : IIntegrityAttestationProvider {

    companion object {
        const val TAG = ""
    }

    @Throws(InterruptedException::class)
    override fun attest(data: Any?, timeoutMillis: Long): AttestationPayload {
        val nonce = (data as? String)?.toByteArray(Charset.defaultCharset())
        requireNotNull(nonce) { "" }
        require(nonce.size >= MIN_NONCE_LENGTH) { "" }
        return runBlocking {
            return@runBlocking withTimeoutOrNull(timeoutMillis) {
                attestAsync(nonce)
            } ?: AttestationPayload(null, AttestationClientError.ATTESTATION_TIMEOUT)
        }
    }

    private suspend fun attestAsync(nonce: ByteArray): AttestationPayload {
        return when (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context,
                MIN_PLAY_VERSION)) {
            ConnectionResult.SERVICE_MISSING -> AttestationPayload(null, AttestationClientError.ATTESTATION_SERVICE_MISSING)
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> AttestationPayload(null, AttestationClientError.ATTESTATION_SERVICE_OUTDATED)
            ConnectionResult.SUCCESS -> {
                val task = SafetyNet.getClient(context)
                        .attest(nonce, safetyNetApiKey)
                try {
                    AttestationPayload(task.await().jwsResult, null)
                } catch (error: CancellationException) {
                    AttestationPayload(null, AttestationClientError.ATTESTATION_CANCELED)
                } catch (error: Exception) {
                    // Map the API status code of the failure to a client error
                    AttestationPayload(null, when ((error as? ApiException)?.statusCode) {
                        15 -> AttestationClientError.ATTESTATION_TIMEOUT
                        12006 -> AttestationClientError.ATTESTATION_SERVICE_OUTDATED
                        12010 -> AttestationClientError.ATTESTATION_UNSUPPORTED
                        else -> AttestationClientError.UNKNOWN_ERROR
                    })
                }
            }
            else -> AttestationPayload(null, AttestationClientError.UNKNOWN_ERROR)
        }
    }
}
