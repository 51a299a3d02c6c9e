package com.okta.android.security.keys.keystore.storage;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * The database of key metadata.
 */
@Database(entities = {KeyMetadata.class}, version = 1, exportSchema = false)
@TypeConverters({KeyManagerTypeConverter.class})
public abstract class KeyDatabase extends RoomDatabase {
    public abstract KeyMetadataDao keyMetadataDao();
}
