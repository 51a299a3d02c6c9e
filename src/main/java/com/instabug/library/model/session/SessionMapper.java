package com.instabug.library.model.session;

import android.content.ContentValues;

import androidx.annotation.NonNull;

/**
 * Maps a stored session between its table row and its entity.
 */
public final class SessionMapper {

    private SessionMapper() {
    }

    @NonNull
    public static SessionLocalEntity toLocalEntity(@NonNull ContentValues values) {
        return new SessionLocalEntity(values);
    }

    @NonNull
    public static ContentValues toContentValues(@NonNull SessionLocalEntity entity) {
        return entity.getValues();
    }
}
