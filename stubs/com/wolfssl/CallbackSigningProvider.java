// Part of the wolfSSL JNI stand-in: a JCA provider whose RSA signatures are made by the TLS context's
// sign callbacks (as wolfSSL calls them), for keys of type CallbackSigningProvider.CallbackKey only.
// The JDK's TLS engine asks for the handshake signature through JCA and so reaches the callbacks.
package com.wolfssl;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.util.Collections;

final class CallbackSigningProvider extends Provider {
    static final String NAME = "WolfSSLCallbackSign";

    private static volatile boolean installed;

    static synchronized void install() {
        if (!installed) {
            Security.insertProviderAt(new CallbackSigningProvider(), 1);
            installed = true;
        }
    }

    private CallbackSigningProvider() {
        super(NAME, "1.0", "RSA signatures through wolfSSL sign callbacks");
        String[][] pkcs1 = {
                {"SHA1withRSA", "SHA-1"}, {"SHA224withRSA", "SHA-224"}, {"SHA256withRSA", "SHA-256"},
                {"SHA384withRSA", "SHA-384"}, {"SHA512withRSA", "SHA-512"}
        };
        for (String[] a : pkcs1) {
            putService(new SignService(this, a[0], a[1]));
        }
        putService(new SignService(this, "RSASSA-PSS", null));
    }

    private static final class SignService extends Service {
        private final String digest;

        SignService(Provider p, String algorithm, String digest) {
            super(p, "Signature", algorithm, CallbackSignature.class.getName(), null,
                    Collections.singletonMap("SupportedKeyClasses", CallbackKey.class.getName()));
            this.digest = digest;
        }

        @Override
        public Object newInstance(Object constructorParameter) {
            return new CallbackSignature(digest);
        }

        @Override
        public boolean supportsParameter(Object parameter) {
            return parameter instanceof CallbackKey;
        }
    }

    /** The server's private key as the session's sign callbacks hold it: only its public half is known here. */
    static final class CallbackKey implements RSAPrivateKey {
        final transient WolfSSLSession session;
        private final BigInteger modulus;

        CallbackKey(WolfSSLSession session, PublicKey publicKey) {
            this.session = session;
            this.modulus = ((RSAPublicKey) publicKey).getModulus();
        }

        @Override
        public BigInteger getPrivateExponent() {
            throw new UnsupportedOperationException("held by the sign callback");
        }

        @Override
        public BigInteger getModulus() {
            return modulus;
        }

        @Override
        public String getAlgorithm() {
            return "RSA";
        }

        @Override
        public String getFormat() {
            return null;
        }

        @Override
        public byte[] getEncoded() {
            return null;
        }
    }

    static final class CallbackSignature extends SignatureSpi {
        private static final byte[] SHA1_PREFIX = hex("3021300906052b0e03021a05000414");
        private static final byte[] SHA224_PREFIX = hex("302d300d06096086480165030402040500041c");
        private static final byte[] SHA256_PREFIX = hex("3031300d060960864801650304020105000420");
        private static final byte[] SHA384_PREFIX = hex("3041300d060960864801650304020205000430");
        private static final byte[] SHA512_PREFIX = hex("3051300d060960864801650304020305000440");

        private String digest;
        private final boolean pss;
        private PSSParameterSpec pssSpec;
        private CallbackKey key;
        private final ByteArrayOutputStream data = new ByteArrayOutputStream();

        CallbackSignature(String digest) {
            this.digest = digest;
            this.pss = digest == null;
        }

        @Override
        protected void engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
            throw new InvalidKeyException("sign only");
        }

        @Override
        protected void engineInitSign(PrivateKey privateKey) throws InvalidKeyException {
            if (!(privateKey instanceof CallbackKey)) {
                throw new InvalidKeyException("not a callback key");
            }
            key = (CallbackKey) privateKey;
            data.reset();
        }

        @Override
        protected void engineSetParameter(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
            if (!pss || !(params instanceof PSSParameterSpec)) {
                if (params == null) {
                    return;
                }
                throw new InvalidAlgorithmParameterException("unsupported parameters " + params);
            }
            pssSpec = (PSSParameterSpec) params;
            digest = pssSpec.getDigestAlgorithm();
        }

        @Override
        protected AlgorithmParameters engineGetParameters() {
            return null;
        }

        @Override
        protected void engineUpdate(byte b) {
            data.write(b);
        }

        @Override
        protected void engineUpdate(byte[] b, int off, int len) {
            data.write(b, off, len);
        }

        @Override
        protected byte[] engineSign() throws SignatureException {
            if (key == null) {
                throw new SignatureException("not initialised");
            }
            if (digest == null) {
                throw new SignatureException("no PSS parameters");
            }
            try {
                byte[] hash = MessageDigest.getInstance(digest).digest(data.toByteArray());
                data.reset();
                WolfSSLSession session = key.session;
                WolfSSLContext ctx = session.ctx;
                ByteBuffer out = ByteBuffer.allocateDirect(1024);
                int[] outSz = new int[1];
                ByteBuffer keyDer = ByteBuffer.wrap(ctx.privateKeyDer == null ? new byte[0] : ctx.privateKeyDer);
                int ret;
                if (pss) {
                    if (ctx.rsaPssSignCallback == null) {
                        throw new SignatureException("no RSA-PSS sign callback");
                    }
                    ByteBuffer in = ByteBuffer.allocateDirect(hash.length);
                    in.put(hash).flip();
                    ret = ctx.rsaPssSignCallback.rsaPssSignCallback(session, in, hash.length, out, outSz,
                            hashType(digest), mgf(pssSpec), keyDer, keyDer.remaining(), session.rsaSignCtx);
                } else {
                    if (ctx.rsaSignCallback == null) {
                        throw new SignatureException("no RSA sign callback");
                    }
                    byte[] prefix = digestInfoPrefix(digest);
                    ByteBuffer in = ByteBuffer.allocateDirect(prefix.length + hash.length);
                    in.put(prefix).put(hash).flip();
                    ret = ctx.rsaSignCallback.rsaSignCallback(session, in, prefix.length + hash.length, out,
                            outSz, keyDer, keyDer.remaining(), session.rsaSignCtx);
                }
                if (ret != 0) {
                    throw new SignatureException("sign callback failed: " + ret);
                }
                out.flip();
                byte[] signature = new byte[Math.min(outSz[0], out.remaining())];
                out.get(signature);
                return signature;
            } catch (SignatureException e) {
                throw e;
            } catch (Exception e) {
                throw new SignatureException(e);
            }
        }

        @Override
        protected boolean engineVerify(byte[] sigBytes) throws SignatureException {
            throw new SignatureException("sign only");
        }

        @Override
        @Deprecated
        protected void engineSetParameter(String param, Object value) {
            throw new InvalidParameterException(param);
        }

        @Override
        @Deprecated
        protected Object engineGetParameter(String param) {
            throw new InvalidParameterException(param);
        }

        private static int hashType(String digest) {
            switch (digest.toUpperCase().replace("-", "")) {
                case "SHA1": return 4;
                case "SHA224": return 5;
                case "SHA384": return 7;
                case "SHA512": return 8;
                default: return 6;
            }
        }

        /** wolfSSL's MGF1 ids (WC_MGF1SHA1 = 26, SHA224 = 4, SHA256 = 1, SHA384 = 2, SHA512 = 3). */
        private static int mgf(PSSParameterSpec spec) {
            AlgorithmParameterSpec p = spec.getMGFParameters();
            String d = p instanceof MGF1ParameterSpec ? ((MGF1ParameterSpec) p).getDigestAlgorithm() : spec.getDigestAlgorithm();
            switch (d.toUpperCase().replace("-", "")) {
                case "SHA1": return 26;
                case "SHA224": return 4;
                case "SHA384": return 2;
                case "SHA512": return 3;
                default: return 1;
            }
        }

        private static byte[] digestInfoPrefix(String digest) throws SignatureException {
            switch (digest) {
                case "SHA-1": return SHA1_PREFIX;
                case "SHA-224": return SHA224_PREFIX;
                case "SHA-256": return SHA256_PREFIX;
                case "SHA-384": return SHA384_PREFIX;
                case "SHA-512": return SHA512_PREFIX;
                default: throw new SignatureException("unsupported digest " + digest);
            }
        }

        private static byte[] hex(String s) {
            byte[] b = new byte[s.length() / 2];
            for (int i = 0; i < b.length; i++) {
                b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
            }
            return b;
        }
    }
}
