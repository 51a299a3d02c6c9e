package com.instabug.library.model.session;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * A session as it is sent in a batch: its id and the values that it doesn't share with the batch's other
 * sessions.
 */
public class SessionRemoteEntity {

    @NonNull
    private final String id;
    @NonNull
    private final Map<String, Object> fields;

    public SessionRemoteEntity(@NonNull String id, @NonNull Map<String, Object> fields) {
        this.id = id;
        this.fields = new HashMap<>(fields);
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public Map<String, Object> getFields() {
        return fields;
    }
}
