// Stand-in for wolfSSL JNI's peer verify callback.
package com.wolfssl;

public interface WolfSSLVerifyCallback {
    int verifyCallback(int preverifyOk, long x509StorePtr);
}
