// Stand-in for wolfSSL JNI's RSA-PSS sign-check callback (verifies a signature just made; 0 = accepted).
package com.wolfssl;

import java.nio.ByteBuffer;

public interface WolfSSLRsaPssSignCheckCallback {
    int rsaPssSignCheckCallback(WolfSSLSession ssl, ByteBuffer sig, long sigSz, ByteBuffer out, long outSz,
                                int hash, int mgf, ByteBuffer keyDer, long keySz, Object ctx);
}
