// Stand-in for wolfSSL JNI's RSA-PSS sign callback: signs the hash in "in" into "out".
package com.wolfssl;

import java.nio.ByteBuffer;

public interface WolfSSLRsaPssSignCallback {
    int rsaPssSignCallback(WolfSSLSession ssl, ByteBuffer in, long inSz, ByteBuffer out, int[] outSz,
                           int hash, int mgf, ByteBuffer keyDer, long keySz, Object ctx);
}
