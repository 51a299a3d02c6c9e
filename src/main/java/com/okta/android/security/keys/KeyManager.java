package com.okta.android.security.keys;

import android.security.keystore.KeyGenParameterSpec;

import androidx.annotation.NonNull;

import com.okta.android.security.keys.exception.KeyNotFoundException;
import com.okta.android.security.keys.exception.KeystoreLockedException;
import com.okta.android.security.keys.exception.OktaKeystoreException;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Set;

import javax.crypto.SecretKey;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.CertIOException;
import org.bouncycastle.operator.OperatorCreationException;

public interface KeyManager
{
    @NonNull
    KeyPair generateKeyPair(String alias) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException,
            NoSuchProviderException, OktaKeystoreException;

    @NonNull
    KeyPair generateKeyPair(String alias, String algorithm, AlgorithmParameterSpec spec)
            throws NoSuchAlgorithmException, InvalidAlgorithmParameterException,
            NoSuchProviderException, OktaKeystoreException;

    @NonNull
    KeyPair generateKeyPair(String alias, int purposeFlags,
                            @NonNull Set<Integer> digests, String namedParamSpec)
            throws NoSuchAlgorithmException, InvalidAlgorithmParameterException,
            NoSuchProviderException, OktaKeystoreException;

    @NonNull
    SecretKey generateSecretKey(String alias, boolean auth)
            throws InvalidAlgorithmParameterException, NoSuchProviderException,
            NoSuchAlgorithmException, OktaKeystoreException;

    @NonNull
    SecretKey generateSecretKey(String alias, KeyGenParameterSpec keySpec)
            throws InvalidAlgorithmParameterException, NoSuchProviderException,
            NoSuchAlgorithmException, OktaKeystoreException;

    void clearEntry(String alias) throws KeyStoreException, KeystoreLockedException;

    boolean containsAlias(String alias) throws KeyStoreException, OktaKeystoreException;

    void clearKeystore() throws KeyStoreException, KeystoreLockedException;

    @NonNull
    KeyPair getKeypair(String alias) throws KeyStoreException, KeystoreLockedException,
            KeyNotFoundException;

    @NonNull
    SecretKey getSecretKey(String alias) throws KeyStoreException, KeystoreLockedException,
            KeyNotFoundException, UnrecoverableKeyException, NoSuchAlgorithmException, OktaKeystoreException;

    @NonNull
    X509Certificate createCertificate(@NonNull KeyPair keyPair, @NonNull Set<Integer> days,
                                      @NonNull X500Name subject) throws CertIOException,
            OperatorCreationException, CertificateException, OktaKeystoreException;

    @NonNull
    X509Certificate getCertificate(String alias) throws GeneralSecurityException, OktaKeystoreException;

    @NonNull
    KeySpec getKeySpec(String alias) throws KeyStoreException, KeystoreLockedException, KeyNotFoundException,
            NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException, OktaKeystoreException;
}
