package sdk.pendo.io.crypto;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

public class ProviderCryptoFactory implements CryptoFactory2 {
	
	public final Provider provider;
	
	public ProviderCryptoFactory(Provider provider){
		this.provider = provider;
	}

	@Override
	public KeyPairGenerator keyPairGenerator(String algorithm) throws NoSuchAlgorithmException {
		return KeyPairGenerator.getInstance(algorithm,provider);
	}

	@Override
	public Mac mac(String algorithm) throws NoSuchAlgorithmException {
		return Mac.getInstance(algorithm,provider);
	}

	@Override
	public CertificateFactory certificateFactory(String algorithm) throws CertificateException {
		return CertificateFactory.getInstance(algorithm,provider);
	}

	@Override
	public Cipher cipher(String algorithm) throws NoSuchAlgorithmException,NoSuchPaddingException {
		return Cipher.getInstance(algorithm, provider);
	}

	@Override
	public AlgorithmParameters algorithmParameters(String algorithm) throws NoSuchAlgorithmException {
		return AlgorithmParameters.getInstance(algorithm, provider);
	}

	@Override
	public Signature signature(String algorithm) throws NoSuchAlgorithmException {
		return Signature.getInstance(algorithm, provider);
	}

	@Override
	public KeyAgreement keyAgreement(String algorithm) throws NoSuchAlgorithmException {
		return KeyAgreement.getInstance(algorithm, provider);
	}

	@Override
	public MessageDigest messageDigest(String algorithm) throws NoSuchAlgorithmException {
		return MessageDigest.getInstance(algorithm, provider);
	}

	@Override
	public KeyFactory keyFactory(String algorithm) throws NoSuchAlgorithmException {
		return KeyFactory.getInstance(algorithm, provider);
	}
}
