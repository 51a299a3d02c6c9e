package com.okta.android.security.keys.keystore.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.okta.android.security.keys.keystore.KeyManagerType;
import com.okta.lib.android.common.utilities.CalendarUtils;

import java.util.Date;

@Entity(tableName = "key_metadata", indices = @Index(value = {"key_alias"}, unique = true))
public class KeyMetadata {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @NonNull
    public String created;

    @ColumnInfo(name = "last_updated")
    @NonNull
    public String lastUpdated;

    @ColumnInfo(name = "key_alias")
    @NonNull
    public String keyAlias;

    @ColumnInfo(name = "key_storage")
    @NonNull
    public KeyManagerType keyStorage;

    @ColumnInfo(name = "os_version")
    @NonNull
    public int osVersion;

    @ColumnInfo(name = "app_version")
    @NonNull
    public int appVersion;

    public KeyMetadata() {
    }

    public KeyMetadata(long created, long lastUpdated, String keyAlias, KeyManagerType type, int
            osVersion, int appVersion) {
        this.created = CalendarUtils.formatTimestampAsIsoDateTime(new Date(created));
        this.lastUpdated =  CalendarUtils.formatTimestampAsIsoDateTime(new Date(lastUpdated));
        this.keyAlias = keyAlias;
        this.keyStorage = type;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
    }
}
