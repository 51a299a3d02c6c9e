package com.okta.android.auth.security;

import com.okta.android.auth.data.database.keystorage.KeyDataType;
import com.okta.android.auth.data.database.keystorage.KeystoreDataType;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.security.idx.KeyMaterialProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.inject.Inject;

import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.StringCursor;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.ApkSignatureUtils;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

/**
 * Generates key pairs through reflection and keeps their encoded bytes in {@link KeyStorePreJB}.
 */
public class KeyPairHelperHiddenAPI extends KeyPairHelper {
    public static String TAG = FileCacheUtilKt.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xffffd24f));

    public final KeyStorePreJB keyStorePreJB;
    public final KeyMaterialProvider keyMaterialProvider;

    @Inject
    public KeyPairHelperHiddenAPI(KeyStorePreJB keyStorePreJB, KeyMaterialProvider keyMaterialProvider) {
        this.keyStorePreJB = keyStorePreJB;
        this.keyMaterialProvider = keyMaterialProvider;
    }

    @Override
    public KeyPair getKeypair(String alias) throws GeneralSecurityException {
        StringBuilder logMessage = new StringBuilder();
        short prefixKey = (short) (KeySource.getHashSeed() ^ 0x6b18);
        int[] prefixCodes = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            prefixCodes[prefixLength] = decoder.fromCode(prefixKey + prefixLength + decoder.toCode(codePoint));
            prefixLength++;
        }
        logMessage.append(new String(prefixCodes, 0, prefixLength)).append(alias.substring(0, 3));
        short suffixKey = (short) (RandomSource2.getHashSeed() ^ 0xffffffd3);
        int[] suffixCodes = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            suffixCodes[suffixLength] = decoder.fromCode(suffixKey + suffixKey + suffixLength + decoder.toCode(codePoint));
            suffixLength++;
        }
        OkLog.i(TAG, logMessage.append(new String(suffixCodes, 0, suffixLength)).toString());

        StringBuilder privateAlias = new StringBuilder().append(alias);
        short privateKey = (short) (SeedKeyProviderB.getHashSeed() ^ 0x6839);
        int[] privateCodes = new int["".length()];
        StringCursor privateCursor = new StringCursor("");
        int privateLength = 0;
        while (privateCursor.hasNext()) {
            int codePoint = privateCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            privateCodes[privateLength] = decoder.fromCode(decoder.toCode(codePoint)
                    - (KeyTable.values[privateLength % KeyTable.values.length] ^ privateKey + privateLength));
            privateLength++;
        }
        byte[] mPrivKeyBytes = keyStorePreJB.get(privateAlias.append(new String(privateCodes, 0, privateLength)).toString());

        StringBuilder publicAlias = new StringBuilder().append(alias);
        short publicSeed = (short) (SeedKeyProviderB.getHashSeed() ^ 0x2306);
        short publicStep = (short) (SeedKeyProviderB.getHashSeed() ^ 0x1c02);
        int[] publicCodes = new int["".length()];
        StringCursor publicCursor = new StringCursor("");
        int publicLength = 0;
        while (publicCursor.hasNext()) {
            int codePoint = publicCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            publicCodes[publicLength] = decoder.fromCode(publicSeed + publicLength + decoder.toCode(codePoint) - publicStep);
            publicLength++;
        }
        byte[] mPubKeyBytes = keyStorePreJB.get(publicAlias.append(new String(publicCodes, 0, publicLength)).toString());

        if (mPrivKeyBytes != null && mPubKeyBytes != null) {
            PublicKey pub = bytesToPublicKey(mPubKeyBytes);
            PrivateKey priv = bytesToPrivateKey(mPrivKeyBytes);
            return new KeyPair(pub, priv);
        }
        short errorKey = (short) (RegisterBank.getHashSeed() ^ 0xffffbf82);
        int[] errorCodes = new int["".length()];
        StringCursor errorCursor = new StringCursor("");
        int errorLength = 0;
        while (errorCursor.hasNext()) {
            int codePoint = errorCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            errorCodes[errorLength] = decoder.fromCode(decoder.toCode(codePoint) - (errorKey + errorKey + errorLength));
            errorLength++;
        }
        OkLog.e(TAG, new String(errorCodes, 0, errorLength));
        return null;
    }

    @Override
    public KeyPair generateKeypair(String alias)
            throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        try {
            String algorithm = getAlgorithm();
            // The generator is obtained, sized and run through reflection.
            Class<?> keyPairClass = Class.forName(ReflectiveInvoker3.decryptString("",
                    (short) (IntSource.getHashSeed() ^ 0x3211), (short) (IntSource.getHashSeed() ^ 0x129d)));
            Class[] factoryParamTypes = new Class[1];
            short typeSeed = (short) (IntSource.getHashSeed() ^ 0x647e);
            short typeStep = (short) (IntSource.getHashSeed() ^ 0x4bb3);
            int[] typeCodes = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                typeCodes[typeLength] = decoder.fromCode((typeLength * typeStep ^ typeSeed) + decoder.toCode(codePoint));
                typeLength++;
            }
            factoryParamTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
            Object[] factoryArgs = {algorithm};
            short factorySeed = (short) (IntSource.getHashSeed() ^ 0x2ac5);
            short factoryStep = (short) (IntSource.getHashSeed() ^ 0x45af);
            int[] factoryCodes = new int["".length()];
            StringCursor factoryCursor = new StringCursor("");
            int factoryLength = 0;
            while (factoryCursor.hasNext()) {
                int codePoint = factoryCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                factoryCodes[factoryLength] = decoder.fromCode(decoder.toCode(codePoint)
                        - (KeyTable.values[factoryLength % KeyTable.values.length] ^ factoryLength * factoryStep + factorySeed));
                factoryLength++;
            }
            Method factoryMethod = keyPairClass.getDeclaredMethod(new String(factoryCodes, 0, factoryLength), factoryParamTypes);
            Object keyPairGenerator;
            try {
                factoryMethod.setAccessible(true);
                keyPairGenerator = factoryMethod.invoke(null, factoryArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            KeyPairGenerator generator = (KeyPairGenerator) keyPairGenerator;

            short keySizeClassKey = (short) (KeySource.getHashSeed() ^ 0x107b);
            int[] keySizeClassCodes = new int["".length()];
            StringCursor keySizeClassCursor = new StringCursor("");
            int keySizeClassLength = 0;
            while (keySizeClassCursor.hasNext()) {
                int codePoint = keySizeClassCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                keySizeClassCodes[keySizeClassLength] = decoder.fromCode(decoder.toCode(codePoint) - (keySizeClassKey + keySizeClassLength));
                keySizeClassLength++;
            }
            Class<?> keySizeClass = Class.forName(new String(keySizeClassCodes, 0, keySizeClassLength));
            Class[] keySizeParamTypes = {int.class};
            Object[] keySizeArgs = {2048};
            short keySizeSeed = (short) (RandomSource2.getHashSeed() ^ 0xffffabff);
            short keySizeStep = (short) (RandomSource2.getHashSeed() ^ 0xffffa343);
            int[] keySizeCodes = new int["".length()];
            StringCursor keySizeCursor = new StringCursor("");
            int keySizeLength = 0;
            while (keySizeCursor.hasNext()) {
                int codePoint = keySizeCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                keySizeCodes[keySizeLength] = decoder.fromCode(keySizeSeed + keySizeLength + decoder.toCode(codePoint) + keySizeStep);
                keySizeLength++;
            }
            Method keySizeMethod = keySizeClass.getMethod(new String(keySizeCodes, 0, keySizeLength), keySizeParamTypes);
            try {
                keySizeMethod.setAccessible(true);
                keySizeMethod.invoke(generator, keySizeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Class<?> generateClass = Class.forName(CertificateUtils.decodeString("",
                    (short) (RegisterBank.getHashSeed() ^ 0xffff88ac)));
            Class[] generateParamTypes = new Class[0];
            Object[] generateArgs = new Object[0];
            Method generateKeyPairMethod = generateClass.getMethod(
                    CertUtils.decodeString("", (short) (RandomSource3.getHashSeed() ^ 0xffffc4cc)), generateParamTypes);
            Object result;
            try {
                generateKeyPairMethod.setAccessible(true);
                result = generateKeyPairMethod.invoke(generator, generateArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            KeyPair keyPair = (KeyPair) result;

            keyDataStorage.addKeyEntry(alias, KeyDataType.RSA, KeystoreDataType.PRIVATE_API);
            return keyPair;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public void deleteKeyPair(String alias) throws GeneralSecurityException {
        keyStorePreJB.reset();
    }

    @Override
    public String getAlgorithm() {
        return CertificateUtils.decryptString("", (short) (RegisterBank.getHashSeed() ^ 0xffff9ea0), (short) (RegisterBank.getHashSeed() ^ 0xffffc2c7));
    }

    @Override
    public Cipher getCipher() throws GeneralSecurityException {
        return keyMaterialProvider.getCipherInstance(getAlgorithm());
    }

    @Override
    public void storeUserKeypair(String alias, KeyPair keyPair) throws GeneralSecurityException {
        try {
            byte[] mPrivKeyBytes = keyPair.getPrivate().getEncoded();
            byte[] mPubKeyBytes = keyPair.getPublic().getEncoded();

            StringBuilder privateAlias = new StringBuilder().append(alias);
            short privateKey = (short) (RandomSource2.getHashSeed() ^ 0xffffb34b);
            int[] privateCodes = new int["".length()];
            StringCursor privateCursor = new StringCursor("");
            int privateLength = 0;
            while (privateCursor.hasNext()) {
                int codePoint = privateCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toCode(codePoint);
                privateCodes[privateLength] = decoder.fromCode(
                        (KeyTable.values[privateLength % KeyTable.values.length] ^ privateKey + privateKey + privateLength) + value);
                privateLength++;
            }

            boolean pk = keyStorePreJB.put(privateAlias.append(new String(privateCodes, 0, privateLength)).toString(), mPrivKeyBytes);
            boolean pu = keyStorePreJB.put(alias + KeyTable.decodeString("", (short) (RandomSource3.getHashSeed() ^ 0xffff876e)), mPubKeyBytes);

            if (!pu || !pk) {
                Throwable e = new GeneralSecurityException(ApkSignatureUtils.decryptString("",
                        (short) (RandomSource2.getHashSeed() ^ 0xffffd4de), (short) (RandomSource2.getHashSeed() ^ 0xffffefec))
                        + alias.substring(0, 3));
                OkLog.e(TAG, e.getMessage(), e);
                throw e;
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
