/*
 * Derives 32-byte symmetric keys and uses them to protect a password. A predictable key joins one
 * random byte to 31 bytes taken from the Android ID, which are computed once and shared by every
 * instance. encryptPasswordToString prefixes the password bytes, encrypts them under such a key
 * and returns Base64. bruteForcePredictablePassword reverses this by trying all 256 candidate keys
 * from the class's own iterator and keeping the one whose plaintext starts with the decoded
 * prefix. Random bytes come from a class and method looked up by reflection, and any checked
 * failure is rethrown unchecked through sneakyThrow.
 */
package com.okta.android.security.keys.tool;

import com.okta.android.security.keys.KeyUtils;
import com.okta.lib.android.common.utilities.CommonUtil;
import com.okta.lib.android.common.utilities.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.util.Iterator;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.KeyTable;

public class PasswordGenerator implements Iterable {
    public static String TAG = KeyTable.decode("", (short) (RegisterBank.value() ^ 0xffffed26));

    public static final String SYMMETRIC_KEYGEN_ALGORITHM;
    public static final String SYMMETRIC_CIPHER_ALGORITHM_MODE_PADDING;

    static {
        short keygenShift = (short) (IntSource.value() ^ 0x7138);
        int[] keygenCodes = new int["".length()];
        StringCursor keygenCursor = new StringCursor("");
        int keygenLength = 0;
        while (keygenCursor.hasMore()) {
            int code = keygenCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(code);
            // Each output character depends on its position: the shift is added twice, then the
            // index and the input code.
            keygenCodes[keygenLength] = decoder.charFor(keygenShift + keygenShift + keygenLength + decoder.codeOf(code));
            keygenLength++;
        }
        SYMMETRIC_KEYGEN_ALGORITHM = new String(keygenCodes, 0, keygenLength);

        short cipherShift = (short) (SeedKeyProviderB.value() ^ 0x2a19);
        int[] cipherCodes = new int["".length()];
        StringCursor cipherCursor = new StringCursor("");
        int cipherLength = 0;
        while (cipherCursor.hasMore()) {
            int code = cipherCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(code);
            cipherCodes[cipherLength] = decoder.charFor(decoder.codeOf(code)
                    - (KeyTable.KEY[cipherLength % KeyTable.KEY.length] ^ cipherShift + cipherLength));
            cipherLength++;
        }
        SYMMETRIC_CIPHER_ALGORITHM_MODE_PADDING = new String(cipherCodes, 0, cipherLength);
    }

    public static final int KEYSTORE_KEY_SIZE = 256;
    /**
     * 256 / 8 gives 32 bytes, the key length that generatePredictablePassword must fill exactly.
     */
    public static final int KEYSTORE_KEY_SIZE_BYTES = KEYSTORE_KEY_SIZE / Byte.SIZE;
    /**
     * One random byte leaves 32 - 1 = 31 bytes of padding, so a predictable key has only 256
     * possible values.
     */
    public static final int KEYSTORE_ENTROPY_BYTES = 1;
    public static final String KEY_INDICATOR = CertificateUtils.decryptString("", (short) (RandomSource2.value() ^ 0xffffe34d), (short) (RandomSource2.value() ^ 0xfffff860));

    /**
     * Static, so the first computed padding is reused by all instances, whatever CommonUtil they
     * were given.
     */
    public static byte[] passwordPadding;

    public final CommonUtil commonUtil;
    public final KeyUtils keyUtils;

    @Inject
    public PasswordGenerator(CommonUtil commonUtil, KeyUtils keyUtils) {
        this.commonUtil = commonUtil;
        this.keyUtils = keyUtils;
    }

    /**
     * Returns the cached padding when present; otherwise it decodes the Android ID and stores the
     * result.
     */
    private byte[] getPadding() {
        if (passwordPadding != null) {
            return passwordPadding;
        }

        byte[] padding = new byte[KEYSTORE_KEY_SIZE_BYTES - KEYSTORE_ENTROPY_BYTES];
        String id = commonUtil.getAndroidId();

        byte[] userKey;
        try {
            // The ID is first treated as Base64; if it is not valid Base64, the catch converts it
            // with getBase64String and decodes it again.
            userKey = keyUtils.decodeBase64(id);
        } catch (IllegalArgumentException e) {
            short offset = (short) (RandomSource.value() ^ 0xffffd25e);
            short shift = (short) (RandomSource.value() ^ 0xffffed0f);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasMore()) {
                int code = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(code);
                codes[length] = decoder.charFor(decoder.codeOf(code) - (offset + length) - shift);
                length++;
            }
            Log.d(TAG, new String(codes, 0, length));
            id = keyUtils.getBase64String(id);
            userKey = keyUtils.decodeBase64(id);
        }

        // Copies at most 31 bytes: a longer ID is cut off, while a shorter one, for example 12
        // bytes, leaves positions 12 to 30 at zero.
        System.arraycopy(userKey, 0, padding, 0, Math.min(padding.length, userKey.length));

        passwordPadding = padding;
        return padding;
    }

    private SecretKey generateKey(byte[] key) {
        return new SecretKeySpec(key, ApkSignatureUtils.decodeString("", (short) (RandomSource3.value() ^ 0xffffa920), (short) (RandomSource3.value() ^ 0xffffc7ab)));
    }

    private byte[] generatePredictablePassword(byte[] entropy) {
        // Null input, or more than 32 bytes, is rejected before any buffer is allocated.
        if (entropy == null || entropy.length > KEYSTORE_KEY_SIZE_BYTES) {
            throw new IllegalArgumentException();
        }
        ByteBuffer buffy = ByteBuffer.allocate(KEYSTORE_KEY_SIZE_BYTES);
        buffy.put(entropy);
        // Padding is added only when the entropy is short; with one entropy byte, 1 + 31 fills the
        // 32-byte buffer exactly.
        if (entropy.length < KEYSTORE_KEY_SIZE_BYTES) {
            buffy.put(getPadding());
        }
        // The backing array is returned whole, so its length is always 32.
        return buffy.array();
    }

    public byte[] generateRandomPassword() {
        byte[] bytes = new byte[KEYSTORE_KEY_SIZE_BYTES];
        // All 32 bytes are random and no padding is involved, unlike the predictable variant
        // below.
        fillWithRandomBytes(bytes);
        return bytes;
    }

    public byte[] generatePredictablePassword() {
        byte[] rand = new byte[KEYSTORE_ENTROPY_BYTES];
        fillWithRandomBytes(rand);
        return generatePredictablePassword(rand);
    }

    // The random source and its fill method are resolved reflectively
    public static void fillWithRandomBytes(byte[] bytes) {
        try {
            Class<?> generatorClass = Class.forName(KeyTable.decodeClassName("", (short) (IntSource.value() ^ 0x48e)));
            Constructor<?> constructor = generatorClass.getConstructor();
            Object generator;
            try {
                // A no-argument constructor is required; an exception it throws arrives wrapped
                // and is unwrapped so the caller sees the original.
                constructor.setAccessible(true);
                generator = constructor.newInstance();
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Class<?> fillClass = Class.forName(FileCacheUtilKt.decodeClassName("", (short) (RegisterBank.value() ^ 0xfffff4d6)));
            // The fill method is found on a second class, takes a single byte[] and is called on
            // the instance built above.
            Method fill = fillClass.getMethod(KeyTable.decodeMethodName("", (short) (KeySource.value() ^ 0x6003)), byte[].class);
            try {
                fill.setAccessible(true);
                fill.invoke(generator, new Object[] {bytes});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Yields the predictable password for every possible entropy byte
    private class BytesGenerator implements Iterator<byte[]> {
        /**
         * (int) Math.pow(2, 8) is 256, one candidate for each value of the single entropy byte.
         */
        private final long entropyMax = (int) Math.pow(2, Byte.SIZE);
        private long entropyCount = 0;

        @Override
        public boolean hasNext() {
            return entropyCount < entropyMax;
        }

        @Override
        public byte[] next() {
            // Post-increment yields counts 0 to 255; the byte cast wraps values above 127, so 200
            // becomes -56 (0xC8).
            return generatePredictablePassword(new byte[] {(byte) entropyCount++});
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Iterator<byte[]> iterator() {
        return new BytesGenerator();
    }

    public String bruteForcePredictablePassword(String encrypted) throws GeneralSecurityException {
        // Grab the IV from the encrypted string
        Iterator<byte[]> gen = iterator();
        final byte[] encryptedBytes = keyUtils.decodeBase64(encrypted);
        Cipher cipher = Cipher.getInstance(FileCacheUtilKt.decodeReversed("", (short) (SeededRandom.value() ^ 0x7cab)));
        // The IV is taken as the first block of the decoded input; an input shorter than one block
        // makes this copy throw.
        byte[] iv = new byte[cipher.getBlockSize()];
        System.arraycopy(encryptedBytes, 0, iv, 0, iv.length);
        IvParameterSpec ivSpec = new IvParameterSpec(iv);

        // Everything after the IV is treated as ciphertext.
        byte[] ciphertext = new byte[encryptedBytes.length - iv.length];
        System.arraycopy(encryptedBytes, iv.length, ciphertext, 0, ciphertext.length);

        while (gen.hasNext()) {
            byte[] permutation = gen.next();
            // Each candidate key differs only in its first byte, because the 31 padding bytes come
            // from the shared cache.
            SecretKey secretKey = generateKey(permutation);
            try {
                byte[] decrypted = keyUtils.decrypt(ciphertext, ivSpec, cipher, secretKey);
                String decryptedString = keyUtils.encodeToDefaultCharset(decrypted);

                short base = (short) (RandomSource2.value() ^ 0xffffff70);
                short step = (short) (RandomSource2.value() ^ 0xffffd59f);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasMore()) {
                    int code = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(code);
                    // Here the index is multiplied by step and then XORed with base before the
                    // subtraction.
                    codes[length] = decoder.charFor(decoder.codeOf(code) - (length * step ^ base));
                    length++;
                }
                String predictable = new String(codes, 0, length);
                // A wrong key that happens to pass the padding check is still rejected unless the
                // plaintext starts with the decoded prefix.
                if (decryptedString.startsWith(predictable)) {
                    byte[] bValue = predictable.getBytes();
                    // Drops as many bytes as the prefix has in the default charset and returns the
                    // remaining password bytes as Base64.
                    byte[] value = new byte[decrypted.length - bValue.length];
                    System.arraycopy(decrypted, bValue.length, value, 0, value.length);
                    return keyUtils.encodeBase64(value);
                }
            } catch (BadPaddingException e) {
                // Try again
            }
        }

        // The exception is built reflectively from decoded class names
        try {
            String message = ZipEocdReader.decode("", (short) (IntSource.value() ^ 0x10bd), (short) (IntSource.value() ^ 0xcb));
            short classBase = (short) (RandomSource3.value() ^ 0xfffff2b4);
            short classStep = (short) (RandomSource3.value() ^ 0xffffb013);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasMore()) {
                int code = classCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(code);
                classCodes[classLength] = decoder.charFor(decoder.codeOf(code)
                        - (KeyTable.KEY[classLength % KeyTable.KEY.length] ^ classLength * classStep + classBase));
                classLength++;
            }
            Class<?> exceptionClass = Class.forName(new String(classCodes, 0, classLength));

            short paramShift = (short) (RandomSource3.value() ^ 0xffffb064);
            int[] paramCodes = new int["".length()];
            StringCursor paramCursor = new StringCursor("");
            int paramLength = 0;
            while (paramCursor.hasMore()) {
                int code = paramCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(code);
                paramCodes[paramLength] = decoder.charFor(decoder.codeOf(code) - (paramShift + paramLength));
                paramLength++;
            }
            Class<?> paramClass = Class.forName(new String(paramCodes, 0, paramLength));

            Constructor<?> constructor = exceptionClass.getConstructor(paramClass);
            Object exception;
            try {
                constructor.setAccessible(true);
                exception = constructor.newInstance(message);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Reached only after all 256 candidates fail; the built object is cast to
            // KeyStoreException and thrown.
            throw (KeyStoreException) exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String encryptPasswordToString(byte[] pwBytes) throws GeneralSecurityException {
        // A new random entropy byte is drawn for each call, so the same password encrypts under
        // different keys.
        final SecretKey key = generateKey(generatePredictablePassword());
        // The decoded prefix is placed before the password; on decryption
        // bruteForcePredictablePassword uses it to recognise the right key.
        byte[] prefix = SecurityChecks.decodeFontRobotoToString("", (short) (SeededRandom.value() ^ 0x7288), (short) (SeededRandom.value() ^ 0x1197)).getBytes();
        ByteBuffer buffy = ByteBuffer.allocate(prefix.length + pwBytes.length);
        buffy.put(prefix);
        buffy.put(pwBytes);
        // bruteForcePredictablePassword reads the IV from the first block of this ciphertext, so
        // KeyUtils.encrypt has to put the IV there for the two methods to round-trip.
        byte[] ciphertext = keyUtils.encrypt(buffy.array(), key);
        return keyUtils.encodeBase64(ciphertext);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
