package com.instabug.library.internal.storage;

import androidx.annotation.Nullable;

import com.instabug.library.encryption.EncryptionKeyProvider;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts and decrypts the SDK's report files in place with the SDK's key (AES-GCM). An encrypted
 * file starts with a marker and its IV, so a file is never encrypted twice and a plain file is
 * left as it is by decryptFile.
 */
public class Encryptor {

    private static final String TAG = "IBG-Encryptor";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final byte[] MARKER = {'I', 'B', 'G', 'E', 'N', 'C', '1'};
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    @Nullable
    private static Key key() {
        try {
            return EncryptionKeyProvider.getKey();
        } catch (Exception | LinkageError e) {
            InstabugSDKLogger.e(TAG, "No encryption key: " + e.getMessage());
            return null;
        }
    }

    // the plain bytes of encrypted content, or null without a key
    @Nullable
    private static byte[] decrypt(byte[] content) throws GeneralSecurityException {
        Key key = key();
        if (key == null) return null;
        byte[] iv = Arrays.copyOfRange(content, MARKER.length, MARKER.length + IV_LENGTH);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
        return cipher.doFinal(content, MARKER.length + IV_LENGTH, content.length - MARKER.length - IV_LENGTH);
    }

    public static boolean isEncrypted(byte[] content) {
        return content.length >= MARKER.length + IV_LENGTH
                && Arrays.equals(Arrays.copyOfRange(content, 0, MARKER.length), MARKER);
    }

    /**
     * Encrypts the file in place; true when the file is (now) encrypted.
     */
    public static boolean encryptFile(String path) {
        File file = new File(path);
        if (!file.isFile()) return false;
        try {
            byte[] content = Files.readAllBytes(file.toPath());
            if (isEncrypted(content)) return true;
            Key key = key();
            if (key == null) return false;
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
            byte[] sealed = cipher.doFinal(content);
            byte[] out = new byte[MARKER.length + IV_LENGTH + sealed.length];
            System.arraycopy(MARKER, 0, out, 0, MARKER.length);
            System.arraycopy(iv, 0, out, MARKER.length, IV_LENGTH);
            System.arraycopy(sealed, 0, out, MARKER.length + IV_LENGTH, sealed.length);
            Files.write(file.toPath(), out);
            return true;
        } catch (IOException | GeneralSecurityException e) {
            InstabugSDKLogger.e(TAG, "Couldn't encrypt file: " + e.getMessage());
            return false;
        }
    }

    /**
     * The file's plain bytes, decrypted in memory when it is encrypted (the file stays as it is).
     */
    public static ProcessedBytes decryptOnTheFly(String path) {
        try {
            byte[] content = Files.readAllBytes(new File(path).toPath());
            if (!isEncrypted(content)) return new ProcessedBytes(content, true);
            byte[] plain = decrypt(content);
            return new ProcessedBytes(plain, plain != null);
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            InstabugSDKLogger.e(TAG, "Couldn't read file: " + e.getMessage());
            return new ProcessedBytes(null, false);
        }
    }

    /**
     * Decrypts the file in place; true when the file is (now) plain.
     */
    public static boolean decryptFile(String path) {
        File file = new File(path);
        if (!file.isFile()) return false;
        try {
            byte[] content = Files.readAllBytes(file.toPath());
            if (!isEncrypted(content)) return true;
            byte[] plain = decrypt(content);
            if (plain == null) return false;
            Files.write(file.toPath(), plain);
            return true;
        } catch (IOException | GeneralSecurityException e) {
            InstabugSDKLogger.e(TAG, "Couldn't decrypt file: " + e.getMessage());
            return false;
        }
    }
}
