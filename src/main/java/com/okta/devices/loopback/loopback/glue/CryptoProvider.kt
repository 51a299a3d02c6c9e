package com.okta.devices.loopback.loopback.glue

import android.util.Base64
import com.okta.devices.loopback.LoopbackBinding
import com.okta.devices.loopback.log.Log
import com.okta.mobile.android.s2nlib.glue.S2NAlgorithms
import com.okta.mobile.android.s2nlib.glue.TLSHandshakeProvider
import java.nio.ByteBuffer
import java.util.Vector
import java.util.concurrent.TimeoutException

/**
 * Implementation of the TLSHandshakeProvider.
 */
class CryptoProvider: TLSHandshakeProvider {
    companion object {
        @JvmField
        val TAG: String = CryptoProvider::class.java.simpleName

        // Currently SIW has 3s timeout for the crypto operation to be completed
        const val CURRENT_SIW_TIMEOUT = 3000L
    }

    override fun getCertificateChain(): Vector<String> {
        return KeylessSSLCache.getAllCertChains()
    }

    override fun getKeySize(): Int {
        return KeylessSSLCache.getKeySize()
    }

    override fun signMessage(algorithm: S2NAlgorithms, digest: ByteBuffer, serverName: String): ByteBuffer {
        val digestSlice = ByteArray(digest.remaining())
        digest.get(digestSlice)

        var base64Digest: String = Base64.encodeToString(digestSlice, Base64.DEFAULT)

        // Strip a fixed character sequence from the encoded digest
        base64Digest = base64Digest.replace("".swissCase(), "")

        // Call sign to sign the digest at server
        val binding = LoopbackBinding
        val startTime = binding.time.currentTimeMillis()
        val signature: String = SigningManager.signAtServer(algorithm, base64Digest, serverName)
        val latency = binding.time.currentTimeMillis() - startTime
        val latencySuffix = "".swissCase()
        Log.d(TAG, "".swissCase() + latency + latencySuffix)

        if (latency >= CURRENT_SIW_TIMEOUT) {
            Log.w(TAG, "".swissCase() + latency + latencySuffix, TimeoutException("".swissCase()))
        }

        // Return the signedDigest back to s2n core
        val peek = ByteBuffer.wrap(Base64.decode(signature, Base64.DEFAULT))
        return peek

    }
}
