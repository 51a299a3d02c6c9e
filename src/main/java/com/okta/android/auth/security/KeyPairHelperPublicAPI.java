package com.okta.android.auth.security;

import com.okta.android.auth.data.KeyDataStorage;
import com.okta.android.auth.data.database.keystorage.KeyDataType;
import com.okta.android.auth.data.database.keystorage.KeystoreDataType;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.security.annotation.SystemKeystore;
import com.okta.android.security.keys.KeyManager;
import com.okta.android.security.keys.exception.KeyNotFoundException;
import com.okta.android.security.keys.exception.KeystoreLockedException;
import com.okta.android.security.keys.exception.OktaKeystoreException;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.inject.Inject;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

/**
 * Key pair helper for public API.
 */
public class KeyPairHelperPublicAPI extends KeyPairHelper {

    public static String TAG = CertUtils
            .decodeStringWithKeys("", (short) (SeedKeyProviderB.next() ^ 0x132),
                    (short) (SeedKeyProviderB.next() ^ 0x4d0b));

    public final KeyManager mKeyManager;
    public final KeyDataStorage keyDataStorage;

    @Inject
    public KeyPairHelperPublicAPI(final @SystemKeystore KeyManager keyManager,
                                  final KeyDataStorage keyDataStorage) {
        mKeyManager = keyManager;
        this.keyDataStorage = keyDataStorage;
    }

    @Override
    public void deleteKeyPair(final String keyId) throws GeneralSecurityException {
        try {
            mKeyManager.clearEntry(keyId);
            keyDataStorage.deleteKeyEntry(keyId);
        } catch (KeystoreLockedException e) {
            // Decode the error message
            short key = (short) (SeedKeyProviderB.next() ^ 0x32f9);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharDecoder decoder = CharDecoder.of(c);
                chars[length] = decoder.fromInt(key + key + key + length + decoder.toInt(c));
                length++;
            }
            String message = new String(chars, 0, length);
            OkLog.e(TAG, message, e);
            throw new GeneralSecurityException(message, e);
        }
    }

    @Override
    public KeyPair generateKeypair(final String aliasName)
            throws NoSuchAlgorithmException,
            InvalidAlgorithmParameterException {
        try {
            short startKey = (short) (IntSource.next() ^ 0x6757);
            short startStep = (short) (IntSource.next() ^ 0x3bdf);
            int[] startChars = new int["".length()];
            StringCursor startCursor = new StringCursor("");
            int startLength = 0;
            while (startCursor.hasNext()) {
                int c = startCursor.next();
                CharDecoder decoder = CharDecoder.of(c);
                startChars[startLength] = decoder.fromInt(decoder.toInt(c) - (startLength * startStep ^ startKey));
                startLength++;
            }
            OkLog.d(TAG, new String(startChars, 0, startLength));
            KeyPair keyPair = mKeyManager.generateKeyPair(aliasName);
            long entryId = keyDataStorage.addKeyEntry(aliasName, KeyDataType.RSA, KeystoreDataType.PUBLIC_API);
            short entryKey = (short) (SeedKeyProviderB.next() ^ 0x6a4c);
            short entryStep = (short) (SeedKeyProviderB.next() ^ 0x4a27);
            int[] entryChars = new int["".length()];
            StringCursor entryCursor = new StringCursor("");
            int entryLength = 0;
            while (entryCursor.hasNext()) {
                int c = entryCursor.next();
                CharDecoder decoder = CharDecoder.of(c);
                entryChars[entryLength] = decoder.fromInt((entryLength * entryStep ^ entryKey) + decoder.toInt(c));
                entryLength++;
            }
            OkLog.d(TAG, new String(entryChars, 0, entryLength) + entryId);
            return keyPair;
        } catch (NoSuchProviderException | OktaKeystoreException e) {
            short errorKey = (short) (RandomSource3.nextInt2() ^ 0xffff8dc4);
            short errorStep = (short) (RandomSource3.nextInt2() ^ 0xffffdafd);
            int[] errorChars = new int["".length()];
            StringCursor errorCursor = new StringCursor("");
            int errorLength = 0;
            while (errorCursor.hasNext()) {
                int c = errorCursor.next();
                CharDecoder decoder = CharDecoder.of(c);
                errorChars[errorLength] = decoder.fromInt(decoder.toInt(c)
                        - (KeyTable.values[errorLength % KeyTable.values.length] ^ errorLength * errorStep + errorKey));
                errorLength++;
            }
            OkLog.e(TAG, new String(errorChars, 0, errorLength), e);
            return null;
        }
    }

    @Override
    public KeyPair getKeypair(final String alias) throws GeneralSecurityException {
        try {
            KeyPair keyPair = mKeyManager.getKeypair(alias);
            return keyPair;
        } catch (KeystoreLockedException e) {
            short key = (short) (RandomSource2.getEntropyInt() ^ 0xffff9588);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharDecoder decoder = CharDecoder.of(c);
                chars[length] = decoder.fromInt(decoder.toInt(c) - (key ^ length));
                length++;
            }
            OkLog.e(TAG, new String(chars, 0, length), e);
        } catch (KeyNotFoundException e) {
            OkLog.d(TAG, CertificateUtils.decryptStringShort("", (short) (KeySource.next() ^ 0x22fb)));
        }
        return null;
    }

    @Override
    public Cipher getCipher() throws GeneralSecurityException {
        final String cipherName = SecurityChecks
                .decodeString("", (short) (SeedKeyProviderB.next() ^ 0x35d9),
                        (short) (SeedKeyProviderB.next() ^ 0x6fb4));
        return Cipher.getInstance(cipherName);
    }

    @Override
    public String getAlgorithm() {
        short key = (short) (IntSource.next() ^ 0x36d2);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            chars[length] = decoder.fromInt(decoder.toInt(c) - (key + length));
            length++;
        }
        return new String(chars, 0, length);
    }

    @Override
    public void storeUserKeypair(final String keypairName, final KeyPair keyPair) throws GeneralSecurityException {
        /* Not supported */
    }
}
