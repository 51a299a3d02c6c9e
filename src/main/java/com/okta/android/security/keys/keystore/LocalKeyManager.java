package com.okta.android.security.keys.keystore;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.common.io.ByteStreams;
import com.okta.android.security.keys.KeyManager;
import com.okta.android.security.keys.KeyUtils;
import com.okta.android.security.keys.exception.KeyNotFoundException;
import com.okta.android.security.keys.exception.KeystoreLockedException;
import com.okta.android.security.keys.exception.OktaKeystoreException;
import com.okta.android.security.keys.keystore.storage.DbHandler;
import com.okta.android.security.keys.keystore.storage.KeyMetadata;
import com.okta.android.security.keys.tool.PasswordGenerator;
import com.okta.lib.android.common.data.CommonPreferences;
import com.okta.lib.android.common.utilities.Clock;
import com.okta.lib.android.common.utilities.CommonUtil;
import com.okta.lib.android.common.utilities.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.SecretKey;
import javax.inject.Inject;
import javax.inject.Named;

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

import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.KeyTable;
import app.reflect.ProtocolUtils;
import app.reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.ProbeUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

/**
 * A local {@link KeyManager} that keeps each key alias in its own password-protected {@link KeyStore} file in the
 * app's private storage, with the encrypted passwords kept in preferences.
 */
public class LocalKeyManager implements KeyManager {

    public static String TAG;

    public static final String NOT_SUPPORTED;
    public static final String MUST_HAVE_AN_ALIAS;
    /**
     * Suffix for key entry passwords.
     */
    public static final String KEY_ENTRY_PREF_SUFFIX;

    /**
     * Suffix for keystore passwords.
     */
    public static final String KEYSTORE_PREF_SUFFIX;

    public static final int KEYPAIR_KEY_SIZE = 2048;

    public static final String KEYPAIR_ALGORITHM;

    public final Context context;

    public final PasswordGenerator passwordGenerator;

    public final CommonPreferences prefs;

    public final Clock clock;

    public final CommonUtil commonUtil;

    public final KeyUtils keyUtils;

    public final DbHandler dbHandler;

    public HashMap<String, KeyStore> keystoreCache;

    public HashMap<String, String> keyCache;

    public HashMap<String, byte[]> keystoreFileCache;

    static {
        TAG = ReflectUtil.deobfuscate("", (short) (LongTable.lookup() ^ 0x5879));
        NOT_SUPPORTED = SecureUtils.reveal("", (short) (RandomSource2.nextValue() ^ 0x4039));
        {
            short seed = (short) (RandomSource.next() ^ 0xffff8d78);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar(mapper.toInt(codePoint) - (seed + seed + seed + length));
                length++;
            }
            MUST_HAVE_AN_ALIAS = new String(codes, 0, length);
        }
        KEY_ENTRY_PREF_SUFFIX = ProbeUtils.restore("", (short) (MersenneRandom.nextInt() ^ 0xffffc9c5));
        {
            short seed = (short) (SeedKeys.currentKey() ^ 0xffffc011);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar(seed + length + mapper.toInt(codePoint));
                length++;
            }
            KEYSTORE_PREF_SUFFIX = new String(codes, 0, length);
        }
        {
            short seed = (short) (MersenneRandom.nextInt() ^ 0xffff9ffa);
            short offset = (short) (MersenneRandom.nextInt() ^ 0xffffc5a4);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar(seed + length + mapper.toInt(codePoint) - offset);
                length++;
            }
            KEYPAIR_ALGORITHM = new String(codes, 0, length);
        }
    }

    /**
     * Constructor.
     *
     * @param prefs the {@link CommonPreferences} for storing key passwords.
     * @param context the {@link Context} used for keystore files.
     * @param passwordGenerator the {@link PasswordGenerator} for creating passwords.
     * @param clock the {@link Clock} used for getting current times.
     * @param commonUtil the util providing helper methods.
     * @param keyUtils the utils for managing keys.
     * @param dbHandler the handler for updating key metadata.
     */
    @Inject
    public LocalKeyManager(@Named("prefs.security") CommonPreferences prefs,
                    Context context,
                    PasswordGenerator passwordGenerator,
                    Clock clock,
                    CommonUtil commonUtil,
                    KeyUtils keyUtils,
                    DbHandler dbHandler) {
        this.prefs = prefs;
        this.context = context;
        this.passwordGenerator = passwordGenerator;
        this.clock = clock;
        this.commonUtil = commonUtil;
        this.keyUtils = keyUtils;
        this.dbHandler = dbHandler;
        keystoreCache = new HashMap<>();
        keyCache = new HashMap<>();
        keystoreFileCache = new HashMap<>();
    }

    @NonNull
    @Override
    public KeyPair generateKeyPair(final String alias) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException, OktaKeystoreException {
        if (TextUtils.isEmpty(alias)) {
            throw new IllegalArgumentException(ReflectiveCalls.resolvePair("",
                    (short) (SeedSource.seed() ^ 0xffffe26b), (short) (SeedSource.seed() ^ 0xffffd9b7)));
        }
        short seed = (short) (RandomSource2.nextValue() ^ 0x1590);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes[length] = mapper.toChar(seed + seed + seed + length + mapper.toInt(codePoint));
            length++;
        }
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(new String(codes, 0, length));
        keyPairGenerator.initialize(KEYPAIR_KEY_SIZE);
        final KeyPair keypair = keyPairGenerator.generateKeyPair();
        try {
            storeUserKeypair(alias, keypair);
            return keypair;
        } catch (GeneralSecurityException e) {
            Log.e(TAG, KeyTable.decodePair("",
                    (short) (RandomSource2.nextValue() ^ 0x5bf8), (short) (RandomSource2.nextValue() ^ 0xf06)), e);
            throw new OktaKeystoreException(e);
        }
    }

    @NonNull
    @Override
    public KeyPair generateKeyPair(final String alias, final int keySize, @NonNull final Set<Integer> keyUsages,
                                   final String signatureAlgorithm) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException, OktaKeystoreException {
        // the extra parameters are ignored; delegate to the default generation
        return generateKeyPair(alias);
    }

    @NonNull
    @Override
    public KeyPair generateKeyPair(final String algorithm, final String provider, final AlgorithmParameterSpec spec) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException, OktaKeystoreException {
        // the extra parameters are ignored; delegate to the default generation
        return generateKeyPair(algorithm);
    }

    @NonNull
    @Override
    public SecretKey generateSecretKey(final String alias, final boolean requireAuthentication)
            throws InvalidAlgorithmParameterException, NoSuchProviderException, NoSuchAlgorithmException,
            OktaKeystoreException {

        throw new OktaKeystoreException(ProtocolUtils.unpack("", (short) (Prng.nextState() ^ 0xc31)));
    }

    @NonNull
    @Override
    public SecretKey generateSecretKey(final String alias, final KeyGenParameterSpec spec) throws
            InvalidAlgorithmParameterException, NoSuchProviderException, NoSuchAlgorithmException,
            OktaKeystoreException {

        short seed = (short) (LongTable.lookup() ^ 0x1352);
        short offset = (short) (LongTable.lookup() ^ 0x7128);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes[length] = mapper.toChar(seed + length + mapper.toInt(codePoint) + offset);
            length++;
        }
        throw new OktaKeystoreException(new String(codes, 0, length));
    }

    /**
     * Load a {@link KeyStore} from the file.
     *
     * @param alias filename for opening an file stream.
     * @param password the {@link KeyStore} password.
     * @return true, if the key store was able to be loaded; false, if there was an error.
     * @throws InvalidAlgorithmParameterException on key failure.
     */
    private boolean loadKeyStore(KeyStore keyStore, String alias, String password) throws InvalidAlgorithmParameterException {
        InputStream keystoreDataStream = openFileStream(alias);
        if (keystoreDataStream == null) {
            // nothing to load
            return false;
        }
        boolean loaded;

        try {
            loaded = loadKeyStore(keyStore, keystoreDataStream, password);
        } catch (Throwable e) {
            // always close
            closeFileStream(keystoreDataStream);
            throw e;
        }

        return closeFileStream(keystoreDataStream) && loaded;
    }

    /**
     * Load a {@link KeyStore} from the stream.
     *
     * @param data the {@link InputStream} for reading a keystore from.
     * @param password the {@link KeyStore} password.
     * @return true, if the key store was able to be loaded; false, if there was an error.
     * @throws InvalidAlgorithmParameterException on key failure.
     */
    private boolean loadKeyStore(KeyStore keyStore, InputStream data, String password) throws InvalidAlgorithmParameterException {
        boolean loaded = false;
        try {
            keyStore.load(data, password != null ? password.toCharArray() : null);
            loaded = true;
        } catch (IOException e) {
            short seed = (short) (RandomSource.next() ^ 0xffffb916);
            short offset = (short) (RandomSource.next() ^ 0xffffc191);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar(seed + length + mapper.toInt(codePoint) + offset);
                length++;
            }
            throw new InvalidAlgorithmParameterException(new String(codes, 0, length));
        } catch (CertificateException e) {
            short seed = (short) (SeedSource.seed() ^ 0xffffef18);
            short offset = (short) (SeedSource.seed() ^ 0xffffce94);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar(mapper.toInt(codePoint) - (seed + length) - offset);
                length++;
            }
            Log.e(TAG, new String(codes, 0, length), e);
        } catch (NoSuchAlgorithmException e) {
            short seed = (short) (SeedSource.seed() ^ 0xffffaca1);
            short step = (short) (SeedSource.seed() ^ 0xffffca2c);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar(mapper.toInt(codePoint) - (length * step ^ seed));
                length++;
            }
            Log.e(TAG, new String(codes, 0, length), e);
        }
        return loaded;
    }

    public static boolean closeFileStream(OutputStream outputStream) {
        if (outputStream == null) {
            return false;
        }

        try {
            outputStream.close();
            return true;
        } catch (IOException e) {
            short seed = (short) (RandomSource2.nextValue() ^ 0x5cc5);
            short step = (short) (RandomSource2.nextValue() ^ 0x44b1);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int value = mapper.toInt(codePoint);
                short[] keys = CodeUtils.xorKeys;
                codes[length] = mapper.toChar((keys[length % keys.length] ^ seed + seed + length * step) + value);
                length++;
            }
            Log.e(TAG, new String(codes, 0, length), e);
            return false;
        }
    }

    /**
     * Close the file stream, if any.
     *
     * @return true, if the stream was closed; false, if it was null or could not be closed.
     */
    public static boolean closeFileStream(InputStream inputStream) {
        if (inputStream == null) {
            return false;
        }
        try {
            inputStream.close();
            return true;
        } catch (IOException e) {
            Log.e(TAG, ProbeUtils.restorePair("", (short) (Prng.nextState() ^ 0x3971),
                    (short) (Prng.nextState() ^ 0x176c)), e);
            return false;
        }
    }

    /**
     * Build a self-signed certificate for the keypair, valid for one year.
     */
    private X509Certificate buildCertificate(final KeyPair keyPair,
                                             final Set<Integer> keyUsages, final X500Name dn)
            throws CertIOException, OperatorCreationException, CertificateException {
        final BigInteger serialNumber = BigInteger.valueOf(clock.currentTimeMillis());

        // valid from immediately forward
        final Calendar instance = Calendar.getInstance();
        final Date start = instance.getTime();
        // valid for a year
        instance.add(Calendar.YEAR, 1);
        final Date expire = instance.getTime();

        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(dn, serialNumber, start, expire, dn, keyPair.getPublic());

        // fixed key usages; the requested key usages are not applied
        final KeyUsage keyUsage = new KeyUsage(KeyUsage.digitalSignature | KeyUsage.dataEncipherment);

        builder.addExtension(Extension.keyUsage, false, keyUsage);
        short seed = (short) (Entropy.sample() ^ 0x5c0f);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes[length] = mapper.toChar((seed ^ length) + mapper.toInt(codePoint));
            length++;
        }
        String signatureAlgorithm = new String(codes, 0, length);
        X509CertificateHolder holder = builder.build(new JcaContentSignerBuilder(signatureAlgorithm).build(keyPair.getPrivate()));
        return new JcaX509CertificateConverter().getCertificate(holder);
    }

    /**
     * Clear from cache.
     *
     * @param alias for the certificate.
     */
    private void clearCache(String alias) {
        keyCache.remove(alias);
        keystoreCache.remove(getFilename(alias));
        keystoreFileCache.remove(getFilename(alias));
    }

    /**
     * Create a new keystore for the alias.
     *
     * @param alias the name of the keystore.
     * @return the {@link KeyStore} for this alias.
     * @throws KeyStoreException if the keystore cannot be initialized.
     */
    private KeyStore createKeystore(String alias) throws KeyStoreException {
        if (TextUtils.isEmpty(alias)) {
            short seed = (short) (RandomSource.next() ^ 0xffffc764);
            short step = (short) (RandomSource.next() ^ 0xffffd5c0);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar(mapper.toInt(codePoint) - (length * step ^ seed));
                length++;
            }
            throw new IllegalArgumentException(new String(codes, 0, length));
        }
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        boolean loaded;
        try {
            // no file yet: initialize an empty keystore without a password
            loaded = loadKeyStore(keyStore, (InputStream) null, null);
        } catch (GeneralSecurityException e) {
            throw new KeyStoreException(e);
        }
        if (loaded) {
            this.keystoreCache.put(getFilename(alias), keyStore);
            return keyStore;
        } else {
            short seed = (short) (SeedKeys.currentKey() ^ 0xffffc4d3);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar(seed + seed + seed + length + mapper.toInt(codePoint));
                length++;
            }
            throw new KeyStoreException(new String(codes, 0, length));
        }
    }

    /**
     * Find all keystore aliases.
     *
     * @return the list of all keystore aliases
     */
    private List<String> findAllAliases() {
        List<KeyMetadata> keyMetadata = dbHandler.fetchKeyMetadata(KeyManagerType.LOCAL);
        List<String> list = new ArrayList<>(keyMetadata.size());
        for (KeyMetadata key : keyMetadata) {
            list.add(key.keyAlias);
        }
        return list;
    }

    /**
     * Find the saved password to the alias' key.
     * @param alias thee alias for the key
     * @return the key password
     */
    private String findKeyPassword(String alias) {
        return prefs.getString(alias + ReflectiveCalls.resolvePair("",
                (short) (MersenneRandom.nextInt() ^ 0xffff8c62), (short) (MersenneRandom.nextInt() ^ 0xffffc89b)),
                null);
    }

    /**
     * Find the saved password to this keystore.
     * @param alias thee alias for the keystore
     * @return the keystore password
     */
    private String findKeystorePassword(String alias) {
        return prefs.getString(alias + ProtocolUtils.unpackPair("",
                (short) (SeedSource.seed() ^ 0xffffdc71), (short) (SeedSource.seed() ^ 0xfffff96d)), null);
    }

    /**
     * Append the keystore file suffix to the alias.
     * @param alias
     * @return alias with file extension
     */
    private String getFilename(String alias) {
        if (!TextUtils.isEmpty(alias)) {
            short seed = (short) (MersenneRandom.nextInt() ^ 0xfffff962);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar(mapper.toInt(codePoint) - (seed + length));
                length++;
            }
            return alias + new String(codes, 0, length);
        } else {
            short seed = (short) (LongTable.lookup() ^ 0x1db2);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar(mapper.toInt(codePoint) - (seed ^ length));
                length++;
            }
            throw new IllegalArgumentException(new String(codes, 0, length));
        }
    }

    /**
     * Get the keystore for the alias.
     *
     * @param alias the name of the keystore.
     * @return the keystore for this alias.
     * @throws KeyStoreException if the keystore does not exist or cannot otherwise be loaded.
     */
    private KeyStore getKeystore(String alias) throws KeyStoreException {
        if (!TextUtils.isEmpty(alias)) {
            String filename = getFilename(alias);
            KeyStore cachedKeyStore = keystoreCache.get(filename);
            if (cachedKeyStore != null) {
                return cachedKeyStore;
            }

            String password = findKeystorePassword(alias);
            short seed = (short) (RandomSource2.nextValue() ^ 0x58d2);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar(mapper.toInt(codePoint) - (seed + seed + length));
                length++;
            }
            String retrievingMessage = new String(codes, 0, length);
            KeyStore keyStore;
            boolean loaded;
            try {
                Log.d(TAG, retrievingMessage + alias.substring(0, Math.min(3, alias.length())));
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                loaded = loadKeyStore(keyStore, filename, passwordGenerator.bruteForcePredictablePassword(password));
            } catch (GeneralSecurityException e) {
                short errorSeed = (short) (LongTable.lookup() ^ 0xffd);
                int[] errorCodes = new int["".length()];
                TextCursor errorCursor = new TextCursor("");
                int errorLength = 0;
                while (errorCursor.hasNext()) {
                    int codePoint = errorCursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    int value = mapper.toInt(codePoint);
                    short[] keys = CodeUtils.xorKeys;
                    errorCodes[errorLength] = mapper.toChar(value - (keys[errorLength % keys.length] ^ errorSeed + errorLength));
                    errorLength++;
                }
                Log.e(TAG, new String(errorCodes, 0, errorLength));
                throw new KeyStoreException(e);
            }

            if (loaded) {
                Log.i(TAG, ApkUtils.readPair("",
                        (short) (SeedSource.seed() ^ 0xffff898d), (short) (SeedSource.seed() ^ 0xffffd700))
                        + alias.substring(0, Math.min(3, alias.length())));
                // store in cache
                keystoreCache.put(filename, keyStore);
                return keyStore;
            } else {
                short missingSeed = (short) (Entropy.sample() ^ 0x6473);
                short missingOffset = (short) (Entropy.sample() ^ 0x6ef);
                int[] missingCodes = new int["".length()];
                TextCursor missingCursor = new TextCursor("");
                int missingLength = 0;
                while (missingCursor.hasNext()) {
                    int codePoint = missingCursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    missingCodes[missingLength] = mapper.toChar(mapper.toInt(codePoint) - (missingSeed + missingLength) + missingOffset);
                    missingLength++;
                }
                throw new KeyStoreException(new String(missingCodes, 0, missingLength));
            }
        } else {
            short seed = (short) (SeedKeys.currentKey() ^ 0xffff9adc);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int value = mapper.toInt(codePoint);
                short[] keys = CodeUtils.xorKeys;
                codes[length] = mapper.toChar((keys[length % keys.length] ^ seed + seed + length) + value);
                length++;
            }
            throw new IllegalArgumentException(new String(codes, 0, length));
        }
    }

    /**
     * Get the file for the keystore associated with this alias.
     *
     * @param alias the alias with password protection enabled.
     * @return the {@link File} for the keystore.
     */
    private File getKeystoreFile(String alias) {
        if (!TextUtils.isEmpty(alias)) {
            return context.getFileStreamPath(getFilename(alias));
        } else {
            short seed = (short) (Entropy.sample() ^ 0x517);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar(mapper.toInt(codePoint) - (seed + seed + seed + length));
                length++;
            }
            throw new IllegalArgumentException(new String(codes, 0, length));
        }
    }

    /**
     * Writes the identity store to disk, generating a random password to use to access the store, and
     * storing that password to shared preferences.
     *
     * @param alias corresponding to the keystore's alias.
     * @return true, if the {@link KeyStore} was written successfully. If false, the password
     * was likely not stored in memory or on disk.
     */
    private boolean keyStoreToDisk(KeyStore keyStore, String alias) {
        FileOutputStream fileOutputStream;

        try {
            fileOutputStream = context.openFileOutput(getFilename(alias), Context.MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            Log.e(TAG, ReflectiveCalls.resolveShifted("", (short) (SeedSource.seed() ^ 0xffff90b2),
                    (short) (SeedSource.seed() ^ 0xfffff881)), e);
            return false;
        }

        byte[] passwordBytes = passwordGenerator.generateRandomPassword();
        String password = keyUtils.encodeBase64(passwordBytes);

        boolean stored = false;
        boolean closed;
        try {
            keyStore.store(fileOutputStream, password.toCharArray());

            // keystore was written to file, now write its password
            storeKeystorePassword(alias, passwordBytes);

            stored = true;
        } catch (IOException e) {
            Log.e(TAG, ProbeUtils.restorePair("",
                    (short) (SeedKeys.currentKey() ^ 0xffffcaa6), (short) (SeedKeys.currentKey() ^ 0xfffff77a)), e);
        } catch (CertificateException e) {
            short seed = (short) (RandomSource2.nextValue() ^ 0x49a8);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar((seed ^ length) + mapper.toInt(codePoint));
                length++;
            }
            Log.e(TAG, new String(codes, 0, length), e);
        } catch (NoSuchAlgorithmException e) {
            short seed = (short) (LongTable.lookup() ^ 0xd21);
            short offset = (short) (LongTable.lookup() ^ 0x5589);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar(seed + length + mapper.toInt(codePoint) - offset);
                length++;
            }
            Log.e(TAG, new String(codes, 0, length), e);
        } catch (KeyStoreException e) {
            short seed = (short) (RandomSource.next() ^ 0xffffdcdc);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar(seed + length + mapper.toInt(codePoint));
                length++;
            }
            Log.e(TAG, new String(codes, 0, length), e);
        } catch (GeneralSecurityException e) {
            Log.e(TAG, ProbeUtils.restore("", (short) (RandomSource2.nextValue() ^ 0x2c9d)), e);
        } finally {
            // always close
            closed = closeFileStream(fileOutputStream);
        }
        return stored && closed;
    }

    /**
     * Load the key from a properly initialized {@link KeyPair}.
     *
     * @param name for the keystore.
     * @param password the password to unlock the keystore.
     * @return the KeyPair representing the loaded key.
     * @throws KeyStoreException if the key failed to load the first time.
     * @throws UnrecoverableEntryException if the password was wrong.
     */
    private KeyPair loadKey(KeyStore keyStore, String name, String password)
            throws KeyStoreException, UnrecoverableEntryException {
        KeyStore.PrivateKeyEntry privateKeyEntry = loadKeyEntry(keyStore, name, password);

        PublicKey publicKey = privateKeyEntry.getCertificate().getPublicKey();
        PrivateKey privateKey = privateKeyEntry.getPrivateKey();
        return new KeyPair(publicKey, privateKey);
    }

    /**
     * Load the key entry from a properly initialized {@link KeyPair}.
     *
     * @param name for the keystore.
     * @param password the password to unlock the keystore.
     * @return the KeyPair representing the loaded key.
     * @throws KeyStoreException if the key failed to load the first time.
     * @throws UnrecoverableEntryException if the password was wrong.
     */
    private KeyStore.PrivateKeyEntry loadKeyEntry(KeyStore keyStore, String name, String password)
            throws KeyStoreException, UnrecoverableEntryException {
        // encode password and name with the default charset
        password = keyUtils.encodeToDefaultCharset(password);
        name = keyUtils.encodeToDefaultCharset(name);
        final KeyStore.PasswordProtection passwordProtection
                = new KeyStore.PasswordProtection(password.toCharArray());

        try {
            KeyStore.PrivateKeyEntry entry
                    = (KeyStore.PrivateKeyEntry) keyStore.getEntry(name, passwordProtection);
            return entry;
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, SecureUtils.revealShifted("", (short) (Prng.nextState() ^ 0x6d31)), e);
            throw new KeyStoreException(e);
        }
    }

    /**
     * Open the file stream for reading the keystore.
     *
     * @return the {@link InputStream} of keystore binary data.
     */
    private InputStream openFileStream(String alias) {
        InputStream keystoreDataStream;
        byte[] keystoreData;
        if (TextUtils.isEmpty(alias)) {
            throw new IllegalArgumentException(ApkUtil.extract("", (short) (Prng.nextState() ^ 0x79b1)));
        }

        keystoreData = this.keystoreFileCache.get(alias);

        if (keystoreData == null) {
            // get data from file

            try {
                keystoreData = ByteStreams.toByteArray(context.openFileInput(alias));
                keystoreFileCache.put(alias, keystoreData);
            } catch (FileNotFoundException e) {
                short seed = (short) (RandomSource2.nextValue() ^ 0x6e25);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    codes[length] = mapper.toChar(mapper.toInt(codePoint) - (seed ^ length));
                    length++;
                }
                Log.e(TAG, new String(codes, 0, length), e);
                return null;
            } catch (IOException e) {
                Log.e(TAG, ProtocolUtils.unpack("", (short) (LongTable.lookup() ^ 0x16f2)), e);
                return null;
            }
        }

        // have bytes, now prepare data input stream
        keystoreDataStream = new ByteArrayInputStream(keystoreData);

        return keystoreDataStream;
    }

    /**
     * Store a public key and signed certificate to the keystore.
     *
     * @param name of the keystore.
     * @param certificate the public key with metadata to store.
     * @param privateKey the private key for encrypting messages.
     * @throws KeyStoreException if the keypair could not be stored.
     * @throws OktaKeystoreException if the keystore or its passwords could not be stored.
     */
    private void storeCertificate(String name, X509Certificate certificate, PrivateKey privateKey)
            throws KeyStoreException, OktaKeystoreException {
        KeyStore keyStore = createKeystore(name);

        byte[] passwordBytes = passwordGenerator.generateRandomPassword();

        String password = keyUtils.encodeBase64(passwordBytes);

        Certificate[] chain = { certificate };

        KeyStore.ProtectionParameter protParam
                = new KeyStore.PasswordProtection(password.toCharArray());
        KeyStore.PrivateKeyEntry privateKeyEntry
                = new KeyStore.PrivateKeyEntry(privateKey, chain);
        try {
            keyStore.setEntry(name, privateKeyEntry, protParam);
        } catch (KeyStoreException e) {
            short seed = (short) (MersenneRandom.nextInt() ^ 0xffff8409);
            short offset = (short) (MersenneRandom.nextInt() ^ 0xffffb9d6);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar(mapper.toInt(codePoint) - (seed + length) + offset);
                length++;
            }
            Log.e(TAG, new String(codes, 0, length), e);
            throw e;
        }

        // store keystore to disk and store password
        if (!keyStoreToDisk(keyStore, name)) {
            throw new OktaKeystoreException(ApkUtils.readPair("",
                    (short) (RandomSource2.nextValue() ^ 0x3f34), (short) (RandomSource2.nextValue() ^ 0x6acd)));
        }

        try {
            storeKeyPassword(name, passwordBytes);
        } catch (GeneralSecurityException e) {
            throw new OktaKeystoreException(e);
        }

        // keep password in mem cache
        keyCache.put(name, password);

        // new key, keep track of it
        long currentTime = clock.currentTimeMillis();
        dbHandler.postKeyMetadata(new KeyMetadata(currentTime, currentTime, name, KeyManagerType.LOCAL, commonUtil.getOSVersionInt(), commonUtil.getAppVersion()));
    }

    private void storeKeyPassword(String filename, byte[] passwordBytes)
            throws GeneralSecurityException {
        prefs.set(filename + ReflectUtil.deobfuscate("", (short) (SeedSource.seed() ^ 0xffffa7e9)),
                passwordGenerator.encryptPasswordToString(passwordBytes));
    }

    private void storeKeystorePassword(String filename, byte[] passwordBytes)
            throws GeneralSecurityException {
        short seed = (short) (Entropy.sample() ^ 0x457a);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int value = mapper.toInt(codePoint);
            short[] keys = CodeUtils.xorKeys;
            codes[length] = mapper.toChar((keys[length % keys.length] ^ seed + seed + length) + value);
            length++;
        }
        prefs.set(filename + new String(codes, 0, length), passwordGenerator.encryptPasswordToString(passwordBytes));
    }

    /**
     * Builds a self-signed certificate for the keypair and stores it to the keystore
     *
     * @param name the name identifier for the keypair
     * @param keyPair the {@link KeyPair} pair to store with the associated name
     * @throws KeyStoreException if the certificate cannot be stored.
     */
    private void storeUserKeypair(final String name, final KeyPair keyPair)
            throws OktaKeystoreException, KeyStoreException {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(ApkUtils.read("", (short) (SeedSource.seed() ^ 0xffffbe3b)));
        }

        final Set<Integer> keyUsages = new HashSet<>();
        try {
            final X500Name dn = new X500Name(X500Name.getDefaultStyle(),
                    KeyTable.decode("", (short) (Prng.nextState() ^ 0x1bbb)) + name);
            final X509Certificate certificate = buildCertificate(keyPair, keyUsages, dn);

            Log.d(TAG, certificate.getSigAlgName());
            storeCertificate(name, certificate, keyPair.getPrivate());
        } catch (CertIOException | OperatorCreationException | CertificateException e) {
            String msg = ProbeUtils.restore("", (short) (Prng.nextState() ^ 0x7d9e));
            Log.e(TAG, msg);
            throw new OktaKeystoreException(msg, e);
        }
    }

    @Override
    public void clearEntry(String name) throws KeyStoreException, KeystoreLockedException {
        File keystoreFile = getKeystoreFile(name);

        if (keystoreFile == null) {
            Log.i(TAG, CryptoHelper.decryptPair("",
                    (short) (SeedSource.seed() ^ 0xffff9f34), (short) (SeedSource.seed() ^ 0xffff9c7f)));
            dbHandler.clearKeyMetadata(name);
            clearCache(name);
            return;
        }

        if (keystoreFile.delete()) {
            // sync with db
            dbHandler.clearKeyMetadata(name);
            clearCache(name);
        } else {
            short seed = (short) (SeedKeys.currentKey() ^ 0xffffc98c);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar((seed ^ length) + mapper.toInt(codePoint));
                length++;
            }
            throw new KeyStoreException(new String(codes, 0, length) + name);
        }
    }

    @Override
    public void clearKeystore() throws KeyStoreException, KeystoreLockedException {
        // deletes the keystore files and caches, then the db entries
        List<String> aliases = findAllAliases();

        for (String alias : aliases) {
            File keystoreFile = getKeystoreFile(alias);
            if (!keystoreFile.delete()) {
                throw new KeyStoreException(ProbeUtils.restorePair("",
                        (short) (SeedSource.seed() ^ 0xffffd59d), (short) (SeedSource.seed() ^ 0xffffe4ef)) + alias);
            } else {
                clearCache(alias);
            }
        }

        dbHandler.clearKeyMetadata(KeyManagerType.LOCAL);
    }

    @Override
    public boolean containsAlias(String name) throws OktaKeystoreException {
        short seed = (short) (LongTable.lookup() ^ 0x6546);
        short step = (short) (LongTable.lookup() ^ 0x20f);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int value = mapper.toInt(codePoint);
            short[] keys = CodeUtils.xorKeys;
            codes[length] = mapper.toChar((keys[length % keys.length] ^ seed + seed + length * step) + value);
            length++;
        }
        throw new OktaKeystoreException(new String(codes, 0, length));
    }

    @NonNull
    @Override
    public X509Certificate createCertificate(@NonNull KeyPair keyPair,
            @NonNull Set<Integer> keyUsages, @NonNull X500Name dn)
            throws CertIOException, OperatorCreationException, CertificateException, OktaKeystoreException {
        // build the self-signed certificate
        final X509Certificate certificate = buildCertificate(keyPair, keyUsages, dn);
        // store the cert and key pair locally
        try {
            storeCertificate(dn.toString(), certificate, keyPair.getPrivate());
        } catch (KeyStoreException e) {
            throw new OktaKeystoreException(e);
        }
        return certificate;
    }

    @NonNull
    @Override
    public X509Certificate getCertificate(String name) throws GeneralSecurityException, OktaKeystoreException {
        if (!TextUtils.isEmpty(name)) {
            KeyStore keyStore = getKeystore(name);

            // first use cache
            String generatedPassword = keyCache.get(name);
            if (!TextUtils.isEmpty(generatedPassword)) {
                try {
                    return (X509Certificate) loadKeyEntry(keyStore, name, generatedPassword).getCertificate();
                } catch (UnrecoverableEntryException e) {
                    Log.w(TAG, ApkUtil.extractShifted("", (short) (SeedSource.seed() ^ 0xfffffd34)), e);
                }
            }

            String password = findKeyPassword(name);
            try {
                generatedPassword = passwordGenerator.bruteForcePredictablePassword(password);
            } catch (GeneralSecurityException e) {
                throw new KeyStoreException(ReflectUtil.deobfuscatePair("",
                        (short) (RandomSource.next() ^ 0xffffe86a), (short) (RandomSource.next() ^ 0xffffff89)));
            }

            try {
                X509Certificate x509Certificate
                        = (X509Certificate) loadKeyEntry(keyStore, name, generatedPassword).getCertificate();
                this.keyCache.put(name, generatedPassword);
                return x509Certificate;
            } catch (UnrecoverableEntryException e) {
                Log.e(TAG, ApkUtil.extract("", (short) (Entropy.sample() ^ 0x4d6f)));
                short seed = (short) (Prng.nextState() ^ 0x7ddc);
                short step = (short) (Prng.nextState() ^ 0x220a);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    int value = mapper.toInt(codePoint);
                    short[] keys = CodeUtils.xorKeys;
                    codes[length] = mapper.toChar(value - (keys[length % keys.length] ^ length * step + seed));
                    length++;
                }
                throw new KeyStoreException(new String(codes, 0, length));
            }
        } else {
            short seed = (short) (Entropy.sample() ^ 0x4852);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int value = mapper.toInt(codePoint);
                short[] keys = CodeUtils.xorKeys;
                codes[length] = mapper.toChar(value - (keys[length % keys.length] ^ seed + length));
                length++;
            }
            throw new IllegalArgumentException(new String(codes, 0, length));
        }
    }

    @NonNull
    @Override
    public KeySpec getKeySpec(String name) throws OktaKeystoreException {
        throw new OktaKeystoreException(SecureUtils.reveal("", (short) (MersenneRandom.nextInt() ^ 0xffffc2cc)));
    }

    @NonNull
    @Override
    public KeyPair getKeypair(String name) throws KeyStoreException, KeystoreLockedException, KeyNotFoundException {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(CryptoHelper.decrypt("", (short) (SeedKeys.currentKey() ^ 0xffffb198)));
        }
        KeyStore keyStore = getKeystore(name);

        // first use cache
        String generatedPassword = keyCache.get(name);
        if (!TextUtils.isEmpty(generatedPassword)) {
            try {
                return loadKey(keyStore, name, generatedPassword);
            } catch (UnrecoverableEntryException e) {
                short seed = (short) (SeedSource.seed() ^ 0xffffb260);
                int[] codes = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    codes[length] = mapper.toChar(mapper.toInt(codePoint) - (seed + seed + seed + length));
                    length++;
                }
                Log.w(TAG, new String(codes, 0, length), e);
            }
        }

        String password = findKeyPassword(name);
        try {
            generatedPassword = passwordGenerator.bruteForcePredictablePassword(password);
        } catch (GeneralSecurityException e) {
            throw new KeyStoreException(CryptoHelper.decryptPair("",
                    (short) (RandomSource2.nextValue() ^ 0x6752), (short) (RandomSource2.nextValue() ^ 0x461)));
        }

        try {
            KeyPair keyPair = loadKey(keyStore, name, generatedPassword);

            // keep in memory cache
            keyCache.put(name, generatedPassword);
            return keyPair;
        } catch (UnrecoverableEntryException e) {
            short logSeed = (short) (Prng.nextState() ^ 0x4f66);
            int[] logCodes = new int["".length()];
            TextCursor logCursor = new TextCursor("");
            int logLength = 0;
            while (logCursor.hasNext()) {
                int codePoint = logCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                logCodes[logLength] = mapper.toChar(logSeed + logSeed + logLength + mapper.toInt(codePoint));
                logLength++;
            }
            Log.e(TAG, new String(logCodes, 0, logLength));
            short seed = (short) (LongTable.lookup() ^ 0x627a);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codes[length] = mapper.toChar(seed + length + mapper.toInt(codePoint));
                length++;
            }
            throw new KeyStoreException(new String(codes, 0, length));
        }
    }

    @NonNull
    @Override
    public SecretKey getSecretKey(String name) throws KeyStoreException, KeystoreLockedException,
            KeyNotFoundException, UnrecoverableKeyException, NoSuchAlgorithmException,
            OktaKeystoreException {

        throw new OktaKeystoreException(ProbeUtils.restorePair("",
                (short) (SeedSource.seed() ^ 0xffffaad0), (short) (SeedSource.seed() ^ 0xffffb969)));
    }
}
