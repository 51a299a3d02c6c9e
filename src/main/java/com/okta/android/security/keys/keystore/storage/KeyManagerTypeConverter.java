package com.okta.android.security.keys.keystore.storage;

import androidx.room.TypeConverter;

import com.okta.android.security.keys.keystore.KeyManagerType;

/**
 * Room type converter for converting a passed in {@link KeyManagerType} to a String that can
 * be saved to the SQLite database.
 */
public class KeyManagerTypeConverter {

    /**
     * Converts an {@link KeyManagerType} to a String for the database.
     *
     * @param keyManagerType The keyManagerType to convert to a String
     * @return A String value matching the provided {@link KeyManagerType}
     */
    @TypeConverter
    public static String fromKeyManagerType(KeyManagerType keyManagerType) {
        return keyManagerType.name();
    }

    /**
     * Converts a String from the database to a {@link KeyManagerType}.
     *
     * @param keyManagerType The String to convert to a {@link KeyManagerType}
     * @return A corresponding {@link KeyManagerType}
     */
    @TypeConverter
    public static KeyManagerType toKeyManagerType(String keyManagerType) {
        return KeyManagerType.valueOf(keyManagerType);
    }
}
