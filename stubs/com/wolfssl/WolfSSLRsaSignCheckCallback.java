// Stand-in for wolfSSL JNI's RSA sign-check callback (verifies a signature just made; 0 = accepted).
package com.wolfssl;

import java.nio.ByteBuffer;

public interface WolfSSLRsaSignCheckCallback {
    int rsaSignCheckCallback(WolfSSLSession ssl, ByteBuffer sig, long sigSz, ByteBuffer out, long outSz,
                             ByteBuffer keyDer, long keySz, Object ctx);
}
