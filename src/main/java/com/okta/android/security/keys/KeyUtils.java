package com.okta.android.security.keys;

import android.util.Base64;

import com.okta.lib.android.common.utilities.CommonUtil;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.inject.Inject;

/**
 * Encoding helpers of the key managers: Base64 without line breaks, default-charset round trips,
 * key pair algorithm names and DER certificates.
 */
public class KeyUtils {
    private static final String AES_CBC = "AES/CBC/PKCS5Padding";

    public final CommonUtil commonUtil;

    @Inject
    public KeyUtils(CommonUtil commonUtil) {
        this.commonUtil = commonUtil;
    }

    public String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** Decodes Base64 text; throws IllegalArgumentException when the text is not Base64. */
    public byte[] decodeBase64(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    /** The Base64 form of the text's own bytes (for text that is not Base64 itself). */
    public String getBase64String(String text) {
        return encodeBase64(text.getBytes(Charset.defaultCharset()));
    }

    /** The text as it reads after a round trip through the default charset. */
    public String encodeToDefaultCharset(String text) {
        if (text == null) {
            return null;
        }
        return new String(text.getBytes(Charset.defaultCharset()), Charset.defaultCharset());
    }

    /** Bytes read as text in the default charset. */
    public String encodeToDefaultCharset(byte[] bytes) {
        return new String(bytes, Charset.defaultCharset());
    }

    /** AES-CBC encryption under a fresh random IV; the result is the IV followed by the ciphertext. */
    public byte[] encrypt(byte[] data, SecretKey key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(AES_CBC);
        byte[] iv = new byte[cipher.getBlockSize()];
        new SecureRandom().nextBytes(iv);
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] ciphertext = cipher.doFinal(data);
        byte[] out = new byte[iv.length + ciphertext.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(ciphertext, 0, out, iv.length, ciphertext.length);
        return out;
    }

    /** Decrypts ciphertext (without its IV) with the given cipher, IV and key. */
    public byte[] decrypt(byte[] ciphertext, IvParameterSpec iv, Cipher cipher, SecretKey key)
            throws GeneralSecurityException {
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return cipher.doFinal(ciphertext);
    }

    /**
     * The key pair generator algorithm of a signature or cipher algorithm name: "SHA256withRSA" and
     * "RSA/ECB/PKCS1Padding" give "RSA", "SHA256withECDSA" gives "EC".
     */
    public String parseKeyPairGeneratorAlgorithm(String algorithm) {
        String name = algorithm;
        int slash = name.indexOf('/');
        if (slash >= 0) {
            name = name.substring(0, slash);
        }
        int with = name.toLowerCase().indexOf("with");
        if (with >= 0) {
            name = name.substring(with + 4);
        }
        if (name.equalsIgnoreCase("ECDSA")) {
            return "EC";
        }
        return name;
    }

    /** Reads a DER (or PEM) X.509 certificate. */
    public X509Certificate bytesToCert(byte[] encoded) throws CertificateException {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(encoded));
    }
}
