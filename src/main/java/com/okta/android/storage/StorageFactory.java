package com.okta.android.storage;

import android.content.Context;
import android.content.SharedPreferences;
import com.okta.android.storage.api.DatabaseCreator;
import com.okta.android.storage.api.DeviceStoreAnalyticsLog;
import com.okta.android.storage.api.PassphraseStore;
import com.okta.devices.api.log.DeviceLog;
import com.okta.devices.storage.api.DeviceStore;
import com.okta.devices.storage.api.signals.SignalStore;

/**
 * Opens one database through its {@link DatabaseCreator}, encrypted with the passphrase of a
 * {@link PassphraseStore} where that works, and keeps in its preferences how far the encryption got.
 * The work is done by {@link StorageOpener}; callers read the database as {@code getStorage()} or {@code storage}.
 */
public class StorageFactory<T> extends StorageOpener<T> {

    /** Where the database's move to an encrypted file stands. */
    public enum EncryptionState { INIT, ENCRYPTED, FAILED }

    /** The preference keys under which one database's encryption records are kept. */
    public static final class DbMetaData {
        public final String encryptionOptionPref;
        public final String retryPref;
        public final String dbEncryptionState;
        public final String dbEncryptionError;

        public DbMetaData(String prefix) {
            this.encryptionOptionPref = prefix + "_encryption_option";
            this.retryPref = prefix + "_encryption_retry";
            this.dbEncryptionState = prefix + "_encryption_state";
            this.dbEncryptionError = prefix + "_encryption_error";
        }
    }

    public static final DbMetaData analyticsDbMetaData = new DbMetaData("analytics_db");
    public static final DbMetaData authenticatorDbMetaData = new DbMetaData("authenticator_db");
    public static final DbMetaData deviceDbMetaData = new DbMetaData("device_db");
    public static final DbMetaData signalDbMetaData = new DbMetaData("signal_db");

    /** The creators of the device SDK's stores that the app's DI opens through a factory. */
    public static final DatabaseCreator<DeviceStore> defaultDeviceDbCreator = StorageFactoryDeviceDbCreator.INSTANCE;
    public static final DatabaseCreator<SignalStore> defaultSignalDbCreator = StorageFactorySignalDbCreator.INSTANCE;

    public StorageFactory(Context context, String databaseName, String encryptionOptionPref, String retryPref,
            String dbEncryptionStatePref, String dbEncryptionErrorPref, String tag, PassphraseStore passphraseStore,
            DeviceLog log, DeviceStoreAnalyticsLog analyticsLog, SharedPreferences preferences,
            DatabaseCreator<T> databaseCreator) {
        super(context, databaseName, encryptionOptionPref, retryPref, dbEncryptionStatePref, dbEncryptionErrorPref,
                tag, passphraseStore, log, analyticsLog, preferences, databaseCreator);
    }

    /** The database, opened on the first call. */
    public T getStorage() {
        return open();
    }
}
