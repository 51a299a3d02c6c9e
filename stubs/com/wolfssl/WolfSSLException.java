// Stand-in for wolfSSL JNI's exception type (the native wolfSSL library is not served by any registry).
package com.wolfssl;

public class WolfSSLException extends Exception {
    public WolfSSLException(String message) {
        super(message);
    }

    public WolfSSLException(String message, Throwable cause) {
        super(message, cause);
    }
}
