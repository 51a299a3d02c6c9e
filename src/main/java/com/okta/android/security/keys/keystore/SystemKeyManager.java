package com.okta.android.security.keys.keystore;

import android.security.keystore.KeyInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.okta.android.security.keys.KeyManager;
import com.okta.android.security.keys.KeyUtils;
import com.okta.android.security.keys.exception.KeyNotFoundException;
import com.okta.android.security.keys.exception.KeystoreLockedException;
import com.okta.android.security.keys.exception.OktaKeystoreException;
import com.okta.android.security.keys.keystore.storage.DbHandler;
import com.okta.android.security.keys.keystore.storage.KeyMetadata;
import com.okta.lib.android.common.utilities.Clock;
import com.okta.lib.android.common.utilities.CommonUtil;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.CertIOException;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import app.integrity.ZipEocdReader;

public abstract class SystemKeyManager implements KeyManager {

    public static final int DEFAULT_KEYPAIR_KEY_SIZE = 2048;
    public static final int DEFAULT_SECRET_KEY_SIZE = 256;
    public static String TAG;
    public static final String DEFAULT_SECRET_KEY_ALGORITHM;
    public static final String DEFAULT_KEYSTORE_NAME;
    public static final String DEFAULT_KEYPAIR_ALGORITHM;

    // Decodes the obfuscated constants.
    static {
        TAG = "";
        short tagKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffa555);
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasMore()) {
            int codePoint = tagCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            tagChars[tagLength] = decoder.decodeChar(decoder.offsetOf(codePoint) - (tagKey + tagLength));
            tagLength++;
        }
        TAG = new String(tagChars, 0, tagLength);

        short secretKey = (short) (SeedKeyProviderB.nextKey() ^ 0x69f7);
        short secretKey2 = (short) (SeedKeyProviderB.nextKey() ^ 0x395);
        int[] secretChars = new int["".length()];
        StringCursor secretCursor = new StringCursor("");
        int secretLength = 0;
        while (secretCursor.hasMore()) {
            int codePoint = secretCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            secretChars[secretLength] = decoder.decodeChar(secretKey + secretLength + decoder.offsetOf(codePoint) + secretKey2);
            secretLength++;
        }
        DEFAULT_SECRET_KEY_ALGORITHM = new String(secretChars, 0, secretLength);

        short keystoreKey = (short) (SeededRandom.nextInt() ^ 0x455d);
        int[] keystoreChars = new int["".length()];
        StringCursor keystoreCursor = new StringCursor("");
        int keystoreLength = 0;
        while (keystoreCursor.hasMore()) {
            int codePoint = keystoreCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            keystoreChars[keystoreLength] = decoder.decodeChar((keystoreKey ^ keystoreLength) + decoder.offsetOf(codePoint));
            keystoreLength++;
        }
        DEFAULT_KEYSTORE_NAME = new String(keystoreChars, 0, keystoreLength);

        short keyPairKey = (short) (RandomSource.nextInt() ^ 0xffffb5ea);
        int[] keyPairChars = new int["".length()];
        StringCursor keyPairCursor = new StringCursor("");
        int keyPairLength = 0;
        while (keyPairCursor.hasMore()) {
            int codePoint = keyPairCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            keyPairChars[keyPairLength] = decoder.decodeChar(decoder.offsetOf(codePoint) - (keyPairKey ^ keyPairLength));
            keyPairLength++;
        }
        DEFAULT_KEYPAIR_ALGORITHM = new String(keyPairChars, 0, keyPairLength);
    }

    public final KeyUtils keyUtils;
    public final Clock clock;
    public final CommonUtil commonUtil;
    public final DbHandler dbHandler;

    public SystemKeyManager(KeyUtils keyUtils,
                            Clock clock,
                            CommonUtil commonUtil,
                            DbHandler dbHandler) {
        this.keyUtils = keyUtils;
        this.clock = clock;
        this.commonUtil = commonUtil;
        this.dbHandler = dbHandler;
    }

    @NonNull
    @Override
    public KeyPair generateKeyPair(String alias) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException {
        return generateKeyPair(alias, SystemKeyManager.DEFAULT_KEYPAIR_KEY_SIZE, new HashSet<Integer>(),
                CertificateUtils.decodeString("", (short) (RandomSource2.getEntropyInt() ^ 0xffffe8e0),
                        (short) (RandomSource2.getEntropyInt() ^ 0xffffe04e)));
    }

    @Override
    @NonNull
    public abstract KeyPair generateKeyPair(String alias, int keySize, @NonNull Set<Integer> usages, String algorithm)
            throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException;

    @NonNull
    private Certificate getCertificateInternal(@NonNull KeyStore keyStore, @NonNull String alias) throws GeneralSecurityException, KeyNotFoundException {
        try {
            Class<?> keyStoreClass = Class.forName(CertificateUtils.decodeText("",
                    (short) (IntSource.next() ^ 0x6f0f), (short) (IntSource.next() ^ 0x248d)));
            Class[] certificateTypes = new Class[1];
            short typeKey = (short) (RandomSource3.nextInt2() ^ 0xffffa96e);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasMore()) {
                int codePoint = typeCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                typeChars[typeLength] = decoder.decodeChar(typeKey + typeLength + decoder.offsetOf(codePoint));
                typeLength++;
            }
            certificateTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] certificateArgs = {alias};
            short methodKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffa194);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasMore()) {
                int codePoint = methodCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                methodChars[methodLength] = decoder.decodeChar(methodKey + methodKey + methodLength + decoder.offsetOf(codePoint));
                methodLength++;
            }
            Method certificateMethod = keyStoreClass.getMethod(new String(methodChars, 0, methodLength), certificateTypes);
            Object certificateResult;
            try {
                certificateMethod.setAccessible(true);
                certificateResult = certificateMethod.invoke(keyStore, certificateArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Certificate certificate = (Certificate) certificateResult;
            if (certificate == null) {
                short entryClassKey = (short) (RandomSource2.getEntropyInt() ^ 0xffff82b9);
                int[] entryClassChars = new int["".length()];
                StringCursor entryClassCursor = new StringCursor("");
                int entryClassLength = 0;
                while (entryClassCursor.hasMore()) {
                    int codePoint = entryClassCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    entryClassChars[entryClassLength] = decoder.decodeChar(decoder.offsetOf(codePoint)
                            - (KeyTable.keys[entryClassLength % KeyTable.keys.length] ^ entryClassKey + entryClassLength));
                    entryClassLength++;
                }
                Class<?> entryOwnerClass = Class.forName(new String(entryClassChars, 0, entryClassLength));
                Class[] entryTypes = new Class[2];
                short aliasTypeKey = (short) (IntSource.next() ^ 0xb1b);
                short aliasTypeKey2 = (short) (IntSource.next() ^ 0x4b9f);
                int[] aliasTypeChars = new int["".length()];
                StringCursor aliasTypeCursor = new StringCursor("");
                int aliasTypeLength = 0;
                while (aliasTypeCursor.hasMore()) {
                    int codePoint = aliasTypeCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    aliasTypeChars[aliasTypeLength] = decoder.decodeChar(aliasTypeKey + aliasTypeLength + decoder.offsetOf(codePoint) - aliasTypeKey2);
                    aliasTypeLength++;
                }
                entryTypes[0] = Class.forName(new String(aliasTypeChars, 0, aliasTypeLength));
                entryTypes[1] = Class.forName(KeyTable.decodeValue("",
                        (short) (KeySource.getKey() ^ 0x2b8a)));
                Object[] entryArgs = {alias, null};
                short entryMethodKey = (short) (RegisterBank.getHashSeed() ^ 0xffffbc8b);
                int[] entryMethodChars = new int["".length()];
                StringCursor entryMethodCursor = new StringCursor("");
                int entryMethodLength = 0;
                while (entryMethodCursor.hasMore()) {
                    int codePoint = entryMethodCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int offset = decoder.offsetOf(codePoint);
                    entryMethodChars[entryMethodLength] = decoder.decodeChar((KeyTable.keys[entryMethodLength % KeyTable.keys.length]
                            ^ entryMethodKey + entryMethodKey + entryMethodLength) + offset);
                    entryMethodLength++;
                }
                Method entryMethod = entryOwnerClass.getMethod(new String(entryMethodChars, 0, entryMethodLength), entryTypes);
                Object entryResult;
                try {
                    entryMethod.setAccessible(true);
                    entryResult = entryMethod.invoke(keyStore, entryArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) entryResult;
                if (entry == null) {
                    throw new KeyNotFoundException();
                }
                short entryTypeKey = (short) (IntSource.next() ^ 0x7a66);
                int[] entryTypeChars = new int["".length()];
                StringCursor entryTypeCursor = new StringCursor("");
                int entryTypeLength = 0;
                while (entryTypeCursor.hasMore()) {
                    int codePoint = entryTypeCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    entryTypeChars[entryTypeLength] = decoder.decodeChar(decoder.offsetOf(codePoint)
                            - (entryTypeKey + entryTypeKey + entryTypeKey + entryTypeLength));
                    entryTypeLength++;
                }
                Class<?> entryClass = Class.forName(new String(entryTypeChars, 0, entryTypeLength));
                Method entryCertificateMethod = entryClass.getMethod(ApkSignatureUtils.decodeString("",
                        (short) (SeedKeyProviderB.nextKey() ^ 0x2010), (short) (SeedKeyProviderB.nextKey() ^ 0x16e8)), new Class[0]);
                Object entryCertificate;
                try {
                    entryCertificateMethod.setAccessible(true);
                    entryCertificate = entryCertificateMethod.invoke(entry, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                certificate = (Certificate) entryCertificate;
            }
            if (certificate == null) {
                throw new GeneralSecurityException(CertUtils.decodeStringWithKeys("",
                        (short) (RegisterBank.getHashSeed() ^ 0xffffdaaf), (short) (RegisterBank.getHashSeed() ^ 0xffffa872)));
            }
            return certificate;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    @NonNull
    public KeyPair generateKeyPair(String alias, String keyPairAlgorithm, AlgorithmParameterSpec spec) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException {
        try {
            String parseKeyPairGeneratorAlgorithm = keyUtils.parseKeyPairGeneratorAlgorithm(keyPairAlgorithm);
            String blockRegistry = KeyTable.decodeValue("",
                    (short) (RandomSource2.getEntropyInt() ^ 0xffffbc5b));
            short generatorKey = (short) (KeySource.getKey() ^ 0x3502);
            int[] generatorChars = new int["".length()];
            StringCursor generatorCursor = new StringCursor("");
            int generatorLength = 0;
            while (generatorCursor.hasMore()) {
                int codePoint = generatorCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int offset = decoder.offsetOf(codePoint);
                generatorChars[generatorLength] = decoder.decodeChar((KeyTable.keys[generatorLength % KeyTable.keys.length]
                        ^ generatorKey + generatorKey + generatorLength) + offset);
                generatorLength++;
            }
            Class<?> generatorClass = Class.forName(new String(generatorChars, 0, generatorLength));
            Class[] factoryTypes = {Class.forName(KeyTable.decodeName("",
                    (short) (KeySource.getKey() ^ 0x13be))),
                    Class.forName(ApkSignatureUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffe710),
                            (short) (RandomSource.nextInt() ^ 0xffff80c7)))};
            Object[] factoryArgs = {parseKeyPairGeneratorAlgorithm, blockRegistry};
            Method factoryMethod = generatorClass.getDeclaredMethod(CertUtils.decodeStringWithKeys("",
                    (short) (IntSource.next() ^ 0x4d32), (short) (IntSource.next() ^ 0x7f51)), factoryTypes);
            Object generatorObject;
            try {
                factoryMethod.setAccessible(true);
                generatorObject = factoryMethod.invoke(null, factoryArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            KeyPairGenerator generator = (KeyPairGenerator) generatorObject;
            Class<?> initClass = Class.forName(FileCacheUtilKt.decodeName("",
                    (short) (IntSource.next() ^ 0x6fe8)));
            Class[] initTypes = new Class[1];
            short specTypeKey = (short) (KeySource.getKey() ^ 0x9fb);
            short specTypeStep = (short) (KeySource.getKey() ^ 0x3765);
            int[] specTypeChars = new int["".length()];
            StringCursor specTypeCursor = new StringCursor("");
            int specTypeLength = 0;
            while (specTypeCursor.hasMore()) {
                int codePoint = specTypeCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                specTypeChars[specTypeLength] = decoder.decodeChar(decoder.offsetOf(codePoint) - (specTypeLength * specTypeStep ^ specTypeKey));
                specTypeLength++;
            }
            initTypes[0] = Class.forName(new String(specTypeChars, 0, specTypeLength));
            Object[] initArgs = {spec};
            short initMethodKey = (short) (RandomSource3.nextInt2() ^ 0xffff92eb);
            short initMethodStep = (short) (RandomSource3.nextInt2() ^ 0xfffffc31);
            int[] initMethodChars = new int["".length()];
            StringCursor initMethodCursor = new StringCursor("");
            int initMethodLength = 0;
            while (initMethodCursor.hasMore()) {
                int codePoint = initMethodCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                initMethodChars[initMethodLength] = decoder.decodeChar((initMethodLength * initMethodStep ^ initMethodKey) + decoder.offsetOf(codePoint));
                initMethodLength++;
            }
            Method initMethod = initClass.getMethod(new String(initMethodChars, 0, initMethodLength), initTypes);
            try {
                initMethod.setAccessible(true);
                initMethod.invoke(generator, initArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Log.v(TAG,
                    StringDecoder.decodeSequence("", (short) (IntSource.next() ^ 0xbef),
                            (short) (IntSource.next() ^ 0xc95)));
            Class<?> generateClass = Class.forName(KeyTable.decodeKey("",
                    (short) (RandomSource2.getEntropyInt() ^ 0xffffa8af)));
            Method generateMethod = generateClass.getMethod(SecurityChecks.decodeString("", (short) (SeedKeyProviderB.nextKey() ^ 0x2bac),
                    (short) (SeedKeyProviderB.nextKey() ^ 0x16ed)), new Class[0]);
            Object keyPairObject;
            try {
                generateMethod.setAccessible(true);
                keyPairObject = generateMethod.invoke(generator, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            KeyPair keyPair = (KeyPair) keyPairObject;
            long currentTimeMillis = this.clock.currentTimeMillis();
            this.dbHandler.postKeyMetadata(new KeyMetadata(currentTimeMillis, currentTimeMillis, alias, KeyManagerType.SYSTEM, this.commonUtil.getOSVersionInt(), this.commonUtil.getAppVersion()));
            return keyPair;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    @NonNull
    public X509Certificate getCertificate(String alias) throws GeneralSecurityException, OktaKeystoreException {
        try {
            KeyStore keyStore = getKeyStore();
            KeyUtils keyUtils = this.keyUtils;
            final Certificate certificateInternal = getCertificateInternal(keyStore, alias);
            short classKey = (short) (IntSource.next() ^ 0xe35);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasMore()) {
                int codePoint = classCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                classChars[classLength] = decoder.decodeChar((classKey ^ classLength) + decoder.offsetOf(codePoint));
                classLength++;
            }
            Class<?> cls = Class.forName(new String(classChars, 0, classLength));
            short methodKey = (short) (SeededRandom.nextInt() ^ 0x6373);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasMore()) {
                int codePoint = methodCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                methodChars[methodLength] = decoder.decodeChar(decoder.offsetOf(codePoint) - (methodKey ^ methodLength));
                methodLength++;
            }
            Method method = cls.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
            Object encoded;
            try {
                method.setAccessible(true);
                encoded = method.invoke(certificateInternal, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return keyUtils.bytesToCert((byte[]) encoded);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    @NonNull
    public KeySpec getKeySpec(String alias) throws KeyStoreException, KeystoreLockedException, KeyNotFoundException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {
        try {
            final KeyStore keyStore = getKeyStore();
            short classKey = (short) (SeededRandom.nextInt() ^ 0x92a);
            short classStep = (short) (SeededRandom.nextInt() ^ 0x9b7);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasMore()) {
                int codePoint = classCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int offset = decoder.offsetOf(codePoint);
                classChars[classLength] = decoder.decodeChar((KeyTable.keys[classLength % KeyTable.keys.length]
                        ^ classKey + classKey + classLength * classStep) + offset);
                classLength++;
            }
            String str = new String(classChars, 0, classLength);
            Class<?> keyStoreClass = Class.forName(str);
            Class[] keyTypes = new Class[2];
            String aliasTypeName = KeyTable.decodeEntry("",
                    (short) (RandomSource2.getEntropyInt() ^ 0xffffc7ae));
            keyTypes[0] = Class.forName(aliasTypeName);
            keyTypes[1] = char[].class;
            Object[] keyArgs = new Object[]{alias, null};
            String keyMethodName = KeyTable.decodeSecret("", (short) (IntSource.next() ^ 0x40cf));
            Key key;
            try {
                Method method = keyStoreClass.getMethod(keyMethodName, keyTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(keyStore, keyArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                key = (Key) result;
            } catch (NoSuchAlgorithmException | UnrecoverableEntryException e) {
                throw new KeyNotFoundException(e);
            }
            if (key == null) {
                throw new KeyNotFoundException(new Exception(CertificateUtils.decodeString("",
                        (short) (SeededRandom.nextInt() ^ 0x2a0d), (short) (SeededRandom.nextInt() ^ 0x440d))));
            }
            String algorithm = key.getAlgorithm();
            short providerKey = (short) (RandomSource.nextInt() ^ 0xffff8fa7);
            int[] providerChars = new int["".length()];
            StringCursor providerCursor = new StringCursor("");
            int providerLength = 0;
            while (providerCursor.hasMore()) {
                int codePoint = providerCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                providerChars[providerLength] = decoder.decodeChar(decoder.offsetOf(codePoint)
                        - (KeyTable.keys[providerLength % KeyTable.keys.length] ^ providerKey + providerLength));
                providerLength++;
            }
            return KeyFactory.getInstance(algorithm, new String(providerChars, 0, providerLength)).getKeySpec(key, KeyInfo.class);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    public KeyStore getKeyStore() throws KeystoreLockedException, KeyStoreException {
        try {
            String keystoreType = KeyTable.decodeValue("", (short) (SeededRandom.nextInt() ^ 0x3fa6));
            Class<?> keyStoreClass = Class.forName(FileCacheUtilKt.decodeText("",
                    (short) (RegisterBank.getHashSeed() ^ 0xffffd765)));
            Class[] factoryTypes = new Class[1];
            short typeKey = (short) (RandomSource.nextInt() ^ 0xffffc2f8);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasMore()) {
                int codePoint = typeCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                typeChars[typeLength] = decoder.decodeChar(decoder.offsetOf(codePoint) - (typeKey + typeKey + typeKey + typeLength));
                typeLength++;
            }
            factoryTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] factoryArgs = {keystoreType};
            short factoryKey = (short) (RandomSource2.getEntropyInt() ^ 0xfffffaab);
            short factoryKey2 = (short) (RandomSource2.getEntropyInt() ^ 0xffffceb1);
            int[] factoryChars = new int["".length()];
            StringCursor factoryCursor = new StringCursor("");
            int factoryLength = 0;
            while (factoryCursor.hasMore()) {
                int codePoint = factoryCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                factoryChars[factoryLength] = decoder.decodeChar(decoder.offsetOf(codePoint) - (factoryKey + factoryLength) + factoryKey2);
                factoryLength++;
            }
            Method factoryMethod = keyStoreClass.getDeclaredMethod(new String(factoryChars, 0, factoryLength), factoryTypes);
            Object keyStoreObject;
            try {
                factoryMethod.setAccessible(true);
                keyStoreObject = factoryMethod.invoke(null, factoryArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            KeyStore keyStore = (KeyStore) keyStoreObject;
            String loadClassName = CertUtils.decodeStringWithKeys("",
                    (short) (SeededRandom.nextInt() ^ 0x20d3), (short) (SeededRandom.nextInt() ^ 0x33be));
            Class<?> loadClass = Class.forName(loadClassName);
            Class[] loadTypes = new Class[1];
            short paramKey = (short) (KeySource.getKey() ^ 0x293f);
            int[] paramChars = new int["".length()];
            StringCursor paramCursor = new StringCursor("");
            int paramLength = 0;
            while (paramCursor.hasMore()) {
                int codePoint = paramCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                paramChars[paramLength] = decoder.decodeChar(paramKey + paramKey + paramKey + paramLength + decoder.offsetOf(codePoint));
                paramLength++;
            }
            String paramTypeName = new String(paramChars, 0, paramLength);
            loadTypes[0] = Class.forName(paramTypeName);
            Object[] loadArgs = new Object[]{null};
            short loadKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffa02d);
            short loadStep = (short) (RandomSource2.getEntropyInt() ^ 0xffff946d);
            int[] loadChars = new int["".length()];
            StringCursor loadCursor = new StringCursor("");
            int loadLength = 0;
            while (loadCursor.hasMore()) {
                int codePoint = loadCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                loadChars[loadLength] = decoder.decodeChar(decoder.offsetOf(codePoint) - (loadLength * loadStep ^ loadKey));
                loadLength++;
            }
            String loadMethodName = new String(loadChars, 0, loadLength);
            try {
                Method method = loadClass.getMethod(loadMethodName, loadTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(keyStore, loadArgs);
                    return keyStore;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (IOException | CertificateException | NoSuchAlgorithmException e) {
                Log.v(TAG, ZipEocdReader.decodeMessage("",
                        (short) (RandomSource.nextInt() ^ 0xffff8963), (short) (RandomSource.nextInt() ^ 0xffff9b87)));
                throw new KeystoreLockedException(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @NonNull
    @Override
    public KeyPair getKeypair(String alias) throws KeyStoreException, KeystoreLockedException, KeyNotFoundException {
        try {
            KeyStore keyStore = getKeyStore();
            String keyStoreClassName = StringDecoder.decodeSequence("", (short) (RandomSource2.getEntropyInt() ^ 0xfffffec1),
                    (short) (RandomSource2.getEntropyInt() ^ 0xffffe846));
            Class<?> keyStoreClass = Class.forName(keyStoreClassName);
            Class[] keyTypes = new Class[2];
            short aliasTypeKey = (short) (KeySource.getKey() ^ 0x79b4);
            int[] aliasTypeChars = new int["".length()];
            StringCursor aliasTypeCursor = new StringCursor("");
            int aliasTypeLength = 0;
            while (aliasTypeCursor.hasMore()) {
                int codePoint = aliasTypeCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                aliasTypeChars[aliasTypeLength] = decoder.decodeChar(decoder.offsetOf(codePoint) - (aliasTypeKey + aliasTypeLength));
                aliasTypeLength++;
            }
            String aliasTypeName = new String(aliasTypeChars, 0, aliasTypeLength);
            keyTypes[0] = Class.forName(aliasTypeName);
            keyTypes[1] = char[].class;
            Object[] keyArgs = new Object[]{alias, null};
            String keyMethodName = SecurityChecks.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff9c32),
                    (short) (RandomSource.nextInt() ^ 0xffff8c4f));
            PrivateKey privateKey;
            try {
                Method method = keyStoreClass.getMethod(keyMethodName, keyTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(keyStore, keyArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                privateKey = (PrivateKey) result;
            } catch (NoSuchAlgorithmException | UnrecoverableEntryException e) {
                throw new KeyNotFoundException(e);
            }
            if (privateKey == null) {
                throw new KeyNotFoundException(new Exception(CertificateUtils.decodeText("",
                        (short) (SeedKeyProviderB.nextKey() ^ 0x5193), (short) (SeedKeyProviderB.nextKey() ^ 0x5b67))));
            }
            Certificate certificateInternal;
            try {
                certificateInternal = getCertificateInternal(keyStore, alias);
            } catch (GeneralSecurityException e) {
                throw new KeyNotFoundException(e);
            }
            String certificateClassName = CertificateUtils.decodeName("", (short) (SeedKeyProviderB.nextKey() ^ 0x32dc));
            Class<?> certificateClass = Class.forName(certificateClassName);
            short publicKeyMethodKey = (short) (RandomSource.nextInt() ^ 0xffffd632);
            int[] publicKeyMethodChars = new int["".length()];
            StringCursor publicKeyMethodCursor = new StringCursor("");
            int publicKeyMethodLength = 0;
            while (publicKeyMethodCursor.hasMore()) {
                int codePoint = publicKeyMethodCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                publicKeyMethodChars[publicKeyMethodLength] = decoder.decodeChar(decoder.offsetOf(codePoint) - (publicKeyMethodKey ^ publicKeyMethodLength));
                publicKeyMethodLength++;
            }
            String publicKeyMethodName = new String(publicKeyMethodChars, 0, publicKeyMethodLength);
            PublicKey publicKey;
            try {
                Method method = certificateClass.getMethod(publicKeyMethodName, new Class[0]);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(certificateInternal, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                publicKey = (PublicKey) result;
            } catch (GeneralSecurityException e) {
                throw new KeyNotFoundException(e);
            }
            return new KeyPair(publicKey, privateKey);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    @NonNull
    public X509Certificate createCertificate(@NonNull KeyPair keyPair, @NonNull Set<Integer> usages, @NonNull X500Name name) throws CertIOException, OperatorCreationException, CertificateException {
        BigInteger valueOf = BigInteger.valueOf(this.clock.currentTimeMillis());
        Calendar instance = Calendar.getInstance();
        Date time = instance.getTime();
        instance.add(1, 1);
        Date expiry = instance.getTime();
        X509v3CertificateBuilder jcaX509v3CertificateBuilder = new JcaX509v3CertificateBuilder(name, valueOf, time, expiry, name, keyPair.getPublic());
        jcaX509v3CertificateBuilder.addExtension(Extension.keyUsage, false, new KeyUsage(144));
        X509CertificateHolder build = jcaX509v3CertificateBuilder.build(new JcaContentSignerBuilder(MiscUtil.decodeText("",
                (short) (RandomSource.nextInt() ^ 0xffff8c9a))).build(keyPair.getPrivate()));
        X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(build);
        long currentTimeMillis = this.clock.currentTimeMillis();
        this.dbHandler.postKeyMetadata(new KeyMetadata(currentTimeMillis, currentTimeMillis,
                name.toString(), KeyManagerType.SYSTEM, this.commonUtil.getOSVersionInt(),
                this.commonUtil.getAppVersion()));
        return certificate;
    }

    @Override
    public void clearEntry(String alias) throws KeyStoreException, KeystoreLockedException {
        try {
            short messageKey = (short) (RandomSource2.getEntropyInt() ^ 0xffff970d);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasMore()) {
                int codePoint = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                messageChars[messageLength] = decoder.decodeChar(messageKey + messageKey + messageKey + messageLength + decoder.offsetOf(codePoint));
                messageLength++;
            }
            Log.d(TAG, new String(messageChars, 0, messageLength) + alias);
            KeyStore keyStore = getKeyStore();
            short classKey = (short) (RegisterBank.getHashSeed() ^ 0xffffa166);
            short classStep = (short) (RegisterBank.getHashSeed() ^ 0xffff9360);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasMore()) {
                int codePoint = classCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                classChars[classLength] = decoder.decodeChar(decoder.offsetOf(codePoint) - (classLength * classStep ^ classKey));
                classLength++;
            }
            Class<?> keyStoreClass = Class.forName(new String(classChars, 0, classLength));
            Class[] deleteTypes = new Class[1];
            short typeKey = (short) (RegisterBank.getHashSeed() ^ 0xffffc36f);
            short typeStep = (short) (RegisterBank.getHashSeed() ^ 0xffff8116);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasMore()) {
                int codePoint = typeCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                typeChars[typeLength] = decoder.decodeChar((typeLength * typeStep ^ typeKey) + decoder.offsetOf(codePoint));
                typeLength++;
            }
            deleteTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] deleteArgs = {alias};
            Method method = keyStoreClass.getMethod(StringDecoder.decodeSequence("", (short) (RandomSource3.nextInt2() ^ 0xffffc72e),
                    (short) (RandomSource3.nextInt2() ^ 0xffffd0a8)), deleteTypes);
            try {
                method.setAccessible(true);
                method.invoke(keyStore, deleteArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.dbHandler.clearKeyMetadata(alias);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void clearKeystore() throws KeyStoreException, KeystoreLockedException {
        try {
            short messageKey = (short) (IntSource.next() ^ 0x3cd5);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasMore()) {
                int codePoint = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                messageChars[messageLength] = decoder.decodeChar(decoder.offsetOf(codePoint) - (messageKey + messageLength));
                messageLength++;
            }
            Log.d(TAG, new String(messageChars, 0, messageLength));
            KeyStore keyStore = getKeyStore();
            Class<?> keyStoreClass = Class.forName(SecurityChecks.decodeString("",
                    (short) (RandomSource.nextInt() ^ 0xfffff45c), (short) (RandomSource.nextInt() ^ 0xffffb56d)));
            short aliasesKey = (short) (RegisterBank.getHashSeed() ^ 0xffffb9c0);
            int[] aliasesChars = new int["".length()];
            StringCursor aliasesCursor = new StringCursor("");
            int aliasesLength = 0;
            while (aliasesCursor.hasMore()) {
                int codePoint = aliasesCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                aliasesChars[aliasesLength] = decoder.decodeChar((aliasesKey ^ aliasesLength) + decoder.offsetOf(codePoint));
                aliasesLength++;
            }
            Method aliasesMethod = keyStoreClass.getMethod(new String(aliasesChars, 0, aliasesLength), new Class[0]);
            Object aliasesResult;
            try {
                aliasesMethod.setAccessible(true);
                aliasesResult = aliasesMethod.invoke(keyStore, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Enumeration aliases = (Enumeration) aliasesResult;
            while (aliases.hasMoreElements()) {
                String nextElement = (String) aliases.nextElement();
                Class<?> deleteClass = Class.forName(CertUtils.decodeString("",
                        (short) (RandomSource3.nextInt2() ^ 0xffffd725)));
                Class[] deleteTypes = new Class[1];
                short typeKey = (short) (KeySource.getKey() ^ 0x7c7b);
                short typeStep = (short) (KeySource.getKey() ^ 0x7e8a);
                int[] typeChars = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasMore()) {
                    int codePoint = typeCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int offset = decoder.offsetOf(codePoint);
                    typeChars[typeLength] = decoder.decodeChar((KeyTable.keys[typeLength % KeyTable.keys.length]
                            ^ typeKey + typeKey + typeLength * typeStep) + offset);
                    typeLength++;
                }
                deleteTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                Object[] deleteArgs = {nextElement};
                short deleteKey = (short) (SeededRandom.nextInt() ^ 0xdf3);
                int[] deleteChars = new int["".length()];
                StringCursor deleteCursor = new StringCursor("");
                int deleteLength = 0;
                while (deleteCursor.hasMore()) {
                    int codePoint = deleteCursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    deleteChars[deleteLength] = decoder.decodeChar(deleteKey + deleteLength + decoder.offsetOf(codePoint));
                    deleteLength++;
                }
                Method method = deleteClass.getMethod(new String(deleteChars, 0, deleteLength), deleteTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(keyStore, deleteArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                this.dbHandler.clearKeyMetadata(nextElement);
                Log.v(TAG,
                        KeyTable.decodeSecret("", (short) (KeySource.getKey() ^ 0x2e3b)) + nextElement);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
