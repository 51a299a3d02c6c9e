// Stand-in for wolfSSL JNI's WolfSSLContext (the native wolfSSL library is not served by any registry):
// holds what a server context is given (protocol version, private key, certificate chain, the sign and
// I/O callbacks); each WolfSSLSession made from it runs the handshake on the JDK's own TLS engine.
package com.wolfssl;

import java.io.ByteArrayInputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class WolfSSLContext {
    final long method;
    volatile byte[] privateKeyDer;
    volatile X509Certificate[] certificateChain = new X509Certificate[0];
    volatile int verifyMode = WolfSSL.SSL_VERIFY_NONE;
    volatile WolfSSLVerifyCallback verifyCallback;
    volatile WolfSSLRsaSignCallback rsaSignCallback;
    volatile WolfSSLRsaPssSignCallback rsaPssSignCallback;
    volatile WolfSSLRsaSignCheckCallback rsaSignCheckCallback;
    volatile WolfSSLRsaPssSignCheckCallback rsaPssSignCheckCallback;
    volatile WolfSSLIORecvCallback ioRecv;
    volatile WolfSSLIOSendCallback ioSend;

    public WolfSSLContext(long method) throws WolfSSLException {
        if (method != WolfSSL.TLS_V1_2_SERVER && method != WolfSSL.TLS_V1_3_SERVER) {
            throw new WolfSSLException("unsupported method " + method);
        }
        this.method = method;
    }

    String protocol() {
        return method == WolfSSL.TLS_V1_3_SERVER ? "TLSv1.3" : "TLSv1.2";
    }

    /** Takes the server's private key (DER PKCS#8 or PEM); with sign callbacks set it only stands in. */
    public int usePrivateKeyBuffer(byte[] in, long sz, int format) {
        if (in == null || sz <= 0 || sz > in.length) {
            return WolfSSL.SSL_BAD_FILE;
        }
        byte[] der = Arrays.copyOf(in, (int) sz);
        if (format == WolfSSL.SSL_FILETYPE_PEM) {
            der = pemBody(new String(der, java.nio.charset.StandardCharsets.US_ASCII));
            if (der == null) {
                return WolfSSL.SSL_BAD_FILE;
            }
        } else if (format != WolfSSL.SSL_FILETYPE_ASN1) {
            return WolfSSL.SSL_BAD_FILETYPE;
        }
        privateKeyDer = der;
        return WolfSSL.SSL_SUCCESS;
    }

    /** Takes the certificate chain the server presents, leaf first. */
    public int useCertificateChainBufferFormat(byte[] in, long sz, int format) {
        if (in == null || sz <= 0 || sz > in.length) {
            return WolfSSL.SSL_BAD_FILE;
        }
        if (format != WolfSSL.SSL_FILETYPE_PEM && format != WolfSSL.SSL_FILETYPE_ASN1) {
            return WolfSSL.SSL_BAD_FILETYPE;
        }
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            Collection<? extends Certificate> certificates =
                    factory.generateCertificates(new ByteArrayInputStream(in, 0, (int) sz));
            List<X509Certificate> chain = new ArrayList<>();
            for (Certificate c : certificates) {
                chain.add((X509Certificate) c);
            }
            if (chain.isEmpty()) {
                return WolfSSL.SSL_BAD_FILE;
            }
            certificateChain = chain.toArray(new X509Certificate[0]);
            return WolfSSL.SSL_SUCCESS;
        } catch (Exception e) {
            return WolfSSL.SSL_BAD_FILE;
        }
    }

    public void setVerify(int mode, WolfSSLVerifyCallback callback) {
        verifyMode = mode;
        verifyCallback = callback;
    }

    public void setRsaSignCb(WolfSSLRsaSignCallback callback) {
        rsaSignCallback = callback;
    }

    public void setRsaPssSignCb(WolfSSLRsaPssSignCallback callback) {
        rsaPssSignCallback = callback;
    }

    public void setRsaSignCheckCb(WolfSSLRsaSignCheckCallback callback) {
        rsaSignCheckCallback = callback;
    }

    public void setRsaPssSignCheckCb(WolfSSLRsaPssSignCheckCallback callback) {
        rsaPssSignCheckCallback = callback;
    }

    public void setIORecv(WolfSSLIORecvCallback callback) {
        ioRecv = callback;
    }

    public void setIOSend(WolfSSLIOSendCallback callback) {
        ioSend = callback;
    }

    /**
     * Reads the host name of the server_name extension of a ClientHello record into sni.
     *
     * @return the name's length, or 0 when the hello carries no name of that type
     */
    public int getSniFromBuffer(byte[] clientHello, byte type, byte[] sni) {
        try {
            int p = 0;
            if ((clientHello[p] & 0xff) != 22) {
                return 0;
            }
            p += 5;                                  // record header
            if ((clientHello[p] & 0xff) != 1) {
                return 0;
            }
            p += 4;                                  // handshake header
            p += 2 + 32;                             // client version, random
            p += 1 + (clientHello[p] & 0xff);        // session id
            p += 2 + u16(clientHello, p);            // cipher suites
            p += 1 + (clientHello[p] & 0xff);        // compression methods
            int extensionsEnd = p + 2 + u16(clientHello, p);
            p += 2;
            while (p + 4 <= extensionsEnd && p + 4 <= clientHello.length) {
                int extType = u16(clientHello, p);
                int extLen = u16(clientHello, p + 2);
                p += 4;
                if (extType == 0) {
                    int listEnd = p + 2 + u16(clientHello, p);
                    int q = p + 2;
                    while (q + 3 <= listEnd) {
                        int nameType = clientHello[q] & 0xff;
                        int nameLen = u16(clientHello, q + 1);
                        q += 3;
                        if (nameType == (type & 0xff)) {
                            int n = Math.min(nameLen, sni.length);
                            System.arraycopy(clientHello, q, sni, 0, n);
                            return n;
                        }
                        q += nameLen;
                    }
                    return 0;
                }
                p += extLen;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            return 0;
        }
        return 0;
    }

    private static int u16(byte[] b, int p) {
        return ((b[p] & 0xff) << 8) | (b[p + 1] & 0xff);
    }

    PrivateKey parsedPrivateKey() throws Exception {
        byte[] der = privateKeyDer;
        if (der == null) {
            throw new WolfSSLException("no private key");
        }
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }

    private static byte[] pemBody(String pem) {
        int begin = pem.indexOf("-----BEGIN");
        if (begin < 0) {
            return null;
        }
        int start = pem.indexOf('\n', begin);
        int end = pem.indexOf("-----END", start);
        if (start < 0 || end < 0) {
            return null;
        }
        return java.util.Base64.getMimeDecoder().decode(pem.substring(start + 1, end));
    }
}
