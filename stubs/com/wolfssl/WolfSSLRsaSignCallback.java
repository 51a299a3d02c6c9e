// Stand-in for wolfSSL JNI's RSA (PKCS#1 v1.5) sign callback: signs the DigestInfo in "in" into "out".
package com.wolfssl;

import java.nio.ByteBuffer;

public interface WolfSSLRsaSignCallback {
    int rsaSignCallback(WolfSSLSession ssl, ByteBuffer in, long inSz, ByteBuffer out, int[] outSz,
                        ByteBuffer keyDer, long keySz, Object ctx);
}
