package com.instabug.library.encryption;

import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.internal.storage.Encryptor;
import com.instabug.library.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

public final class FileEncryptionMigrator {

    public static final FileEncryptionMigrator INSTANCE = new FileEncryptionMigrator();

    private void decryptInstabugFiles() {
        if (Instabug.getApplicationContext() == null) return;
        File instabugDirectory = DiskUtils.getInstabugDirectory(Instabug.getApplicationContext(), false);

        if (instabugDirectory == null) return;

        ArrayList<File> files = com.instabug.library.util.DiskUtils.listFilesInDirectory(instabugDirectory);
        for (File file : files) {
            if (!FileUtils.isFileRelatedToBugOrCrashReport(file.getPath())) continue;
            if (!file.isDirectory()) {
                Encryptor.decryptFile(file.getPath());
            } else if (file.isDirectory()) {
                ArrayList<File> filesInDir = com.instabug.library.util.DiskUtils.listFilesInDirectory(file);
                for (File f : filesInDir) {
                    Encryptor.decryptFile(f.getPath());
                }
            }
        }

    }

    private void encryptInstabugFiles() {
        if (Instabug.getApplicationContext() == null) return;
        File instabugDirectory = DiskUtils.getInstabugDirectory(Instabug.getApplicationContext(), false);

        if (instabugDirectory == null) return;

        ArrayList<File> files = com.instabug.library.util.DiskUtils.listFilesInDirectory(instabugDirectory);
        for (File file : files) {
            if (!FileUtils.isFileRelatedToBugOrCrashReport(file.getPath())) continue;
            if (!file.isDirectory()) {
                com.instabug.library.util.FileUtils.encryptFile(file.getPath());
            } else if (file.isDirectory()) {
                ArrayList<File> filesInDir = com.instabug.library.util.DiskUtils.listFilesInDirectory(file);
                for (File f : filesInDir) {
                    com.instabug.library.util.FileUtils.encryptFile(f.getPath());
                }
            }
        }
    }

    public void runMigration() {
        decryptInstabugFiles();
        encryptInstabugFiles();
        InstabugCore.saveEncryptorVersion(2);
    }
}
