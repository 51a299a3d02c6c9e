// Stand-in for wolfSSL JNI's send callback: writes sz bytes of buf for the session.
package com.wolfssl;

public interface WolfSSLIOSendCallback {
    int sendCallback(WolfSSLSession ssl, byte[] buf, int sz, Object ctx);
}
