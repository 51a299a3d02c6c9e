package sdk.pendo.io.crypto;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

/** Makes the JCA engines for an algorithm name. */
public interface CryptoFactory2 {
    KeyPairGenerator keyPairGenerator(String algorithm) throws NoSuchAlgorithmException;

    Mac mac(String algorithm) throws NoSuchAlgorithmException;

    CertificateFactory certificateFactory(String algorithm) throws CertificateException;

    Cipher cipher(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;

    AlgorithmParameters algorithmParameters(String algorithm) throws NoSuchAlgorithmException;

    Signature signature(String algorithm) throws NoSuchAlgorithmException;

    KeyAgreement keyAgreement(String algorithm) throws NoSuchAlgorithmException;

    MessageDigest messageDigest(String algorithm) throws NoSuchAlgorithmException;

    KeyFactory keyFactory(String algorithm) throws NoSuchAlgorithmException;
}
