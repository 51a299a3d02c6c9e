// Stand-in for wolfSSL JNI's receive callback: fills buf with up to sz bytes read for the session.
package com.wolfssl;

public interface WolfSSLIORecvCallback {
    int receiveCallback(WolfSSLSession ssl, byte[] buf, int sz, Object ctx);
}
