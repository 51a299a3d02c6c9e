package com.instabug.library.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.instabug.library.ReflectionHelper;
import com.instabug.library.internal.data.MappedField;
import com.instabug.library.internal.data.MappedName;
import com.instabug.library.model.session.CoreSession;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionRemoteEntity;
import com.instabug.library.model.session.SessionsBatchDTO;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hybrid: deduplicate fields that are IDENTICAL across all the sessions.
 * Extract those constant field to a common object and keep only the unique fields
 * for each session.
 */
public abstract class SessionPayloadBuilder {

    @NonNull
    public static SessionsBatchDTO buildBatch(@Size(min = 2) List<CoreSession> sessions) {
        Map<String, Object> commonFields = collectCommonFields(sessions.get(0), sessions.subList(1, sessions.size()));

        List<SessionRemoteEntity> sessionRemoteEntities = new ArrayList<>();
        for (CoreSession session : sessions) {
            Map<String, Object> uniqueFields = collectFieldsNotIn(session, commonFields.keySet());
            SessionRemoteEntity sessionRemoteEntity = SessionMapper.toRemoteEntity(
                    session.getId(),
                    uniqueFields
            );
            sessionRemoteEntities.add(sessionRemoteEntity);
        }

        return SessionMapper.toDTO(commonFields, sessionRemoteEntities);
    }

    @NonNull
    public static Map<String, Object> collectFieldsNotIn(@NonNull CoreSession session, @NonNull Set<String> commonKeys) {
        Map<String, Object> unique = new HashMap<>();
        Class<?> clazz = session.getClass();
        for (Field field : clazz.getDeclaredFields()) {
            field.setAccessible(true);
            if (isMappedField(field)) {
                String key = getSerializedName(field, session.isUsersPageEnabled());
                if (!commonKeys.contains(key)) {
                    Object value = getFieldValue(field, session);
                    if (value != null) {
                        unique.put(key, value);
                    }
                }
            }
        }
        return unique;
    }

    @NonNull
    public static Map<String, Object> collectCommonFields(@NonNull CoreSession sessionA, @NonNull List<CoreSession> others) {
        Map<String, Object> constants = new HashMap<>();
        Class<?> clazz = sessionA.getClass();
        for (Field field : clazz.getDeclaredFields()) {
            field.setAccessible(true);
            if (!isMappedField(field)) continue;
            if (isSameInAll(sessionA, field, others)) {
                String key = getSerializedName(field, sessionA.isUsersPageEnabled());
                Object value = getFieldValue(field, sessionA);
                if (value != null) {
                    constants.put(key, value);
                }
            }
        }
        return constants;
    }

    public static boolean isMappedField(@NonNull Field field) {
        return field.getAnnotation(MappedField.class) != null;
    }

    public static boolean isSameInAll(@NonNull CoreSession one, @NonNull Field field, @NonNull List<CoreSession> others) {
        for (CoreSession other : others) {
            Field otherField = ReflectionHelper.findField(other.getClass(), field.getName());

            if (otherField == null) return false;

            Object firstValue = ReflectionHelper.getValue(field, one);
            Object otherValue = ReflectionHelper.getValue(otherField, other);
            if (firstValue == null || !firstValue.equals(otherValue)) return false;
        }
        return true;
    }

    @NonNull
    public static String getSerializedName(@NonNull Field field, boolean isUsersPageEnabled) {
        MappedName mapped = field.getAnnotation(MappedName.class);
        if (mapped == null) {
            return field.getName();
        }
        if (isUsersPageEnabled) {
            return mapped.name();
        } else {
            String alternate = mapped.alternate();
            return alternate.isEmpty() ? mapped.name() : alternate;
        }
    }

    @Nullable
    public static Object getFieldValue(@NonNull Field field, @NonNull CoreSession session) {
        return ReflectionHelper.getValue(field, session);
    }
}
