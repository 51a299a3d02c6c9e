package com.okta.android.auth.security;

import android.security.keystore.KeyProperties;

import com.okta.android.auth.data.database.keystorage.KeyDataType;
import com.okta.android.auth.data.database.keystorage.KeystoreDataType;
import com.okta.android.auth.security.idx.FipsDeviceKeyStore;
import com.okta.android.auth.security.idx.KeyMaterialProvider;
import com.okta.devices.data.repository.KeyType;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.KeyPair;

import javax.crypto.Cipher;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Key pair helper of the FIPS key store ({@link KeystoreDataType#FALLBACK_FIPS}): the key pairs are made and kept by
 * the {@link FipsDeviceKeyStore}, and the cipher comes from the FIPS key material provider.
 */
@Singleton
public class KeyPairHelperFips extends KeyPairHelper {
    private static final String CIPHER_TRANSFORMATION = KeyProperties.KEY_ALGORITHM_RSA + "/"
            + KeyProperties.BLOCK_MODE_ECB + "/" + KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1;

    public final FipsDeviceKeyStore fipsDeviceKeyStore;
    public final KeyMaterialProvider keyMaterialProvider;

    @Inject
    public KeyPairHelperFips(FipsDeviceKeyStore fipsDeviceKeyStore, KeyMaterialProvider keyMaterialProvider) {
        this.fipsDeviceKeyStore = fipsDeviceKeyStore;
        this.keyMaterialProvider = keyMaterialProvider;
    }

    @Override
    public KeyPair generateKeypair(String userId)
            throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        KeyPair keyPair = fipsDeviceKeyStore.generateAndStoreKeyPair(getAlgorithm(), KEYPAIR_KEY_SIZE, userId,
                KeyType.PROOF_OF_POSSESSION_KEY.getSerializedName());
        if (keyPair != null) {
            keyDataStorage.addKeyEntry(userId, KeyDataType.RSA, KeystoreDataType.FALLBACK_FIPS);
        }
        return keyPair;
    }

    @Override
    public void storeUserKeypair(String userId, KeyPair keyPair) throws GeneralSecurityException {
        /* The FIPS key store keeps the key pair when it makes it */
    }

    @Override
    public KeyPair getKeypair(String userId) throws GeneralSecurityException {
        return fipsDeviceKeyStore.getKeyPair(userId);
    }

    @Override
    public Cipher getCipher() throws GeneralSecurityException {
        return keyMaterialProvider.getCipherInstance(CIPHER_TRANSFORMATION);
    }

    @Override
    public String getAlgorithm() {
        return KeyProperties.KEY_ALGORITHM_RSA;
    }

    @Override
    public void deleteKeyPair(String userId) throws GeneralSecurityException {
        fipsDeviceKeyStore.deleteKeyEntry(userId);
        keyDataStorage.deleteKeyEntry(userId);
    }
}
