package com.okta.android.auth.security;

import android.content.Context;
import android.util.Base64;

import com.okta.android.auth.security.idx.KeyMaterialProvider;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes the passwords of the fallback key stores. A key password is predictable: one random entropy byte padded
 * with a device value (the Android ID or the serial number, {@link #getPaddingString()}); it is stored encrypted
 * under another predictable password, and read back by trying every entropy byte. The padding type says which
 * device value a key store was made with (key store files of the Android ID kind carry its indicator as suffix).
 */
public abstract class PasswordGenerator implements Iterable<byte[]> {
    public static final int KEYSTORE_KEY_SIZE = 256;
    public static final int KEYSTORE_KEY_SIZE_BYTES = KEYSTORE_KEY_SIZE / Byte.SIZE;
    public static final int KEYSTORE_ENTROPY_BYTES = 1;
    private static final String KEY_ALGORITHM = android.security.keystore.KeyProperties.KEY_ALGORITHM_AES;
    private static final String CIPHER_TRANSFORMATION = KEY_ALGORITHM + "/"
            + android.security.keystore.KeyProperties.BLOCK_MODE_CBC + "/PKCS5Padding";

    /** The device value that pads a password. */
    public enum PaddingType {
        ANDROID_ID,
        SERIAL;

        /** Suffix of the key store files made with this padding; the serial ones carry none. */
        private final String indicator = ordinal() == 0 ? name() : "";

        public String getIndicator() {
            return indicator;
        }
    }

    public final Context context;
    public final KeyMaterialProvider keyMaterialProvider;
    private byte[] passwordPadding;

    protected PasswordGenerator(Context context, KeyMaterialProvider keyMaterialProvider) {
        this.context = context;
        this.keyMaterialProvider = keyMaterialProvider;
    }

    /** The device value that pads the passwords. */
    public abstract String getPaddingString();

    public abstract PaddingType getPaddingType();

    private synchronized byte[] getPadding() {
        if (passwordPadding == null) {
            byte[] padding = new byte[KEYSTORE_KEY_SIZE_BYTES - KEYSTORE_ENTROPY_BYTES];
            String value = getPaddingString();
            byte[] valueBytes = value == null ? new byte[0] : value.getBytes(Charset.defaultCharset());
            System.arraycopy(valueBytes, 0, padding, 0, Math.min(padding.length, valueBytes.length));
            passwordPadding = padding;
        }
        return passwordPadding;
    }

    private byte[] generatePredictablePassword(byte[] entropy) {
        if (entropy == null || entropy.length > KEYSTORE_KEY_SIZE_BYTES) {
            throw new IllegalArgumentException();
        }
        ByteBuffer buffer = ByteBuffer.allocate(KEYSTORE_KEY_SIZE_BYTES);
        buffer.put(entropy);
        if (entropy.length < KEYSTORE_KEY_SIZE_BYTES) {
            buffer.put(getPadding(), 0, KEYSTORE_KEY_SIZE_BYTES - entropy.length);
        }
        return buffer.array();
    }

    public byte[] generateRandomPassword() {
        byte[] bytes = new byte[KEYSTORE_KEY_SIZE_BYTES];
        keyMaterialProvider.getSecureRandom().nextBytes(bytes);
        return bytes;
    }

    public byte[] generatePredictablePassword() {
        byte[] entropy = new byte[KEYSTORE_ENTROPY_BYTES];
        keyMaterialProvider.getSecureRandom().nextBytes(entropy);
        return generatePredictablePassword(entropy);
    }

    /** Every predictable password, one for each entropy byte. */
    @Override
    public Iterator<byte[]> iterator() {
        return new Iterator<byte[]>() {
            private int entropy = 0;

            @Override
            public boolean hasNext() {
                return entropy < (1 << Byte.SIZE);
            }

            @Override
            public byte[] next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return generatePredictablePassword(new byte[] {(byte) entropy++});
            }
        };
    }

    /** Encrypts a password under a fresh predictable password; the result is Base64 of the IV and ciphertext. */
    public String encryptPasswordToString(byte[] password) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        byte[] iv = new byte[cipher.getBlockSize()];
        keyMaterialProvider.getSecureRandom().nextBytes(iv);
        cipher.init(Cipher.ENCRYPT_MODE, toKey(generatePredictablePassword()), new IvParameterSpec(iv));
        byte[] ciphertext = cipher.doFinal(password);
        ByteBuffer buffer = ByteBuffer.allocate(iv.length + ciphertext.length);
        buffer.put(iv);
        buffer.put(ciphertext);
        return Base64.encodeToString(buffer.array(), Base64.NO_WRAP);
    }

    /** Reads back a password that {@link #encryptPasswordToString} wrote, as Base64, trying every entropy byte. */
    public String bruteForcePredictablePassword(String encrypted) throws GeneralSecurityException {
        byte[] encryptedBytes = Base64.decode(encrypted, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        int blockSize = cipher.getBlockSize();
        if (encryptedBytes.length <= blockSize) {
            throw new KeyStoreException();
        }
        IvParameterSpec iv = new IvParameterSpec(encryptedBytes, 0, blockSize);
        for (byte[] candidate : this) {
            try {
                cipher.init(Cipher.DECRYPT_MODE, toKey(candidate), iv);
                byte[] password = cipher.doFinal(encryptedBytes, blockSize, encryptedBytes.length - blockSize);
                return Base64.encodeToString(password, Base64.NO_WRAP);
            } catch (BadPaddingException e) {
                // not this entropy byte: try the next
            }
        }
        throw new KeyStoreException();
    }

    /** A self-signed certificate for a key pair stored under the alias. */
    public X509Certificate generateCertificate(KeyPair keyPair, String alias) throws GeneralSecurityException {
        X500Name subject = new X500Name("CN=" + alias);
        Calendar calendar = Calendar.getInstance();
        Date notBefore = calendar.getTime();
        calendar.add(Calendar.YEAR, 20);
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(subject,
                BigInteger.valueOf(System.currentTimeMillis()), notBefore, calendar.getTime(), subject,
                keyPair.getPublic());
        try {
            X509CertificateHolder holder = builder.build(keyMaterialProvider
                    .getJcaContentSignerBuilder("SHA256with" + keyPair.getPrivate().getAlgorithm())
                    .build(keyPair.getPrivate()));
            return keyMaterialProvider.getJcaX509CertificateConverter().getCertificate(holder);
        } catch (OperatorCreationException e) {
            throw new GeneralSecurityException(e);
        }
    }

    private static SecretKey toKey(byte[] password) {
        return new SecretKeySpec(password, KEY_ALGORITHM);
    }
}
