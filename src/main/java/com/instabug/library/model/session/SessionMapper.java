package com.instabug.library.model.session;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.session.SessionBatchBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Maps a session between its table row, its entity, its model and what a sessions request sends.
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

    /**
     * The stored sessions as models. The row's values are read under the model's own property names (the
     * store's column names are hidden).
     */
    @NonNull
    public static List<CoreSession> toModels(@NonNull List<SessionLocalEntity> entities) {
        List<CoreSession> sessions = new ArrayList<>(entities.size());
        for (SessionLocalEntity entity : entities) {
            sessions.add(toModel(entity));
        }
        return sessions;
    }

    @NonNull
    public static CoreSession toModel(@NonNull SessionLocalEntity entity) {
        ContentValues values = entity.getValues();
        Long startTime = values.getAsLong("startTimestampMicros");
        Boolean usersPageEnabled = values.getAsBoolean("usersPageEnabled");
        String id = entity.getId();
        return new CoreSession(
                id == null ? "" : id,
                values.getAsString("uuid"),
                values.getAsString("os"),
                values.getAsString("appVersion"),
                values.getAsString("version"),
                startTime == null ? 0L : startTime,
                values.getAsString("productionUsage"),
                usersPageEnabled != null && usersPageEnabled
        );
    }

    /**
     * The ids of the batch's sessions.
     */
    @NonNull
    public static List<String> toIDs(@NonNull SessionsBatchDTO batch) {
        List<String> ids = new ArrayList<>(batch.getSessions().size());
        for (SessionRemoteEntity session : batch.getSessions()) {
            ids.add(session.getId());
        }
        return ids;
    }

    @NonNull
    public static SessionRemoteEntity toRemoteEntity(@NonNull String id, @NonNull Map<String, Object> fields) {
        return new SessionRemoteEntity(id, fields);
    }

    /**
     * A session sent alone: all of its batched values go with it.
     */
    @NonNull
    public static SessionRemoteEntity toRemoteEntity(@NonNull CoreSession session) {
        return toRemoteEntity(session.getId(),
                SessionBatchBuilder.getFieldsExcluding(session, Collections.<String>emptySet()));
    }

    @NonNull
    public static SessionsBatchDTO toDTO(@NonNull Map<String, Object> commonKeys,
                                         @NonNull List<SessionRemoteEntity> sessions) {
        return new SessionsBatchDTO(commonKeys, sessions);
    }

    @NonNull
    public static SessionsBatchDTO toDTO(@NonNull SessionRemoteEntity session) {
        return toDTO(Collections.<String, Object>emptyMap(), Collections.singletonList(session));
    }

    /**
     * The batch as the request's body: the shared values, the sessions (each with its id and own values)
     * and the production usage, under the model's property names.
     */
    @NonNull
    public static JSONObject toJson(@NonNull SessionsBatchDTO batch) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : batch.getCommonKeys().entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            JSONArray sessions = new JSONArray();
            for (SessionRemoteEntity session : batch.getSessions()) {
                JSONObject sessionJson = new JSONObject();
                sessionJson.put("id", session.getId());
                for (Map.Entry<String, Object> entry : session.getFields().entrySet()) {
                    sessionJson.put(entry.getKey(), entry.getValue());
                }
                sessions.put(sessionJson);
            }
            json.put("sessions", sessions);
            if (batch.getProductionUsage() != null) {
                json.put("productionUsage", batch.getProductionUsage());
            }
        } catch (JSONException ignored) {
            // keys are never null
        }
        return json;
    }

    /**
     * The sessions request carrying the batch's values as its parameters (the sessions endpoint and method
     * are hidden strings in every caller, so none is set here).
     */
    @NonNull
    public static Request toRequest(@Nullable JSONObject batchJson) {
        Request.Builder builder = new Request.Builder();
        if (batchJson != null) {
            Iterator<String> keys = batchJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                builder.addParameter(new RequestParameter<>(key, batchJson.opt(key)));
            }
        }
        return builder.build();
    }
}
