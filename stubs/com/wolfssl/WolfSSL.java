// Stand-in for wolfSSL JNI's WolfSSL class (the native wolfSSL library is not served by any registry):
// the constants and static helpers the app uses. TLS itself runs on the JDK's own TLS engine (see
// WolfSSLSession), so handshakes, keys and encryption really work.
package com.wolfssl;

public final class WolfSSL {
    public static final int SSL_SUCCESS = 1;
    public static final int SSL_FAILURE = 0;
    public static final int SSL_FATAL_ERROR = -1;
    public static final int SSL_ERROR_WANT_READ = 2;
    public static final int SSL_ERROR_WANT_WRITE = 3;
    public static final int SSL_ERROR_SYSCALL = 5;
    public static final int SSL_ERROR_ZERO_RETURN = 6;
    public static final int SSL_ERROR_SSL = 85;
    public static final int SOCKET_ERROR_E = -308;
    public static final int SSL_BAD_FILE = -4;
    public static final int SSL_BAD_FILETYPE = -5;

    public static final int SSL_VERIFY_NONE = 0;
    public static final int SSL_VERIFY_PEER = 1;

    public static final int SSL_FILETYPE_PEM = 1;
    public static final int SSL_FILETYPE_ASN1 = 2;

    static final long TLS_V1_2_SERVER = 0x0303;
    static final long TLS_V1_3_SERVER = 0x0304;

    private WolfSSL() {
    }

    /** The TLS 1.2 server method handle for a new context. */
    public static long TLSv1_2_ServerMethod() {
        return TLS_V1_2_SERVER;
    }

    /** The TLS 1.3 server method handle for a new context. */
    public static long TLSv1_3_ServerMethod() {
        return TLS_V1_3_SERVER;
    }

    public static String getErrorString(int errorNumber) {
        switch (errorNumber) {
            case 0: return "no error";
            case SSL_ERROR_WANT_READ: return "non-blocking socket wants data to be read";
            case SSL_ERROR_WANT_WRITE: return "non-blocking socket write buffer full";
            case SSL_ERROR_ZERO_RETURN: return "the peer closed the connection";
            case SSL_ERROR_SYSCALL: return "I/O error";
            case SSL_ERROR_SSL: return "TLS protocol error";
            case SOCKET_ERROR_E: return "error state on socket";
            case SSL_BAD_FILE: return "input/output error on file";
            case SSL_BAD_FILETYPE: return "wrong file type";
            default: return "error " + errorNumber;
        }
    }
}
