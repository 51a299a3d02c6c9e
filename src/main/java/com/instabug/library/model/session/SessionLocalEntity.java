package com.instabug.library.model.session;

import android.content.ContentValues;

import androidx.annotation.NonNull;

/**
 * A session as stored in the sessions table: the row's values, keyed by its columns (their names are the
 * store's, see {@code SessionStore}; no file names the id's column, so it is kept under the model's own
 * property name).
 */
public class SessionLocalEntity {

    public static final String ID = "id";

    @NonNull
    private final ContentValues values;

    public SessionLocalEntity(@NonNull ContentValues values) {
        this.values = new ContentValues(values);
    }

    public String getId() {
        return values.getAsString(ID);
    }

    @NonNull
    public ContentValues getValues() {
        return new ContentValues(values);
    }
}
