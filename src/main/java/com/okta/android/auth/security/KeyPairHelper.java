package com.okta.android.auth.security;

import com.okta.android.auth.data.KeyDataStorage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.inject.Inject;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

/**
 * RSA KeyPair generation and utilities.
 */
public abstract class KeyPairHelper {
    public static final String PUBKEY_TAG_SUFFIX;

    public static final String PRIVKEY_TAG_SUFFIX;

    public static final String KEYPAIR_ALGORITHM_RSA;

    public static final int KEYPAIR_KEY_SIZE = 2048;
    public static final String CIPHER_PROVIDER;

    public static final String CIPHER_ALGORITHM;

    @Inject
    public KeyDataStorage keyDataStorage;

    static {
        int mask = 0x514b1e84 ^ 0x36e584f;
        short key = (short) (RandomSource3.nextInt2() ^ (mask | 0xaddaa91b) & (~mask | ~-1378178789));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int decoded = decoder.decode(ch);
            // bitwise addition of key and index
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = decoder.encode(sum + decoded);
            // bitwise increment of index
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        PUBKEY_TAG_SUFFIX = new String(codes, 0, index);

        int seed = SeededRandom.nextInt3();
        int xorMask = ~1721400832 & 0x78f6679d | ~2029414301 & 0x669a7e00;
        int mixed = (seed | xorMask) & (~seed | ~xorMask);
        int secondSeed = SeededRandom.nextInt3();
        PRIVKEY_TAG_SUFFIX = KeyTable.decode("", (short) ((secondSeed | mixed) & (~secondSeed | ~mixed)));

        int hashMask = RegisterBank.getHashSeed() ^ 0xb9bcab16;
        int keyValue = KeySource.value();
        KEYPAIR_ALGORITHM_RSA = MiscUtil.decodeText("", (short) (~hashMask & keyValue | ~keyValue & hashMask));

        int providerMask = ~-726644067 & 0x2b4fea4d | ~726657613 & 0xd4b04a9d;
        short providerKey = (short) (RandomSource3.nextInt2() ^ (~-776628995 & 0x2e4a6443 | ~776627267 & 0xd1b594fd));
        int randomValue = RandomSource3.nextInt2();
        CIPHER_PROVIDER = CertificateUtils.decryptStringAlt("", providerKey,
                (short) (~providerMask & randomValue | ~randomValue & providerMask));

        int intValue = IntSource.value();
        int algorithmMask = ~-1767753792 & intValue | ~intValue & 0x96a237c0;
        int seedValue = SeedKeyProviderB.seed();
        short algorithmKey = (short) ((seedValue | algorithmMask) & (~seedValue | ~algorithmMask));
        int[] algorithmCodes = new int["".length()];
        StringCursor algorithmCursor = new StringCursor("");
        int position = 0;
        while (algorithmCursor.hasNext()) {
            int code = algorithmCursor.next();
            CharDecoder charDecoder = CharDecoder.forChar(code);
            int decodedCode = charDecoder.decode(code);
            // bitwise doubling of the key
            int doubled = algorithmKey;
            int addend = algorithmKey;
            while (addend != 0) {
                int partialSum = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = partialSum;
            }
            algorithmCodes[position] = charDecoder.encode(decodedCode - ((doubled & position) + (doubled | position)));
            position++;
        }
        CIPHER_ALGORITHM = new String(algorithmCodes, 0, position);
    }

    /**
     * Store given keypair for the user identified by {@code userId}.
     *
     * @param userId  Okta User Id
     * @param keyPair keypair to store
     * @throws GeneralSecurityException
     */
    public abstract void storeUserKeypair(String userId, KeyPair keyPair) throws GeneralSecurityException;

    /**
     * Retrieve keypair for user identified by {@code userId}.
     *
     * @param userId Okta User Id
     * @return KeyPair if found
     * @throws GeneralSecurityException
     */
    public abstract KeyPair getKeypair(String userId) throws GeneralSecurityException;

    /**
     * Retrieve a Cipher.
     * @return Cipher
     * @throws GeneralSecurityException
     */
    public abstract Cipher getCipher() throws GeneralSecurityException;

    /**
     * Generate keypair for the user identified by {@code userId}.
     *
     * @param userId Okta User Id
     * @return keypair
     * @throws NoSuchAlgorithmException
     * @throws InvalidAlgorithmParameterException
     */
    public abstract KeyPair generateKeypair(String userId)
            throws NoSuchAlgorithmException, InvalidAlgorithmParameterException;

    /**
     * Get key algorithm.
     *
     * @return Algorithm name
     */
    public abstract String getAlgorithm();

    /**
     * Utility function to translate a {@code PublicKey} to it's
     * String representation.
     *
     * @param publicKey Public key to encode
     * @return Encoded key
     * @throws GeneralSecurityException
     */
    public static String publicKeyToString(PublicKey publicKey) throws GeneralSecurityException {
        KeyFactory fact = KeyFactory.getInstance(publicKey.getAlgorithm());
        X509EncodedKeySpec spec = fact.getKeySpec(publicKey, X509EncodedKeySpec.class);
        byte[] encodedBytes = spec.getEncoded();

        try {
            Class<?> clazz = Class.forName(FileCacheUtilKt.decodeText("", (short) (KeySource.value() ^ 0x7d9a)));
            Object[] args = new Object[] { encodedBytes, 0 };
            short key = (short) (SeededRandom.nextInt3() ^ 0xe02);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                codes[index] = decoder.encode(decoder.decode(ch) - (key + key + key + index));
                index++;
            }
            Method declaredMethod = clazz.getDeclaredMethod(new String(codes, 0, index), byte[].class, int.class);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (String) result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Create a privateKey object from the given byte array.
     *
     * @param pkcs8Bytes Bytes representing the PrivateKey object
     * @return PrivateKey
     * @throws GeneralSecurityException
     */
    public PrivateKey bytesToPrivateKey(byte[] pkcs8Bytes) throws GeneralSecurityException {
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(pkcs8Bytes);
        KeyFactory keyFact = KeyFactory.getInstance(getAlgorithm());
        return keyFact.generatePrivate(keySpec);
    }

    /**
     * Create a PublicKey object from the given byte array.
     *
     * @param x509Bytes Bytes representing the Publickey object
     * @return PublicKey
     * @throws GeneralSecurityException
     */
    public PublicKey bytesToPublicKey(byte[] x509Bytes) throws GeneralSecurityException {
        KeyFactory keyFact = KeyFactory.getInstance(getAlgorithm());
        return keyFact.generatePublic(new X509EncodedKeySpec(x509Bytes));
    }

    /**
     * Delete keypair stored for {@code userId}.
     *
     * @param userId okta user
     */
    public abstract void deleteKeyPair(String userId) throws GeneralSecurityException;

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
