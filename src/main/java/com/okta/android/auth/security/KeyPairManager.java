package com.okta.android.auth.security;

import android.text.TextUtils;

import com.okta.android.auth.data.IOUtils;
import com.okta.android.auth.data.KeyDataStorage;
import com.okta.android.auth.data.database.keystorage.KeystoreDataType;
import com.okta.android.auth.logger.OkLog;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.inject.Inject;

import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public class KeyPairManager {

    public static String TAG = CertificateUtils.decryptString("", (short) (RandomSource.nextInt() ^ 0xffffbd0d), (short) (RandomSource.nextInt() ^ 0xffffdd7a));

    public final KeyPairHelperFallback fallbackKeypairHelper;
    public final KeyPairHelperHiddenAPI hiddenAPIKeypairHelper;
    public final KeyPairHelperPublicAPI publicAPIKeypairHelper;
    public final KeyPairHelperFips fipsKeypairHelper;

    public final KeyDataStorage keyDataStorage;

    @Inject
    public KeyPairManager(
            KeyPairHelperFallback fallbackKeypairHelper,
            KeyPairHelperHiddenAPI hiddenAPI,
            KeyPairHelperPublicAPI publicAPI,
            KeyPairHelperFips fipsKeypairHelper,
            KeyDataStorage keyDataStorage
    ) {
        this.fallbackKeypairHelper = fallbackKeypairHelper;
        this.hiddenAPIKeypairHelper = hiddenAPI;
        this.publicAPIKeypairHelper = publicAPI;
        this.fipsKeypairHelper = fipsKeypairHelper;
        this.keyDataStorage = keyDataStorage;
    }

    private Cipher getCipher(String alias) throws GeneralSecurityException {
        if (TextUtils.isEmpty(alias)) {
            // decode the obfuscated message text
            short key = (short) (SeedKeyProviderB.next() ^ 0x45f);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + index));
                index++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, index));
        }
        KeyPairHelper keypairHelper = getKeypairHelper(alias);
        return keypairHelper.getCipher();
    }

    private KeyPairHelper getKeypairHelper(String alias) {
        // decode the obfuscated alias to compare against
        short key = (short) (IntSource.nextInt() ^ 0x4faf);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.toValue(codePoint);
            codePoints[index] = decoder.fromValue((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index) + value);
            index++;
        }
        if (alias.equals(new String(codePoints, 0, index))) {
            return publicAPIKeypairHelper;
        }
        KeystoreDataType keystoreDataType = keyDataStorage.findKeystoreType(alias);
        if (keystoreDataType == null) {
            OkLog.i(TAG, KeyTable.decodeKeyedAlt("", (short) (SeedKeyProviderB.next() ^ 0x145f)));
            return fipsKeypairHelper;
        }
        switch (keystoreDataType) {
            case FALLBACK:
                return fallbackKeypairHelper;
            case PRIVATE_API:
                return hiddenAPIKeypairHelper;
            case PUBLIC_API:
                return publicAPIKeypairHelper;
            case FALLBACK_FIPS:
                return fipsKeypairHelper;
            default:
                throw new RuntimeException(ApkSignatureUtils.decodeString("", (short) (SeedKeyProviderB.next() ^ 0x38), (short) (SeedKeyProviderB.next() ^ 0x79e8)));
        }
    }

    public byte[] decrypt(byte[] data, String alias)
            throws GeneralSecurityException {
        Cipher cipher = getCipher(alias);
        PrivateKey privateKey = getUserPrivateKey(alias);
        if ((cipher == null) || (privateKey == null)) {
            throw new GeneralSecurityException(CertUtils.decodeKeyed("", (short) (RandomSource.nextInt() ^ 0xffff92de), (short) (RandomSource.nextInt() ^ 0xffffaa1f)) + alias.substring(0, 3));
        }
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(data);
    }

    public String decryptAsString(byte[] data, String alias)
            throws GeneralSecurityException {
        if ((data == null) || (TextUtils.isEmpty(alias))) {
            // decode the obfuscated message text
            short firstKey = (short) (RandomSource.nextInt() ^ 0xffffa6bb);
            short secondKey = (short) (RandomSource.nextInt() ^ 0xffffb1cd);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (index * secondKey ^ firstKey));
                index++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, index));
        }

        byte[] decrypted = decrypt(data, alias);

        return IOUtils.encodeToDefaultCharset(decrypted);
    }

    public int decryptAsInteger(byte[] data, String alias)
            throws GeneralSecurityException {
        if ((data == null) || (TextUtils.isEmpty(alias))) {
            throw new IllegalArgumentException(FileCacheUtilKt.decodeName("", (short) (RegisterBank.getHashSeed() ^ 0xffffd9a3)));
        }

        byte[] decrypted = decrypt(data, alias);
        BigInteger bigInt = new BigInteger(decrypted);
        return bigInt.intValue();
    }

    public byte[] encrypt(byte[] data, String alias)
            throws GeneralSecurityException {
        Cipher cipher = getCipher(alias);
        PublicKey publicKey = getUserPublicKey(alias);
        if ((cipher == null) || (publicKey == null)) {
            throw new GeneralSecurityException(CertificateUtils.decryptStringShort("", (short) (SeedKeyProviderB.next() ^ 0x2f2)) + alias.substring(0, 3));
        }
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }

    public byte[] encrypt(String str, String alias)
            throws GeneralSecurityException {
        if ((TextUtils.isEmpty(str)) || (TextUtils.isEmpty(alias))) {
            // decode the obfuscated message text
            short firstKey = (short) (IntSource.nextInt() ^ 0x2b9a);
            short secondKey = (short) (IntSource.nextInt() ^ 0x6a5f);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                codePoints[index] = decoder.fromValue(firstKey + index + decoder.toValue(codePoint) + secondKey);
                index++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, index));
        }
        return encrypt(str.getBytes(), alias);
    }

    public byte[] encrypt(int integer, String alias)
            throws GeneralSecurityException {
        if (TextUtils.isEmpty(alias)) {
            throw new IllegalArgumentException(KeyTable.decodeKeyed("", (short) (RandomSource3.nextInt2() ^ 0xffff8062)));
        }
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(integer);
        return encrypt(buffer.array(), alias);
    }

    public KeyPair generateKeyPair(String alias)
            throws GeneralSecurityException {
        if (TextUtils.isEmpty(alias)) {
            throw new IllegalArgumentException(MiscUtil.decodeText("", (short) (SeedKeyProviderB.next() ^ 0x6893)));
        }
        KeyPair keypair = getUserKeypair(alias);
        if (keypair != null) {
            String message = CertUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff94a6)) + alias;
            // decode the obfuscated message suffix
            short firstKey = (short) (SeedKeyProviderB.next() ^ 0x2b49);
            short secondKey = (short) (SeedKeyProviderB.next() ^ 0x6c67);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                codePoints[index] = decoder.fromValue((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ firstKey + firstKey + index * secondKey) + value);
                index++;
            }
            OkLog.d(TAG, message + new String(codePoints, 0, index));
            return keypair;
        }

        OkLog.d(TAG, KeyTable.decodeKeyedShort("", (short) (IntSource.nextInt() ^ 0x27f6)));
        KeyPairHelper keypairHelper = getKeypairHelper(alias);
        keypair = keypairHelper.generateKeypair(alias);
        keypairHelper.storeUserKeypair(alias, keypair);
        // decode the obfuscated message text
        short key = (short) (SeedKeyProviderB.next() ^ 0x657);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codePoints[index] = decoder.fromValue(key + key + index + decoder.toValue(codePoint));
            index++;
        }
        OkLog.d(TAG, new String(codePoints, 0, index));
        return keypair;
    }

    public boolean deleteKeyPair (String alias) {
        // decode the obfuscated alias to compare against
        short firstKey = (short) (RandomSource3.nextInt2() ^ 0xffffd260);
        short secondKey = (short) (RandomSource3.nextInt2() ^ 0xfffff529);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codePoints[index] = decoder.fromValue((index * secondKey ^ firstKey) + decoder.toValue(codePoint));
            index++;
        }
        if (alias.equals(new String(codePoints, 0, index))) {
            return false;
        }

        KeyPairHelper keypairHelper = getKeypairHelper(alias);
        try {
            keypairHelper.deleteKeyPair(alias);
            return true;
        } catch (GeneralSecurityException e) {
            // decode the obfuscated message text
            short messageFirstKey = (short) (SeededRandom.nextInt() ^ 0x58a2);
            short messageSecondKey = (short) (SeededRandom.nextInt() ^ 0x5974);
            int[] messageCodePoints = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageIndex = 0;
            while (messageCursor.hasNext()) {
                int messageCodePoint = messageCursor.nextCodePoint();
                CharDecoder messageDecoder = CharDecoder.forCodePoint(messageCodePoint);
                messageCodePoints[messageIndex] = messageDecoder.fromValue(messageDecoder.toValue(messageCodePoint) - (KeyTable.KEYS[messageIndex % KeyTable.KEYS.length] ^ messageIndex * messageSecondKey + messageFirstKey));
                messageIndex++;
            }
            OkLog.w(TAG, new String(messageCodePoints, 0, messageIndex), e);
            return false;
        }

    }

    public KeyPair getUserKeypair(String alias)
            throws GeneralSecurityException {
        if (alias == null) {
            OkLog.e(TAG, CertificateUtils.decryptStringAlt("", (short) (RandomSource2.getEntropyInt() ^ 0xffffd68e), (short) (RandomSource2.getEntropyInt() ^ 0xffffd6ef)));
            return null;
        }
        KeyPairHelper keypairHelper = getKeypairHelper(alias);
        KeyPair keypair = keypairHelper.getKeypair(alias);
        if (keypair == null) {
            OkLog.w(TAG, KeyTable.decodeKeyedLong("", (short) (SeededRandom.nextInt() ^ 0x581)) + alias.substring(0, 3));
        }
        return keypair;
    }

    public PrivateKey getUserPrivateKey(String alias)
            throws GeneralSecurityException {
        KeyPair keypair = getUserKeypair(alias);
        if (keypair == null) {
            return null;
        }
        return keypair.getPrivate();
    }

    public PublicKey getUserPublicKey(String alias)
            throws GeneralSecurityException {
        KeyPair keypair = getUserKeypair(alias);
        if (keypair == null) {
            return null;
        }
        return keypair.getPublic();
    }

    public static byte[] encrypt(String str, SecretKey key)
            throws GeneralSecurityException {
        if ((TextUtils.isEmpty(str)) || (key == null)) {
            // decode the obfuscated message text
            short messageKey = (short) (SeedKeyProviderB.next() ^ 0x73be);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ messageKey + index));
                index++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, index));
        }
        return encrypt(IOUtils.decodeToDefaultCharset(str), key);
    }

    public static byte[] decrypt(byte[] data, SecretKey key)
            throws GeneralSecurityException {
        // decode the obfuscated cipher transformation
        short transformationKey = (short) (IntSource.nextInt() ^ 0x393f);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codePoints[index] = decoder.fromValue(transformationKey + index + decoder.toValue(codePoint));
            index++;
        }
        Cipher cipher = Cipher.getInstance(new String(codePoints, 0, index));
        int blockSize = cipher.getBlockSize();

        byte[] ivData = new byte[blockSize];
        System.arraycopy(data, 0, ivData, 0, blockSize);
        IvParameterSpec iv = new IvParameterSpec(ivData);

        int actualDataLength = data.length - blockSize;
        byte[] actualData = new byte[actualDataLength];
        System.arraycopy(data, blockSize, actualData, 0, actualDataLength);

        return decrypt(actualData, iv, cipher, key);
    }

    public static byte[] decrypt(byte[] data, IvParameterSpec iv, Cipher cipher, SecretKey key)
            throws GeneralSecurityException {
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return cipher.doFinal(data);
    }

    public static String decryptAsString(byte[] data, SecretKey key)
            throws GeneralSecurityException {
        if ((data == null) || (key == null)) {
            // decode the obfuscated message text
            short messageKey = (short) (SeedKeyProviderB.next() ^ 0x1c96);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                codePoints[index] = decoder.fromValue(messageKey + messageKey + index + decoder.toValue(codePoint));
                index++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, index));
        }
        byte[] decrypted = decrypt(data, key);
        return IOUtils.encodeToDefaultCharset(decrypted);
    }

    public static byte[] encrypt(byte[] bytes, SecretKey key)
            throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(CertificateUtils.decryptStringAlt("", (short) (SeededRandom.nextInt() ^ 0x29ab), (short) (SeededRandom.nextInt() ^ 0x6cbe)));
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] iv = cipher.getIV();
        byte[] encrypted = cipher.doFinal(bytes);
        byte[] encryptedData = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, encryptedData, 0, iv.length);
        System.arraycopy(encrypted, 0, encryptedData, iv.length, encrypted.length);

        return encryptedData;
    }
}
