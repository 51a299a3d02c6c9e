package com.okta.wolfssl.server.signature

import com.okta.wolfssl.server.log.Log
import com.wolfssl.WolfSSLRsaPssSignCallback
import com.wolfssl.WolfSSLSession
import java.nio.ByteBuffer

class RsaPssSignCallback(private val handshakeProvider: WolfSslHandshakeProvider) :
    WolfSSLRsaPssSignCallback {

    companion object {
        private val tag = javaClass.simpleName
    }

    override fun rsaPssSignCallback(
        ssl: WolfSSLSession?,
        input: ByteBuffer?,
        inSz: Long,
        output: ByteBuffer?,
        outSz: IntArray?,
        hash: Int,
        mgf: Int,
        keyDer: ByteBuffer?,
        keySz: Long,
        ctx: Any?
    ): Int {

        if (ctx !is RsaSignCtx || input == null || output == null || outSz == null) {
            Log.e(tag, "callback arg is null, ctx: $ctx, message: $input, output: $output, outSize: $outSz")
            return -1 // non-zero to indicate an error
        }

        val type = WolfSslHashType.fromInt(hash)
        if (type == null) {
            Log.e(tag, "Invalid hash type: $hash")
            return -1
        }

        val hashType = HashAlgorithm.fromWolfSslHashType(type)
        val signature = handshakeProvider.signMessage(
            hashType,
            input,
            ctx.serverName,
            SignatureAlgorithm.RSA_WITH_PSS
        )

        outSz[0] = signature.remaining()
        output.put(signature)

        // return 0 to indicate success
        return 0
    }
}
