// Stand-in for wolfSSL JNI's WolfSSLSession (the native wolfSSL library is not served by any registry):
// one server-side TLS connection run on the JDK's own TLS engine (SSLEngine). Bytes come and go through
// the context's I/O callbacks, and the handshake signature is made by the context's sign callbacks
// (through CallbackSigningProvider) or, without them, with the context's private key.
package com.wolfssl;

import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.X509ExtendedKeyManager;

public class WolfSSLSession {
    private static final String ALIAS = "server";

    final WolfSSLContext ctx;
    private Object ioReadCtx;
    private Object ioWriteCtx;
    volatile Object rsaSignCtx;

    private SSLEngine engine;
    private ByteBuffer netIn;
    private ByteBuffer appIn;
    private int lastError;
    private boolean handshakeDone;

    public WolfSSLSession(WolfSSLContext ctx) throws WolfSSLException {
        if (ctx == null) {
            throw new WolfSSLException("no context");
        }
        this.ctx = ctx;
    }

    public void setIOReadCtx(Object ctx) {
        ioReadCtx = ctx;
    }

    public Object getIOReadCtx() {
        return ioReadCtx;
    }

    public void setIOWriteCtx(Object ctx) {
        ioWriteCtx = ctx;
    }

    public Object getIOWriteCtx() {
        return ioWriteCtx;
    }

    public void setRsaSignCtx(Object ctx) {
        rsaSignCtx = ctx;
    }

    /** Error of the last call: 0, a SSL_ERROR_* code or a negative wolfSSL error. */
    public int getError(int ret) {
        return lastError;
    }

    private SSLEngine engine() throws Exception {
        if (engine == null) {
            final X509Certificate[] chain = ctx.certificateChain.clone();
            if (chain.length == 0) {
                throw new WolfSSLException("no certificate");
            }
            final PrivateKey key;
            if (ctx.rsaSignCallback != null || ctx.rsaPssSignCallback != null) {
                CallbackSigningProvider.install();
                key = new CallbackSigningProvider.CallbackKey(this, chain[0].getPublicKey());
            } else {
                key = ctx.parsedPrivateKey();
            }
            X509ExtendedKeyManager keyManager = new X509ExtendedKeyManager() {
                @Override
                public String[] getClientAliases(String keyType, Principal[] issuers) {
                    return null;
                }

                @Override
                public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
                    return null;
                }

                @Override
                public String[] getServerAliases(String keyType, Principal[] issuers) {
                    return new String[] {ALIAS};
                }

                @Override
                public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
                    return "RSA".equals(keyType) || "RSASSA-PSS".equals(keyType) ? ALIAS : null;
                }

                @Override
                public String chooseEngineServerAlias(String keyType, Principal[] issuers, SSLEngine engine) {
                    return chooseServerAlias(keyType, issuers, null);
                }

                @Override
                public X509Certificate[] getCertificateChain(String alias) {
                    return chain;
                }

                @Override
                public PrivateKey getPrivateKey(String alias) {
                    return key;
                }
            };
            SSLContext sslContext = SSLContext.getInstance(ctx.protocol());
            sslContext.init(new javax.net.ssl.KeyManager[] {keyManager}, null, null);
            engine = sslContext.createSSLEngine();
            engine.setUseClientMode(false);
            engine.setEnabledProtocols(new String[] {ctx.protocol()});
            netIn = ByteBuffer.allocate(engine.getSession().getPacketBufferSize());
            netIn.flip();
            appIn = ByteBuffer.allocate(engine.getSession().getApplicationBufferSize());
            appIn.flip();
        }
        return engine;
    }

    /** Runs the server side of the handshake. */
    public int accept() {
        try {
            SSLEngine e = engine();
            e.beginHandshake();
            while (true) {
                SSLEngineResult.HandshakeStatus hs = e.getHandshakeStatus();
                switch (hs) {
                    case NEED_TASK:
                        Runnable task;
                        while ((task = e.getDelegatedTask()) != null) {
                            task.run();
                        }
                        break;
                    case NEED_WRAP:
                        if (!wrap(ByteBuffer.allocate(0))) {
                            return WolfSSL.SSL_FATAL_ERROR;
                        }
                        break;
                    case NEED_UNWRAP:
                    case NEED_UNWRAP_AGAIN:
                        if (!unwrapOnce()) {
                            return WolfSSL.SSL_FATAL_ERROR;
                        }
                        break;
                    default:
                        handshakeDone = true;
                        lastError = 0;
                        return WolfSSL.SSL_SUCCESS;
                }
            }
        } catch (SSLException ex) {
            lastError = WolfSSL.SSL_ERROR_SSL;
            return WolfSSL.SSL_FATAL_ERROR;
        } catch (Exception ex) {
            lastError = WolfSSL.SSL_ERROR_SSL;
            return WolfSSL.SSL_FATAL_ERROR;
        }
    }

    /** Reads decrypted application data: bytes read, 0 when the peer closed, or a negative error. */
    public int read(byte[] data, int sz) {
        try {
            if (!handshakeDone && accept() != WolfSSL.SSL_SUCCESS) {
                return WolfSSL.SSL_FATAL_ERROR;
            }
            while (!appIn.hasRemaining()) {
                if (engine.isInboundDone()) {
                    lastError = WolfSSL.SSL_ERROR_ZERO_RETURN;
                    return 0;
                }
                if (!unwrapOnce()) {
                    return lastError == WolfSSL.SSL_ERROR_ZERO_RETURN ? 0 : WolfSSL.SSL_FATAL_ERROR;
                }
            }
            int n = Math.min(sz, appIn.remaining());
            appIn.get(data, 0, n);
            lastError = 0;
            return n;
        } catch (Exception e) {
            lastError = WolfSSL.SSL_ERROR_SSL;
            return WolfSSL.SSL_FATAL_ERROR;
        }
    }

    /** Encrypts and sends sz bytes of data: bytes written or a negative error. */
    public int write(byte[] data, int sz) {
        try {
            if (!handshakeDone && accept() != WolfSSL.SSL_SUCCESS) {
                return WolfSSL.SSL_FATAL_ERROR;
            }
            ByteBuffer src = ByteBuffer.wrap(data, 0, sz);
            while (src.hasRemaining()) {
                if (!wrap(src)) {
                    return WolfSSL.SSL_FATAL_ERROR;
                }
            }
            lastError = 0;
            return sz;
        } catch (Exception e) {
            lastError = WolfSSL.SSL_ERROR_SSL;
            return WolfSSL.SSL_FATAL_ERROR;
        }
    }

    /** Sends close_notify. */
    public int shutdownSSL() {
        try {
            if (engine != null) {
                engine.closeOutbound();
                while (!engine.isOutboundDone()) {
                    if (!wrap(ByteBuffer.allocate(0))) {
                        break;
                    }
                }
            }
            lastError = 0;
            return WolfSSL.SSL_SUCCESS;
        } catch (Exception e) {
            lastError = 0;
            return WolfSSL.SSL_SUCCESS;
        }
    }

    public void freeSSL() {
        engine = null;
        netIn = null;
        appIn = null;
    }

    private boolean wrap(ByteBuffer src) throws SSLException {
        ByteBuffer out = ByteBuffer.allocate(engine.getSession().getPacketBufferSize());
        SSLEngineResult result = engine.wrap(src, out);
        if (result.getStatus() == SSLEngineResult.Status.BUFFER_OVERFLOW) {
            out = ByteBuffer.allocate(out.capacity() * 2);
            result = engine.wrap(src, out);
        }
        out.flip();
        while (out.hasRemaining()) {
            byte[] chunk = new byte[out.remaining()];
            out.get(chunk);
            int sent = 0;
            while (sent < chunk.length) {
                byte[] rest = sent == 0 ? chunk : java.util.Arrays.copyOfRange(chunk, sent, chunk.length);
                int n = ctx.ioSend == null ? -1 : ctx.ioSend.sendCallback(this, rest, rest.length, ioWriteCtx);
                if (n <= 0) {
                    lastError = WolfSSL.SOCKET_ERROR_E;
                    return false;
                }
                sent += n;
            }
        }
        return result.getStatus() != SSLEngineResult.Status.CLOSED || src.remaining() == 0;
    }

    /** Unwraps one record, reading more bytes through the receive callback when needed. */
    private boolean unwrapOnce() throws SSLException {
        while (true) {
            ByteBuffer dst = ByteBuffer.allocate(engine.getSession().getApplicationBufferSize());
            SSLEngineResult result = engine.unwrap(netIn, dst);
            dst.flip();
            if (dst.hasRemaining()) {
                appIn.compact();
                if (appIn.remaining() < dst.remaining()) {
                    ByteBuffer bigger = ByteBuffer.allocate(appIn.position() + dst.remaining());
                    appIn.flip();
                    bigger.put(appIn);
                    appIn = bigger;
                }
                appIn.put(dst);
                appIn.flip();
            }
            switch (result.getStatus()) {
                case OK:
                    return true;
                case CLOSED:
                    lastError = WolfSSL.SSL_ERROR_ZERO_RETURN;
                    return false;
                case BUFFER_UNDERFLOW:
                    if (!fill()) {
                        return false;
                    }
                    break;
                default:
                    lastError = WolfSSL.SSL_ERROR_SSL;
                    return false;
            }
        }
    }

    private boolean fill() {
        byte[] buf = new byte[engine.getSession().getPacketBufferSize()];
        int n = ctx.ioRecv == null ? -1 : ctx.ioRecv.receiveCallback(this, buf, buf.length, ioReadCtx);
        if (n <= 0) {
            lastError = WolfSSL.SOCKET_ERROR_E;
            return false;
        }
        netIn.compact();
        if (netIn.remaining() < n) {
            ByteBuffer bigger = ByteBuffer.allocate(netIn.position() + n);
            netIn.flip();
            bigger.put(netIn);
            netIn = bigger;
        }
        netIn.put(buf, 0, n);
        netIn.flip();
        return true;
    }
}
