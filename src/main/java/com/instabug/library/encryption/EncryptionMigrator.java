package com.instabug.library.encryption;

import com.instabug.library.core.InstabugCore;

public final class EncryptionMigrator {

    public static final EncryptionMigrator INSTANCE = new EncryptionMigrator();

    public static final void migrateIfNeeded() {
        int savedVersion = InstabugCore.getEncryptorVersion();
        if (savedVersion == 1) {
            FileEncryptionMigrator.INSTANCE.runMigration();
        }
    }
}
