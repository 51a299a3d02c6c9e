package com.okta.android.security.keys.keystore.storage;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.okta.android.security.keys.keystore.KeyManagerType;

import java.util.List;

/**
 * Access to the metadata of the keys the key managers keep.
 */
@Dao
public interface KeyMetadataDao {
    @Insert
    void insertAll(KeyMetadata... metadata);

    @Delete
    void delete(KeyMetadata metadata);

    @Query("DELETE FROM key_metadata WHERE key_storage = :manager")
    void delete(KeyManagerType manager);

    @Query("DELETE FROM key_metadata WHERE key_alias = :alias")
    void delete(String alias);

    @Query("DELETE FROM key_metadata")
    void deleteAll();

    @Query("SELECT * FROM key_metadata")
    List<KeyMetadata> getAll();

    @Query("SELECT * FROM key_metadata WHERE key_alias = :alias")
    KeyMetadata getByAlias(String alias);

    @Query("SELECT * FROM key_metadata WHERE key_storage = :keyManagerType")
    List<KeyMetadata> getByKeyManager(KeyManagerType keyManagerType);
}
