package com.instabug.library.session;

import com.instabug.library.ReflectionUtil;
import com.instabug.library.internal.data.BatchBasedProperty;
import com.instabug.library.internal.data.PropertyName;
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

public abstract class SessionBatchBuilder {

    /**
     * Build a batch DTO from a list of sessions
     *
     * @param sessions: list of sessions
     *
     */
    public static SessionsBatchDTO buildBatch(List<CoreSession> sessions) {
        CoreSession firstSession = sessions.get(0);
        List<CoreSession> remainingSessions = sessions.subList(1, sessions.size());

        // Get the common fields of all sessions
        Map<String, Object> commonFields = getCommonFields(firstSession, remainingSessions);

        // Get the fields of each session that are not common
        // and add them to the fields list and create a SessionRemoteEntity for each session
        List<SessionRemoteEntity> sessionsEntityList = new ArrayList<>();
        for (CoreSession session : sessions) {
            Map<String, Object> fields = getFieldsExcluding(session, commonFields.keySet());
            sessionsEntityList.add(SessionMapper.toRemoteEntity(session.getId(), fields));
        }

        // return the DTO for the batch
        return SessionMapper.toDTO(commonFields, sessionsEntityList);
    }

    /**
     * Get the value of a field from a session
     *
     * @param field   : field to get value from
     * @param session : session to get field from
     * @return Object value of the field in the session
     */
    public static Object getFieldValue(Field field, CoreSession session) {
        return ReflectionUtil.getFieldValue(field, session);
    }

    /**
     * Get the name of a field from a session
     *
     * @param field       : field to get name from
     * @param usersAppsEnabled : true to always use the annotation's name
     * @return String of the field key
     */
    public static String getSessionFieldName(
            Field field, boolean usersAppsEnabled
    ) {

        PropertyName annotation = field.getAnnotation(PropertyName.class);
        if (annotation != null) {
            if (usersAppsEnabled) {
                return annotation.name();
            }
            if (annotation.alternate().isEmpty()) {
                return annotation.name();
            } else {
                return annotation.alternate();
            }
        }
        return field.getName();
    }

    /**
     * To get fields that are common between a session and a list of sessions
     *
     * @param session :    session to get fields from
     * @param sessionsList : list of sessions to get fields from
     * @return Map of common fields
     */
    public static Map<String, Object> getCommonFields(CoreSession session, List<CoreSession> sessionsList) {
        Map<String, Object> commonFields = new HashMap<>();
        Field[] fields = session.getClass().getDeclaredFields();

        for (Field field : fields) {
            field.setAccessible(true);
            if (isAnnotated(field)) {
                if (isFieldCommon(session, field, sessionsList)) {
                    String key = getSessionFieldName(field, session.isUsersPageEnabled());

                    Object value = getFieldValue(field, session);

                    if (value != null) {
                        commonFields.put(key, value);
                    }
                }
            }
        }

        return commonFields;
    }

    /**
     * To get fields that are not common between a session and a list of sessions
     *
     * @param session   : session to get fields from
     * @param commonFields : set of keys to exclude
     * @return Map of uncommon fields
     */
    public static Map<String, Object> getFieldsExcluding(CoreSession session, Set<String> commonFields) {
        Map<String, Object> uncommonFields = new HashMap<>();
        Field[] fields = session.getClass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            if (isAnnotated(field)) {

                String key = getSessionFieldName(field, session.isUsersPageEnabled());

                if (!commonFields.contains(key)) { // exclude the common fields
                    Object value = getFieldValue(field, session);
                    if (value != null) {
                        uncommonFields.put(key, value);
                    }
                }
            }
        }

        return uncommonFields;
    }

    /**
     * To check if a field is common between a session and a list of sessions
     *
     * @param session   : session to get fields from
     * @param sessions  : list of sessions
     * @param field     : field to compare
     * @return boolean : true if the field is common
     */
    public static boolean isFieldCommon(CoreSession session, Field field, List<CoreSession> sessions) {
        for (CoreSession otherSession : sessions) {
            Field otherField = ReflectionUtil.findField(otherSession.getClass(), field.getName());
            if (otherField == null) {
                return false;
            }

            Object sessionFieldValue = ReflectionUtil.getFieldValue(field, session);
            Object otherSessionFieldValue = ReflectionUtil.getFieldValue(otherField, otherSession);

            if (sessionFieldValue == null || !sessionFieldValue.equals(otherSessionFieldValue)) {
                return false;
            }
        }
        return true;
    }

    /**
     * To check if a field has the BatchBasedProperty annotation
     *
     * @param field : field to check
     * @return boolean : true if the field has the annotation
     */
    public static boolean isAnnotated(Field field) {
        return field.getAnnotation(BatchBasedProperty.class) != null;
    }

}
