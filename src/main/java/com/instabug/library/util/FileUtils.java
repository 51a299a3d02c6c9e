package com.instabug.library.util;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * File helpers of the SDK: deleting folders, sizes, ordering by age and file name extensions.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** Deletes {@code directory} with everything in it; true when it is gone. */
    public static boolean deleteDirectory(File directory) {
        if (directory == null || !directory.exists()) {
            return true;
        }
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child);
            }
        }
        return directory.delete();
    }

    /** The size in bytes of a file, or of everything in a folder. */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /** Orders {@code files} oldest first (by last modification). */
    public static void sortByLastModifiedAsc(List<File> files) {
        Collections.sort(files, (first, second) -> Long.compare(first.lastModified(), second.lastModified()));
    }

    /** The index of the extension's dot in {@code fileName}, or its length when it has none. */
    public static int getIndexOfExtension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        int separator = fileName.lastIndexOf(File.separatorChar);
        return dot > separator ? dot : fileName.length();
    }

    // folders whose files belong to bug or crash reports (attachments, recordings, crash files)
    private static final String[] REPORT_FOLDERS = {"internal-attachments", "auto-screen-recordings", "ibg-crashes"};

    /** Whether the file lies in one of the folders of bug or crash report files. */
    public static boolean isFileRelatedToBugOrCrashReport(String path) {
        if (path == null) return false;
        for (String folder : REPORT_FOLDERS) {
            if (path.contains(File.separator + folder + File.separator) || path.endsWith(File.separator + folder)) {
                return true;
            }
        }
        return false;
    }

    /** Encrypts the file in place with the SDK's key; true when it is encrypted. */
    public static boolean encryptFile(String path) {
        return com.instabug.library.internal.storage.Encryptor.encryptFile(path);
    }

    /** Decrypts the file in place; true when it is plain. */
    public static boolean decryptFile(String path) {
        return com.instabug.library.internal.storage.Encryptor.decryptFile(path);
    }

    // marks a path whose file is handed on already decrypted; a query, so that the path of its URI stays the file's
    private static final String DECRYPTED_FLAG = "?decrypted=true";

    /** The path marked as one whose file was decrypted. */
    public static String getPathWithDecryptedFlag(String path) {
        return path == null || path.endsWith(DECRYPTED_FLAG) ? path : path + DECRYPTED_FLAG;
    }
}
