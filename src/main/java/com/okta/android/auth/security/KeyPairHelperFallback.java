package com.okta.android.auth.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.common.io.ByteStreams;
import com.okta.android.auth.data.CommonPreferences;
import com.okta.android.auth.data.IOUtils;
import com.okta.android.auth.data.database.keystorage.KeyDataType;
import com.okta.android.auth.data.database.keystorage.KeystoreDataType;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.security.idx.KeyMaterialProvider;
import com.okta.lib.android.common.annotation.ApplicationContext;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.bouncycastle.operator.OperatorCreationException;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.EntryDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.LabelDecoder;
import app.integrity.NameDecoder;
import app.integrity.PairDecoder;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedProvider;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;
import app.integrity.ValueDecoder;
import app.integrity.ZipEocdReader;

@Singleton
public class KeyPairHelperFallback extends KeyPairHelper {

    public static String TAG;
    public static final String MUST_HAVE_AN_ALIAS;
    public static final String KEY_ENTRY_PREF_SUFFIX;
    public static final String KEYSTORE_PREF_SUFFIX;

    static {
        TAG = ApkSignatureUtils.decodeString("", (short) (0x3fec ^ SeededRandom.nextInt3()), (short) (0x1361 ^ SeededRandom.nextInt3())); //$NON-NLS-1$
        short aliasKey = (short) (KeySource.nextKeyInt() ^ 0x1bd8);
        short aliasOffset = (short) (KeySource.nextKeyInt() ^ 0x89c);
        int[] aliasChars = new int["".length()];
        StringCursor aliasCursor = new StringCursor("");
        int aliasLength = 0;
        while (aliasCursor.hasNext()) {
            int codePoint = aliasCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            aliasChars[aliasLength] = decoder.fromValue(decoder.toValue(codePoint) - (aliasKey + aliasLength) - aliasOffset);
            aliasLength++;
        }
        MUST_HAVE_AN_ALIAS = new String(aliasChars, 0, aliasLength);
        KEY_ENTRY_PREF_SUFFIX = EntryDecoder.decode("", (short) (RegisterBank.getHashSeed() ^ 0xfffff9b3)); //$NON-NLS-1$
        KEYSTORE_PREF_SUFFIX = PairDecoder.decode("", (short) (SeedProvider.nextSeed() ^ 0x7a2d), (short) (SeedProvider.nextSeed() ^ 0x71a9)); //$NON-NLS-1$
    }

    public final Context context;
    public final KeyStoreWrapper keyStoreWrapper;
    public final CommonPreferences prefs;
    public final AndroidIDPasswordGenerator androidIDPasswordGenerator;
    public final SerialPasswordGenerator serialPasswordGenerator;
    public final KeyMaterialProvider keyMaterialProvider;
    public Map<String, KeyStore> keystoreCache = new HashMap<>();
    public Map<String, String> keyCache = new HashMap<>();
    public Map<String, byte[]> keystoreFileCache = new HashMap<>();
    public PasswordGenerator passwordGenerator;

    @Inject
    public KeyPairHelperFallback(@ApplicationContext Context context,
                          @Named("oktaVerifyDefaultSharedPrefs") CommonPreferences prefs,
                          KeyStoreWrapper keystoreWrapper,
                          AndroidIDPasswordGenerator androidIDPasswordGenerator,
                          SerialPasswordGenerator serialPasswordGenerator,
                          KeyMaterialProvider keyMaterialProvider) {
        this.context = context;
        this.prefs = prefs;
        this.keyStoreWrapper = keystoreWrapper;
        this.androidIDPasswordGenerator = androidIDPasswordGenerator;
        this.serialPasswordGenerator = serialPasswordGenerator;
        this.keyMaterialProvider = keyMaterialProvider;
    }

    @Override
    public synchronized void deleteKeyPair(String alias) throws GeneralSecurityException {
        setPasswordGeneratorHelper(alias);
        String aliasWithSuffix = appendAliasWithPaddingTypeSuffix(alias, passwordGenerator.getPaddingType());
        File file = getKeystoreFile(aliasWithSuffix);
        if (!file.delete()) {
            if (file.exists()) {
                throw new GeneralSecurityException(KeyTable.decodeLabel("", (short) (0x948b ^ RandomSource.nextInt())) + alias.substring(0,3));
            }
        }
        clearKeystorePassword(aliasWithSuffix);
        clearKeyPassword(aliasWithSuffix);
        keyDataStorage.deleteKeyEntry(alias);
    }

    @Override
    public KeyPair generateKeypair(String alias) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        try {
            if (TextUtils.isEmpty(alias)) {
                throw new IllegalArgumentException(LabelDecoder.decodePair("", (short) (0xc0d5 ^ RegisterBank.getHashSeed()), (short) (0xfc83 ^ RegisterBank.getHashSeed()))); //$NON-NLS-1$
            }

            String algorithm = getAlgorithm();

            // The generator is created, initialized and run through reflection.
            Class<?> generatorClass = Class.forName(KeyTable.decodeAlias("", (short) (RandomSource.nextInt() ^ 0xffffd3d6)));
            Class<?>[] factoryTypes = {Class.forName(ValueDecoder.decode("", (short) (RandomSource3.nextInt2() ^ 0xffffa0d7)))};
            Object[] factoryArgs = {algorithm};
            short factoryKey = (short) (SeededRandom.nextInt3() ^ 0x7aed);
            short factoryOffset = (short) (SeededRandom.nextInt3() ^ 0x2130);
            int[] factoryChars = new int["".length()];
            StringCursor factoryCursor = new StringCursor("");
            int factoryLength = 0;
            while (factoryCursor.hasNext()) {
                int codePoint = factoryCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                factoryChars[factoryLength] = decoder.fromValue(factoryKey + factoryLength + decoder.toValue(codePoint) - factoryOffset);
                factoryLength++;
            }
            Method factoryMethod = generatorClass.getDeclaredMethod(new String(factoryChars, 0, factoryLength), factoryTypes);
            Object factoryResult;
            try {
                factoryMethod.setAccessible(true);
                factoryResult = factoryMethod.invoke(null, factoryArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            KeyPairGenerator generator = (KeyPairGenerator) factoryResult;

            // Key size in bits.
            Class<?> initClass = Class.forName(KeyTable.decodeKey("", (short) (IntSource.nextInt() ^ 0x2910)));
            Class<?>[] initTypes = {int.class};
            Object[] initArgs = {2048};
            Method initMethod = initClass.getMethod(EntryDecoder.decodeAlt("", (short) (SeededRandom.nextInt3() ^ 0x7790)), initTypes);
            try {
                initMethod.setAccessible(true);
                initMethod.invoke(generator, initArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Class<?> generateClass = Class.forName(KeyTable.decodeName("", (short) (KeySource.nextKeyInt() ^ 0x473)));
            Class<?>[] generateTypes = new Class<?>[0];
            Object[] generateArgs = new Object[0];
            short generateKey = (short) (SeedProvider.nextSeed() ^ 0x3448);
            short generateOffset = (short) (SeedProvider.nextSeed() ^ 0x5cd8);
            int[] generateChars = new int["".length()];
            StringCursor generateCursor = new StringCursor("");
            int generateLength = 0;
            while (generateCursor.hasNext()) {
                int codePoint = generateCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                generateChars[generateLength] = decoder.fromValue(decoder.toValue(codePoint) - (generateKey + generateLength) + generateOffset);
                generateLength++;
            }
            Method generateMethod = generateClass.getMethod(new String(generateChars, 0, generateLength), generateTypes);
            Object keys;
            try {
                generateMethod.setAccessible(true);
                keys = generateMethod.invoke(generator, generateArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            return (KeyPair) keys;
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    @Override
    public String getAlgorithm() {
        short key = (short) (IntSource.nextInt() ^ 0x7389);
        int[] algorithmChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            algorithmChars[length] = decoder.fromValue(key + key + key + length + decoder.toValue(codePoint));
            length++;
        }
        return new String(algorithmChars, 0, length);
    }

    @Override
    public Cipher getCipher() throws GeneralSecurityException {
        return keyMaterialProvider.getCipherInstance(getAlgorithm());
    }

    @Override
    public synchronized KeyPair getKeypair(String alias) throws GeneralSecurityException {
        try {
            if (TextUtils.isEmpty(alias)) {
                throw new IllegalArgumentException(CertificateUtils.decryptStringShort("", (short) (0xb60f ^ RandomSource2.getEntropyInt()))); //$NON-NLS-1$
            }

            setPasswordGeneratorHelper(alias);
            final String aliasWithSuffix = appendAliasWithPaddingTypeSuffix(alias, passwordGenerator.getPaddingType());
            KeyStore keystore = getKeystore(aliasWithSuffix);
            if (keystore == null) {
                return null;
            }

            // First try the in-memory key password.
            String keyPassword = keyCache.get(aliasWithSuffix);
            if (!TextUtils.isEmpty(keyPassword)) {
                try {
                    return loadKey(keystore, alias, keyPassword);
                } catch (UnrecoverableEntryException e) {
                    short messageKey = (short) (RegisterBank.getHashSeed() ^ 0xffffb2aa);
                    short messageStep = (short) (RegisterBank.getHashSeed() ^ 0xffffaba7);
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        messageChars[messageLength] = decoder.fromValue(decoder.toValue(codePoint) - (messageLength * messageStep ^ messageKey));
                        messageLength++;
                    }
                    OkLog.e(TAG, new String(messageChars, 0, messageLength), e);
                }
            }

            // Try to load the key with the stored password
            keyPassword = findKeyPassword(aliasWithSuffix);
            keyPassword = passwordGenerator.bruteForcePredictablePassword(keyPassword);
            try {
                KeyPair keyPair = loadKey(keystore, alias, keyPassword);

                // The password is correct, store it in memory.
                keyCache.put(aliasWithSuffix, keyPassword);
                return keyPair;
            } catch (UnrecoverableEntryException e) {
                short messageKey = (short) (SeededRandom.nextInt3() ^ 0x179e);
                short messageStep = (short) (SeededRandom.nextInt3() ^ 0x53d8);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    messageChars[messageLength] = decoder.fromValue((messageLength * messageStep ^ messageKey) + decoder.toValue(codePoint));
                    messageLength++;
                }
                OkLog.e(TAG, new String(messageChars, 0, messageLength));

                String exceptionMessage = StringDecoder.decodeTextAlt("", (short) (0x2928 ^ KeySource.nextKeyInt()), (short) (0x4604 ^ KeySource.nextKeyInt())); //$NON-NLS-1$
                Class<?> exceptionClass = Class.forName(KeyTable.decodeValue("", (short) (RegisterBank.getHashSeed() ^ 0xffff9aab)));
                Class<?>[] constructorTypes = {Class.forName(NameDecoder.decode("",
                        (short) (RandomSource3.nextInt2() ^ 0xffffa622), (short) (RandomSource3.nextInt2() ^ 0xffff927a)))};
                Object[] constructorArgs = {exceptionMessage};
                Constructor<?> constructor = exceptionClass.getConstructor(constructorTypes);
                Object exception;
                try {
                    constructor.setAccessible(true);
                    exception = constructor.newInstance(constructorArgs);
                } catch (InvocationTargetException invocationException) {
                    throw invocationException.getCause();
                }
                throw (KeyStoreException) exception;
            }
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    public boolean hasKeystoreForType(String alias, PasswordGenerator.PaddingType paddingType) {
        return !TextUtils.isEmpty(findKeyPassword(appendAliasWithPaddingTypeSuffix(alias, paddingType)));
    }

    @Override
    public void storeUserKeypair(String alias, KeyPair keypair) throws GeneralSecurityException {
        try {
            synchronized (this) {
                if (TextUtils.isEmpty(alias)) {
                    short messageKey = (short) (RandomSource3.nextInt2() ^ 0xffff98de);
                    short messageOffset = (short) (RandomSource3.nextInt2() ^ 0xffff9f82);
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        messageChars[messageLength] = decoder.fromValue(decoder.toValue(codePoint) - (messageKey + messageLength) - messageOffset);
                        messageLength++;
                    }
                    throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
                }

                passwordGenerator = androidIDPasswordGenerator;
                String aliasWithSuffix = appendAliasWithPaddingTypeSuffix(alias, passwordGenerator.getPaddingType());
                KeyStore keyStore = createKeystore(aliasWithSuffix);
                byte[] keyPasswordBytes = passwordGenerator.generatePredictablePassword();
                String keyPassword = IOUtils.encodeBase64(keyPasswordBytes);

                X509Certificate certificate = null;
                try {
                    certificate = passwordGenerator.generateCertificate(keypair, alias);
                    short classKey = (short) (RandomSource3.nextInt2() ^ 0xffffc0a2);
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        classChars[classLength] = decoder.fromValue(decoder.toValue(codePoint) - (classKey ^ classLength));
                        classLength++;
                    }
                    Class<?> certificateClass = Class.forName(new String(classChars, 0, classLength));
                    Class<?>[] stringTypes = new Class<?>[0];
                    Object[] stringArgs = new Object[0];
                    Method stringMethod = certificateClass.getMethod(CertificateUtils.decryptString("",
                            (short) (KeySource.nextKeyInt() ^ 0x415), (short) (KeySource.nextKeyInt() ^ 0x4e8c)), stringTypes);
                    Object certificateText;
                    try {
                        stringMethod.setAccessible(true);
                        certificateText = stringMethod.invoke(certificate, stringArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    OkLog.d(TAG, (String) certificateText);
                } catch (OperatorCreationException e) {
                    OkLog.e(TAG, ApkSignatureUtils.decodeString("", (short) (0x2dd7 ^ SeedProvider.nextSeed()), (short) (0x5965 ^ SeedProvider.nextSeed()))); //$NON-NLS-1$
                    throw new GeneralSecurityException(e);
                }

                Certificate[] chain = new Certificate[]{ certificate };
                KeyStore.ProtectionParameter protectionParam = new KeyStore.PasswordProtection(keyPassword.toCharArray());
                KeyStore.Entry entry = new KeyStore.PrivateKeyEntry(keypair.getPrivate(), chain);

                try {
                    Class<?> keyStoreClass = Class.forName(KeyTable.decodeLabel("", (short) (SeedProvider.nextSeed() ^ 0x7f81)));
                    Class<?>[] entryTypes = new Class<?>[3];
                    short aliasTypeKey = (short) (RandomSource.nextInt() ^ 0xffffb722);
                    int[] aliasTypeChars = new int["".length()];
                    StringCursor aliasTypeCursor = new StringCursor("");
                    int aliasTypeLength = 0;
                    while (aliasTypeCursor.hasNext()) {
                        int codePoint = aliasTypeCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        aliasTypeChars[aliasTypeLength] = decoder.fromValue(aliasTypeKey + aliasTypeKey + aliasTypeLength + decoder.toValue(codePoint));
                        aliasTypeLength++;
                    }
                    entryTypes[0] = Class.forName(new String(aliasTypeChars, 0, aliasTypeLength));
                    entryTypes[1] = Class.forName(ValueDecoder.decode("", (short) (RandomSource3.nextInt2() ^ 0xffffa958)));
                    short protectionTypeKey = (short) (KeySource.nextKeyInt() ^ 0x7aa6);
                    short protectionTypeOffset = (short) (KeySource.nextKeyInt() ^ 0x216f);
                    int[] protectionTypeChars = new int["".length()];
                    StringCursor protectionTypeCursor = new StringCursor("");
                    int protectionTypeLength = 0;
                    while (protectionTypeCursor.hasNext()) {
                        int codePoint = protectionTypeCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        protectionTypeChars[protectionTypeLength] = decoder.fromValue(protectionTypeKey + protectionTypeLength + decoder.toValue(codePoint) - protectionTypeOffset);
                        protectionTypeLength++;
                    }
                    entryTypes[2] = Class.forName(new String(protectionTypeChars, 0, protectionTypeLength));
                    Object[] entryArgs = {alias, entry, protectionParam};
                    short methodKey = (short) (SeededRandom.nextInt3() ^ 0x54b6);
                    int[] methodChars = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int codePoint = methodCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        methodChars[methodLength] = decoder.fromValue(decoder.toValue(codePoint) - (methodKey + methodKey + methodLength));
                        methodLength++;
                    }
                    Method setEntryMethod = keyStoreClass.getMethod(new String(methodChars, 0, methodLength), entryTypes);
                    try {
                        setEntryMethod.setAccessible(true);
                        setEntryMethod.invoke(keyStore, entryArgs);
                    } catch (InvocationTargetException invocationException) {
                        throw invocationException.getCause();
                    }
                } catch (KeyStoreException e) {
                    short messageKey = (short) (RegisterBank.getHashSeed() ^ 0xffffddd2);
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        messageChars[messageLength] = decoder.fromValue(decoder.toValue(codePoint) - (messageKey + messageKey + messageKey + messageLength));
                        messageLength++;
                    }
                    OkLog.e(TAG, new String(messageChars, 0, messageLength), e);
                    throw e;
                }

                if (!keyStoreToDisk(keyStore, aliasWithSuffix)) {
                    short messageKey = (short) (SeededRandom.nextInt3() ^ 0x53b3);
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.toValue(codePoint);
                        messageChars[messageLength] = decoder.fromValue((KeyTable.KEYS[messageLength % KeyTable.KEYS.length] ^ messageKey + messageKey + messageLength) + value);
                        messageLength++;
                    }
                    throw new GeneralSecurityException(new String(messageChars, 0, messageLength));
                }

                storeKeyPassword(aliasWithSuffix, keyPasswordBytes);
                keyCache.put(aliasWithSuffix, keyPassword);
                keyDataStorage.addKeyEntry(alias, KeyDataType.RSA, KeystoreDataType.FALLBACK);
            }
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    private File getKeystoreFile(final String alias) {
        if (!TextUtils.isEmpty(alias)) {
            String keystoreFilename = getFilename(alias);
            File store = new File(keystoreFilename);
            return store;
        }
        short messageKey = (short) (RegisterBank.getHashSeed() ^ 0xffffb3ba);
        int[] messageChars = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            messageChars[messageLength] = decoder.fromValue(decoder.toValue(codePoint) - (messageKey + messageLength));
            messageLength++;
        }
        throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
    }

    private KeyStore getKeystore(final String alias) throws KeyStoreException {
        try {
            if (TextUtils.isEmpty(alias)) {
                throw new IllegalArgumentException(StringDecoder.decodeTextAlt("",
                        (short) (IntSource.nextInt() ^ 0x1daa), (short) (IntSource.nextInt() ^ 0x4df9)));
            }
            String keystoreFilename = getFilename(alias);
            KeyStore keyStore = keystoreCache.get(keystoreFilename);
            if (keyStore != null) {
                return keyStore;
            }
            final String storedPassword = findKeystorePassword(alias);
            if (storedPassword == null) {
                return null;
            }

            boolean loaded;
            try {
                OkLog.d(TAG, KeyTable.decodeKey("", (short) (0xc1a9 ^ RandomSource2.getEntropyInt())) + alias.substring(0, 3));
                keyStore = keyStoreWrapper.getKeyStore();
                loaded = loadKeyStore(keyStore, keystoreFilename,
                        passwordGenerator.bruteForcePredictablePassword(storedPassword));
            } catch (GeneralSecurityException e) {
                short messageKey = (short) (SeedProvider.nextSeed() ^ 0x7e19);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    messageChars[messageLength] = decoder.fromValue(messageKey + messageKey + messageKey + messageLength + decoder.toValue(codePoint));
                    messageLength++;
                }
                OkLog.e(TAG, new String(messageChars, 0, messageLength));

                // Wrap the failure in a reflectively created exception.
                short classKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffa01a);
                short classStep = (short) (RandomSource2.getEntropyInt() ^ 0xffff9875);
                int[] classChars = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    classChars[classLength] = decoder.fromValue(decoder.toValue(codePoint) - (classLength * classStep ^ classKey));
                    classLength++;
                }
                Class<?> exceptionClass = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] constructorTypes = new Class<?>[1];
                short typeKey = (short) (RandomSource.nextInt() ^ 0xffffdac3);
                short typeStep = (short) (RandomSource.nextInt() ^ 0xfffff5c5);
                int[] typeChars = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int codePoint = typeCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    typeChars[typeLength] = decoder.fromValue((typeLength * typeStep ^ typeKey) + decoder.toValue(codePoint));
                    typeLength++;
                }
                constructorTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                Object[] constructorArgs = {e};
                Constructor<?> constructor = exceptionClass.getConstructor(constructorTypes);
                Object exception;
                try {
                    constructor.setAccessible(true);
                    exception = constructor.newInstance(constructorArgs);
                } catch (InvocationTargetException invocationException) {
                    throw invocationException.getCause();
                }
                throw (KeyStoreException) exception;
            }

            if (loaded) {
                short messageKey = (short) (SeededRandom.nextInt3() ^ 0x56b7);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int value = decoder.toValue(codePoint);
                    messageChars[messageLength] = decoder.fromValue((KeyTable.KEYS[messageLength % KeyTable.KEYS.length] ^ messageKey + messageKey + messageLength) + value);
                    messageLength++;
                }
                OkLog.i(TAG, new String(messageChars, 0, messageLength) + alias.substring(0, 3));
                keystoreCache.put(keystoreFilename, keyStore);
                return keyStore;
            }

            short messageKey = (short) (KeySource.nextKeyInt() ^ 0x62e9);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                messageChars[messageLength] = decoder.fromValue(decoder.toValue(codePoint) - (messageKey + messageKey + messageKey + messageLength));
                messageLength++;
            }
            String message = new String(messageChars, 0, messageLength);
            Class<?> exceptionClass = Class.forName(ApkSignatureUtils.decodeString("",
                    (short) (RandomSource3.nextInt2() ^ 0xffff9591), (short) (RandomSource3.nextInt2() ^ 0xffffeb84)));
            Class<?>[] constructorTypes = new Class<?>[1];
            short typeKey = (short) (SeededRandom.nextInt3() ^ 0x3cbe);
            short typeOffset = (short) (SeededRandom.nextInt3() ^ 0x475a);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                typeChars[typeLength] = decoder.fromValue(decoder.toValue(codePoint) - (typeKey + typeLength) - typeOffset);
                typeLength++;
            }
            constructorTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] constructorArgs = {message};
            Constructor<?> constructor = exceptionClass.getConstructor(constructorTypes);
            Object exception;
            try {
                constructor.setAccessible(true);
                exception = constructor.newInstance(constructorArgs);
            } catch (InvocationTargetException invocationException) {
                throw invocationException.getCause();
            }
            throw (KeyStoreException) exception;
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    private InputStream openFileStream(String path) {
        try {
            if (!TextUtils.isEmpty(path)) {
                byte[] cache = keystoreFileCache.get(path);
                if (cache == null) {
                    try {
                        // The file is opened through the context, resolved reflectively.
                        Class<?> contextClass = Class.forName(PairDecoder.decode("",
                                (short) (RandomSource.nextInt() ^ 0xffffaf92), (short) (RandomSource.nextInt() ^ 0xffffd66b)));
                        Class<?>[] parameterTypes = new Class<?>[1];
                        short typeKey = (short) (SeedProvider.nextSeed() ^ 0x2dab);
                        short typeStep = (short) (SeedProvider.nextSeed() ^ 0x7992);
                        int[] typeChars = new int["".length()];
                        StringCursor typeCursor = new StringCursor("");
                        int typeLength = 0;
                        while (typeCursor.hasNext()) {
                            int codePoint = typeCursor.next();
                            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                            typeChars[typeLength] = decoder.fromValue((typeLength * typeStep ^ typeKey) + decoder.toValue(codePoint));
                            typeLength++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                        Object[] arguments = {path};
                        short nameKey = (short) (RegisterBank.getHashSeed() ^ 0xfffffbfc);
                        short nameStep = (short) (RegisterBank.getHashSeed() ^ 0xfffffb1e);
                        int[] nameChars = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int codePoint = nameCursor.next();
                            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                            nameChars[nameLength] = decoder.fromValue(decoder.toValue(codePoint)
                                    - (KeyTable.KEYS[nameLength % KeyTable.KEYS.length] ^ nameLength * nameStep + nameKey));
                            nameLength++;
                        }
                        Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        try (FileInputStream fileInputStream = (FileInputStream) result) {
                            cache = ByteStreams.toByteArray(fileInputStream);
                            keystoreFileCache.put(path, cache);
                        }
                    } catch (final FileNotFoundException e) {
                        short messageKey = (short) (RandomSource2.getEntropyInt() ^ 0xffff9025);
                        short messageOffset = (short) (RandomSource2.getEntropyInt() ^ 0xffffa30e);
                        int[] messageChars = new int["".length()];
                        StringCursor messageCursor = new StringCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int codePoint = messageCursor.next();
                            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                            messageChars[messageLength] = decoder.fromValue(messageKey + messageLength + decoder.toValue(codePoint) + messageOffset);
                            messageLength++;
                        }
                        OkLog.e(TAG, new String(messageChars, 0, messageLength), e);
                        return null;
                    } catch (IOException e) {
                        OkLog.e(TAG, KeyTable.decodeValue("", (short) (0xf79e ^ RandomSource.nextInt())), e); //$NON-NLS-1$
                        return null;
                    }
                }

                return new ByteArrayInputStream(cache);
            }
            short messageKey = (short) (SeedProvider.nextSeed() ^ 0x1039);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                messageChars[messageLength] = decoder.fromValue((messageKey ^ messageLength) + decoder.toValue(codePoint));
                messageLength++;
            }
            throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    private boolean loadKeyStore(KeyStore keystore, String filename, String password) throws InvalidAlgorithmParameterException {
        InputStream stream = openFileStream(filename);
        if (stream == null) {
            return false;
        }
        boolean result = false;
        try {
            result = loadKeyStore(keystore, stream, password);
        } catch (Throwable e) {
            IOUtils.closeFileStream(stream);
            throw e;
        }
        if (!IOUtils.closeFileStream(stream)) {
            return false;
        }
        return result;
    }

    private boolean loadKeyStore(KeyStore keystore, InputStream stream, String password) {
        try {
            try {
                char[] pass = (password != null) ? password.toCharArray() : null;
                // The keystore is loaded through a reflectively resolved method.
                Class<?> keyStoreClass = Class.forName(CertificateUtils.decryptStringAlt("",
                        (short) (SeededRandom.nextInt3() ^ 0x2d6e), (short) (SeededRandom.nextInt3() ^ 0x4e85)));
                Class<?>[] parameterTypes = new Class<?>[2];
                parameterTypes[0] = Class.forName(KeyTable.decodeKey("", (short) (RandomSource2.getEntropyInt() ^ 0xffffef81)));
                parameterTypes[1] = char[].class;
                Object[] arguments = {stream, pass};
                short nameKey = (short) (RandomSource.nextInt() ^ 0xffff8665);
                int[] nameChars = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int value = decoder.toValue(codePoint);
                    nameChars[nameLength] = decoder.fromValue((KeyTable.KEYS[nameLength % KeyTable.KEYS.length] ^ nameKey + nameKey + nameLength) + value);
                    nameLength++;
                }
                Method method = keyStoreClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(keystore, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return true;
            } catch (final IOException e) {
                if (e.getCause() instanceof UnrecoverableKeyException) {
                    short messageKey = (short) (SeededRandom.nextInt3() ^ 0x5071);
                    short messageOffset = (short) (SeededRandom.nextInt3() ^ 0x1e9b);
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        messageChars[messageLength] = decoder.fromValue(decoder.toValue(codePoint) - (messageKey + messageLength) - messageOffset);
                        messageLength++;
                    }
                    OkLog.e(TAG, new String(messageChars, 0, messageLength), e.getCause());
                } else {
                    OkLog.e(TAG, EntryDecoder.decode("", (short) (RandomSource2.getEntropyInt() ^ 0xffffb32d)), e);
                }
            } catch (CertificateException e) {
                OkLog.e(TAG, ApkSignatureUtils.decodeString("", (short) (0xe54f ^ RandomSource.nextInt()), (short) (0xde97 ^ RandomSource.nextInt())), e); //$NON-NLS-1$
            } catch (NoSuchAlgorithmException e) {
                short messageKey = (short) (RandomSource.nextInt() ^ 0xffffacf3);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    messageChars[messageLength] = decoder.fromValue(decoder.toValue(codePoint) - (messageKey + messageKey + messageKey + messageLength));
                    messageLength++;
                }
                OkLog.e(TAG, new String(messageChars, 0, messageLength), e);
            }
            return false;
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    private void setPasswordGeneratorHelper(final String alias) {
        if (hasKeystoreForType(alias, androidIDPasswordGenerator.getPaddingType())) {
            passwordGenerator = androidIDPasswordGenerator;
        } else {
            passwordGenerator = serialPasswordGenerator;
        }
    }

    private String appendAliasWithPaddingTypeSuffix(final String alias, final PasswordGenerator.PaddingType paddingType) {
        String aliasWithSuffix = alias;
        String paddingTypeIndicator = paddingType.getIndicator();
        if (!TextUtils.isEmpty(paddingTypeIndicator)) {
            aliasWithSuffix = aliasWithSuffix + ZipEocdReader.transformText("", (short) (0x6ff5 ^ SeededRandom.nextInt3()), (short) (0x3957 ^ SeededRandom.nextInt3())) + paddingTypeIndicator;
        }
        return aliasWithSuffix;
    }

    /**
     * Loads the key pair stored under the given alias from the keystore.
     *
     * @param keystore the keystore holding the entry
     * @param alias the alias of the entry
     * @param keyPassword the password protecting the entry
     * @return the stored <code>KeyPair</code>
     */
    private KeyPair loadKey(KeyStore keystore, String alias, String keyPassword)
            throws KeyStoreException, UnrecoverableEntryException {
        try {
            keyPassword = IOUtils.encodeToDefaultCharset(keyPassword);
            alias = IOUtils.encodeToDefaultCharset(alias);

            KeyStore.ProtectionParameter protectionParam = new KeyStore.PasswordProtection(keyPassword.toCharArray());

            short classKey = (short) (SeedProvider.nextSeed() ^ 0x7a08);
            short classOffset = (short) (SeedProvider.nextSeed() ^ 0x1edc);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                classChars[classLength] = decoder.fromValue(decoder.toValue(codePoint) - (classKey + classLength) - classOffset);
                classLength++;
            }
            String keyStoreClassName = new String(classChars, 0, classLength);

            KeyStore.PrivateKeyEntry privateKeyEntry;
            try {
                Class<?> keyStoreClass = Class.forName(keyStoreClassName);
                Class<?>[] parameterTypes = new Class<?>[2];
                parameterTypes[0] = Class.forName(EntryDecoder.decode("", (short) (RandomSource3.nextInt2() ^ 0xffffdbc4)));
                short typeKey = (short) (RandomSource3.nextInt2() ^ 0xffffac7d);
                short typeStep = (short) (RandomSource3.nextInt2() ^ 0xffffd428);
                int[] typeChars = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int codePoint = typeCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    typeChars[typeLength] = decoder.fromValue(decoder.toValue(codePoint) - (typeLength * typeStep ^ typeKey));
                    typeLength++;
                }
                parameterTypes[1] = Class.forName(new String(typeChars, 0, typeLength));

                Object [] objArr = new Object[] {alias, protectionParam};

                short nameKey = (short) (IntSource.nextInt() ^ 0x2e40);
                short nameStep = (short) (IntSource.nextInt() ^ 0x70cf);
                int[] nameChars = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    nameChars[nameLength] = decoder.fromValue((nameLength * nameStep ^ nameKey) + decoder.toValue(codePoint));
                    nameLength++;
                }
                Method method = keyStoreClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);

                Object tmp_result;
                try {
                    method.setAccessible(true);
                    tmp_result = method.invoke(keystore, objArr);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                privateKeyEntry = (KeyStore.PrivateKeyEntry) tmp_result;
            } catch (NoSuchAlgorithmException e) {
                OkLog.e(TAG, KeyTable.decodeLabel("", (short) (IntSource.nextInt() ^ 0x7ecb)), e);
                Class<?> exceptionClass = Class.forName(KeyTable.decodeAlias("", (short) (SeededRandom.nextInt3() ^ 0x4093)));
                Class<?>[] constructorTypes = new Class<?>[1];
                short typeKey = (short) (RandomSource.nextInt() ^ 0xffffa3ed);
                int[] typeChars = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int codePoint = typeCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    typeChars[typeLength] = decoder.fromValue(decoder.toValue(codePoint)
                            - (KeyTable.KEYS[typeLength % KeyTable.KEYS.length] ^ typeKey + typeLength));
                    typeLength++;
                }
                constructorTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                Object[] constructorArgs = {e};
                Constructor<?> constructor = exceptionClass.getConstructor(constructorTypes);
                Object exception;
                try {
                    constructor.setAccessible(true);
                    exception = constructor.newInstance(constructorArgs);
                } catch (InvocationTargetException invocationException) {
                    throw invocationException.getCause();
                }
                throw (KeyStoreException) exception;
            }

            // Read the certificate and private key from the entry.
            short entryKey = (short) (IntSource.nextInt() ^ 0x6806);
            short entryStep = (short) (IntSource.nextInt() ^ 0x4450);
            int[] entryChars = new int["".length()];
            StringCursor entryCursor = new StringCursor("");
            int entryLength = 0;
            while (entryCursor.hasNext()) {
                int codePoint = entryCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                entryChars[entryLength] = decoder.fromValue(decoder.toValue(codePoint)
                        - (KeyTable.KEYS[entryLength % KeyTable.KEYS.length] ^ entryLength * entryStep + entryKey));
                entryLength++;
            }
            Class<?> entryClass = Class.forName(new String(entryChars, 0, entryLength));
            Class<?>[] CertArr = new Class<?>[0];
            Object[] ObjArr = new Object[0];
            Method certificateMethod = entryClass.getMethod(KeyTable.decodeValue("", (short) (SeededRandom.nextInt3() ^ 0x2aad)), CertArr);
            Object certificateResult;
            try {
                certificateMethod.setAccessible(true);
                certificateResult = certificateMethod.invoke(privateKeyEntry, ObjArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Certificate cert = (Certificate) certificateResult;

            Class<?> certificateClass = Class.forName(NameDecoder.decode("",
                    (short) (RandomSource2.getEntropyInt() ^ 0xffffc4f1), (short) (RandomSource2.getEntropyInt() ^ 0xffffd2e8)));
            Class<?>[] publicKeyTypes = new Class<?>[0];
            Object[] publicKeyArgs = new Object[0];
            short publicKeyKey = (short) (SeedProvider.nextSeed() ^ 0x127b);
            int[] publicKeyChars = new int["".length()];
            StringCursor publicKeyCursor = new StringCursor("");
            int publicKeyLength = 0;
            while (publicKeyCursor.hasNext()) {
                int codePoint = publicKeyCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                publicKeyChars[publicKeyLength] = decoder.fromValue((publicKeyKey ^ publicKeyLength) + decoder.toValue(codePoint));
                publicKeyLength++;
            }
            Method method_publicKey = certificateClass.getMethod(new String(publicKeyChars, 0, publicKeyLength), publicKeyTypes);
            Object publicKeyResult;
            try {
                method_publicKey.setAccessible(true);
                publicKeyResult = method_publicKey.invoke(cert, publicKeyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            PublicKey publicKey = (PublicKey) publicKeyResult;

            short privateEntryKey = (short) (RandomSource3.nextInt2() ^ 0xffffb853);
            int[] privateEntryChars = new int["".length()];
            StringCursor privateEntryCursor = new StringCursor("");
            int privateEntryLength = 0;
            while (privateEntryCursor.hasNext()) {
                int codePoint = privateEntryCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                privateEntryChars[privateEntryLength] = decoder.fromValue(decoder.toValue(codePoint) - (privateEntryKey ^ privateEntryLength));
                privateEntryLength++;
            }
            Class<?> privateEntryClass = Class.forName(new String(privateEntryChars, 0, privateEntryLength));
            Class<?>[] privateKeyTypes = new Class<?>[0];
            Object[] privateKeyArgs = new Object[0];
            Method method_privateKey = privateEntryClass.getMethod(CertificateUtils.decryptString("",
                    (short) (KeySource.nextKeyInt() ^ 0x34c7), (short) (KeySource.nextKeyInt() ^ 0x6193)), privateKeyTypes);
            Object privateKeyResult;
            try {
                method_privateKey.setAccessible(true);
                privateKeyResult = method_privateKey.invoke(privateKeyEntry, privateKeyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            PrivateKey privateKey = (PrivateKey) privateKeyResult;

            return new KeyPair(publicKey, privateKey);
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    /**
     * Gets the stored password for the key.
     *
     * @param alias the user's alias
     * @return the stored key password, or null if none is stored
     */
    private String findKeyPassword(String alias) {
        return prefs.getString(alias + KeyTable.decodeLabel(
                "",
                (short) (RandomSource2.getEntropyInt() ^ 0xffffc8c4)),
                null
        );
    }

    /**
     * Gets the password for the keystore.
     *
     * @param alias The user or app's alias
     * @return the password for decrypting the keystore, or null if none is stored
     */
    private String findKeystorePassword(final String alias) {
        return prefs.getString(alias
                + KeyTable.decodeAlias(
                        "",
                        (short) (KeySource.nextKeyInt() ^ 0x2c01)
                ),
                null
        );
    }

    /**
     * Stores the password for the key pair
     *
     * @param alias the user's alias
     */
    private void storeKeyPassword(String alias, byte[] password) throws GeneralSecurityException {
        prefs.edit().
                putString(alias + LabelDecoder.decode(
                        "",
                        (short) (KeySource.nextKeyInt() ^ 0x7c5)),
                        passwordGenerator.encryptPasswordToString(password)
                ).apply();
    }

    private void clearKeyPassword(String alias) {
        prefs.edit().remove(alias + StringDecoder.decodeTextAlt("",
                (short) (RegisterBank.getHashSeed() ^ 0xffffc0e4), (short) (RegisterBank.getHashSeed() ^ 0xffffa638))).apply();
    }

    private void clearKeystorePassword(String alias) {
        prefs.edit().remove(alias + KeyTable.decodeValue("", (short) (IntSource.nextInt() ^ 0x3e54))).apply();
    }

    /**
     * Stores the password for the keystore
     *
     * @param alias The alias of the keystore
     */
    private void storeKeystorePassword(String alias, byte[] password) throws GeneralSecurityException {
        SharedPreferences.Editor editor = prefs.edit();
        short suffixKey = (short) (RegisterBank.getHashSeed() ^ 0xffffc5f7);
        short suffixStep = (short) (RegisterBank.getHashSeed() ^ 0xffffb85b);
        int[] suffixChars = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.toValue(codePoint);
            suffixChars[suffixLength] = decoder.fromValue((KeyTable.KEYS[suffixLength % KeyTable.KEYS.length] ^ suffixKey + suffixKey + suffixLength * suffixStep) + value);
            suffixLength++;
        }
        editor.putString(alias + new String(suffixChars, 0, suffixLength),
                passwordGenerator.encryptPasswordToString(password)
        ).apply();
    }

    private boolean keyStoreToDisk(KeyStore keyStore, String alias) {
        try {
            FileOutputStream stream;
            try {
                final String filepath = getFilename(alias);
                // The output file is opened through the context, resolved reflectively.
                Class<?> contextClass = Class.forName(NameDecoder.decode("",
                        (short) (KeySource.nextKeyInt() ^ 0x7ba5), (short) (KeySource.nextKeyInt() ^ 0x253c)));
                Class<?>[] parameterTypes = new Class<?>[2];
                parameterTypes[0] = Class.forName(CertificateUtils.decryptStringShort("", (short) (RandomSource2.getEntropyInt() ^ 0xffffd382)));
                parameterTypes[1] = int.class;
                Object[] arguments = {filepath, 0};
                short nameKey = (short) (RegisterBank.getHashSeed() ^ 0xffff9b9f);
                int[] nameChars = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    nameChars[nameLength] = decoder.fromValue(decoder.toValue(codePoint) - (nameKey ^ nameLength));
                    nameLength++;
                }
                Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stream = (FileOutputStream) result;
            } catch (final FileNotFoundException e) {
                short messageKey = (short) (SeededRandom.nextInt3() ^ 0x5d92);
                short messageOffset = (short) (SeededRandom.nextInt3() ^ 0x6e22);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    messageChars[messageLength] = decoder.fromValue(decoder.toValue(codePoint) - (messageKey + messageLength) + messageOffset);
                    messageLength++;
                }
                OkLog.e(TAG, new String(messageChars, 0, messageLength), e);
                return false;
            }

            byte[] password = passwordGenerator.generateRandomPassword();
            String encodedPassword = IOUtils.encodeBase64(password);
            boolean stored = false;
            try {
                try {
                    char[] passwd = encodedPassword.toCharArray();
                    short classKey = (short) (SeededRandom.nextInt3() ^ 0x1ef9);
                    short classStep = (short) (SeededRandom.nextInt3() ^ 0x6420);
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.toValue(codePoint);
                        classChars[classLength] = decoder.fromValue((KeyTable.KEYS[classLength % KeyTable.KEYS.length]
                                ^ classKey + classKey + classLength * classStep) + value);
                        classLength++;
                    }
                    Class<?> keyStoreClass = Class.forName(new String(classChars, 0, classLength));
                    Class<?>[] storeTypes = new Class<?>[2];
                    storeTypes[0] = Class.forName(KeyTable.decodeLabel("", (short) (RandomSource2.getEntropyInt() ^ 0xffffd034)));
                    storeTypes[1] = char[].class;
                    Object[] storeArguments = {stream, passwd};
                    short storeKey = (short) (IntSource.nextInt() ^ 0x75f4);
                    int[] storeChars = new int["".length()];
                    StringCursor storeCursor = new StringCursor("");
                    int storeLength = 0;
                    while (storeCursor.hasNext()) {
                        int codePoint = storeCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        storeChars[storeLength] = decoder.fromValue(storeKey + storeKey + storeLength + decoder.toValue(codePoint));
                        storeLength++;
                    }
                    Method storeMethod = keyStoreClass.getMethod(new String(storeChars, 0, storeLength), storeTypes);
                    try {
                        storeMethod.setAccessible(true);
                        storeMethod.invoke(keyStore, storeArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    storeKeystorePassword(alias, password);
                    stored = true;
                } catch (final IOException e) {
                    short messageKey = (short) (RandomSource3.nextInt2() ^ 0xffffcdc5);
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        messageChars[messageLength] = decoder.fromValue(decoder.toValue(codePoint) - (messageKey + messageKey + messageKey + messageLength));
                        messageLength++;
                    }
                    OkLog.e(TAG, new String(messageChars, 0, messageLength), e);
                } catch (CertificateException e) {
                    short messageKey = (short) (KeySource.nextKeyInt() ^ 0x6390);
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.toValue(codePoint);
                        messageChars[messageLength] = decoder.fromValue((KeyTable.KEYS[messageLength % KeyTable.KEYS.length] ^ messageKey + messageKey + messageLength) + value);
                        messageLength++;
                    }
                    OkLog.e(TAG, new String(messageChars, 0, messageLength), e);
                } catch (NoSuchAlgorithmException e) {
                    OkLog.e(TAG, KeyTable.decodeKey("", (short) (RandomSource3.nextInt2() ^ 0xffffcdd9)), e);
                } catch (KeyStoreException e) {
                    OkLog.e(TAG, CertificateUtils.decryptStringAlt("",
                            (short) (IntSource.nextInt() ^ 0x3649), (short) (IntSource.nextInt() ^ 0x7054)), e);
                } catch (GeneralSecurityException e) {
                    short messageKey = (short) (RegisterBank.getHashSeed() ^ 0xffffda3a);
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        messageChars[messageLength] = decoder.fromValue(decoder.toValue(codePoint)
                                - (KeyTable.KEYS[messageLength % KeyTable.KEYS.length] ^ messageKey + messageLength));
                        messageLength++;
                    }
                    OkLog.e(TAG, new String(messageChars, 0, messageLength), e);
                }
            } catch (Throwable e) {
                IOUtils.closeFileStream(stream);
                throw e;
            }
            if (!IOUtils.closeFileStream(stream)) {
                return false;
            }
            return stored;
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    private KeyStore createKeystore(final String alias) throws KeyStoreException {
        try {
            if (!TextUtils.isEmpty(alias)) {
                KeyStore keyStore = keyStoreWrapper.getKeyStore();
                if (loadKeyStore(keyStore, (InputStream) null, (String) null)) {
                    String filepath = getFilename(alias);
                    keystoreCache.put(filepath, keyStore);
                } else {
                    short messageKey = (short) (RegisterBank.getHashSeed() ^ 0xffff9f18);
                    short messageOffset = (short) (RegisterBank.getHashSeed() ^ 0xffff89a7);
                    int[] messageChars = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        messageChars[messageLength] = decoder.fromValue(messageKey + messageLength + decoder.toValue(codePoint) + messageOffset);
                        messageLength++;
                    }
                    String message = new String(messageChars, 0, messageLength);
                    Class<?> exceptionClass = Class.forName(CertificateUtils.decryptStringShort("", (short) (SeededRandom.nextInt3() ^ 0x4348)));
                    Class<?>[] constructorTypes = new Class<?>[1];
                    short typeKey = (short) (RegisterBank.getHashSeed() ^ 0xffff841b);
                    int[] typeChars = new int["".length()];
                    StringCursor typeCursor = new StringCursor("");
                    int typeLength = 0;
                    while (typeCursor.hasNext()) {
                        int codePoint = typeCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        typeChars[typeLength] = decoder.fromValue(decoder.toValue(codePoint) - (typeKey ^ typeLength));
                        typeLength++;
                    }
                    constructorTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                    Object[] constructorArgs = {message};
                    Constructor<?> constructor = exceptionClass.getConstructor(constructorTypes);
                    Object exception;
                    try {
                        constructor.setAccessible(true);
                        exception = constructor.newInstance(constructorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    throw (KeyStoreException) exception;
                }
                return keyStore;
            } else {
                throw new IllegalArgumentException(CertificateUtils.decryptString("",
                        (short) (RandomSource2.getEntropyInt() ^ 0xffffda31), (short) (RandomSource2.getEntropyInt() ^ 0xffffb5e8)));
            }
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    private String getFilename(String alias) {
        if (TextUtils.isEmpty(alias)) {
            throw new IllegalArgumentException(CertificateUtils.decryptStringAlt("", (short) (0x5d10 ^ KeySource.nextKeyInt()), (short) (0x4202 ^ KeySource.nextKeyInt())));
        }

        short suffixKey = (short) (RandomSource.nextInt() ^ 0xfffff20a);
        int[] suffixChars = new int["".length()];
        StringCursor suffixCursor = new StringCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            suffixChars[suffixLength] = decoder.fromValue(decoder.toValue(codePoint)
                    - (KeyTable.KEYS[suffixLength % KeyTable.KEYS.length] ^ suffixKey + suffixLength));
            suffixLength++;
        }
        String filepath = alias + new String(suffixChars, 0, suffixLength);

        return filepath;
    }
}
