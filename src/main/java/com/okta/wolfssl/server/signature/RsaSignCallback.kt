package com.okta.wolfssl.server.signature

import com.okta.wolfssl.server.log.Log
import com.wolfssl.WolfSSLRsaSignCallback
import com.wolfssl.WolfSSLSession
import java.nio.ByteBuffer
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DLSequence

class RsaSignCallback(private val handshakeProvider: WolfSslHandshakeProvider) :
    WolfSSLRsaSignCallback {

    companion object {
        private val tag = javaClass.simpleName
    }

    override fun rsaSignCallback(
        ssl: WolfSSLSession?,
        input: ByteBuffer?,
        inSz: Long,
        output: ByteBuffer?,
        outSz: IntArray?,
        keyDer: ByteBuffer?,
        keySz: Long,
        ctx: Any?
    ): Int {

        if (ctx !is RsaSignCtx || input == null || output == null || outSz == null) {
            Log.e(tag, "callback arg is null, ctx: $ctx, message: $input, output: $output, outSize: $outSz")
            return -1 // non-zero to indicate an error
        }

        val inputByteArray = ByteArray(inSz.toInt())
        input.get(inputByteArray)
        val digest = try {
            getDigestFrom(inputByteArray)
        } catch (e: Exception) {
            Log.e(tag, "Failed to get digest from input", e)
            return -1
        }

        val digestAlgId = when (digest.size) {
            28 -> HashAlgorithm.SHA224
            32 -> HashAlgorithm.SHA256
            48 -> HashAlgorithm.SHA384
            64 -> HashAlgorithm.SHA512
            else -> {
                Log.e(tag, "Invalid digest: $digest")
                return -1
            }
        }

        val digestAsByteBuffer = ByteBuffer.wrap(digest)
        val signature = handshakeProvider.signMessage(
            digestAlgId,
            digestAsByteBuffer,
            ctx.serverName,
            SignatureAlgorithm.RSA_WITH_PKCS
        )

        outSz[0] = signature.remaining()
        output.put(signature)

        // return 0 to indicate success
        return 0
    }

    /**
     * Parses the DER-encoded PKCS#1 DigestInfo sequence and returns the octets of its
     * second element, the digest.
     */
    private fun getDigestFrom(digestWithInfo: ByteArray): ByteArray {
        val asn1InputStream = ASN1InputStream(digestWithInfo)
        val digestInfoSeq = asn1InputStream.readObject() as DLSequence
        val digestWrapper = digestInfoSeq.getObjectAt(1) as DEROctetString
        return digestWrapper.octets
    }
}
