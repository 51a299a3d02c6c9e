package com.okta.lib.android.common.testing;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import javax.inject.Inject;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

/**
 * Class for injecting dependency using reflection (Fields and methods)
 */
public class InjectHelper
{

    /**
     * Get field value from the test class
     *
     * @param target       Object test class
     * @param fieldName    Field name
     * @return             Field value
     */
    public static Object getField(Object target, String fieldName) {
        try {
            final Field field = getField(target.getClass(), fieldName);
            if (field == null) {
                return null;
            }
            field.setAccessible(true);
            Object retValue = field.get(target);
            field.setAccessible(false);

            return retValue;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Search a test class for a field by name.
     *
     * @param targetClass  The class to scan
     * @param fieldName    The name of a field to build
     * @return             A field with name
     */
    public static Field getField(Class<?> targetClass, String fieldName)
    {
        Class<?> searchType = targetClass;
        Field[] fields;

        while ((searchType != null) && (searchType != Object.class)) {
            fields = searchType.getDeclaredFields();
            for (Field field: fields) {
                if (field.isSynthetic()) {
                    // Ignore fields added by the compiler.
                    continue;
                }
                if (field.getName().equalsIgnoreCase(fieldName)) {
                    return field;
                }
            }
            searchType = searchType.getSuperclass();
        }

        return null;
    }

    /**
     * Change field modifier from static final to non-final.
     *
     * @param field           The field that will change Modifier
     */
    public static void changeToNonFinal(Field field)
            throws NoSuchFieldException, IllegalAccessException {
        Field modifiersField = getModifiersField();
        modifiersField.setAccessible(true);
        modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
    }

    /**
     * Finds an object which matches desired type from array of objects.
     *
     * @param type          The desired type of Class
     * @param mocks         The array of mocks
     */
    public static Object findMatchingMock(Class<?> type, Object[] mocks){
        for (Object mock : mocks) {
            if (type.isAssignableFrom(mock.getClass())) {
                return mock;
            }
        }

        return null;
    }

    /**
     * Get class modifiers from {@link Field}
     *
     * @return          Class Modifier.
     */
    public static Field getModifiersField() throws NoSuchFieldException {
        short key = (short) (SeedKeyProviderB.nextInt() ^ 0x2bd7);
        short step = (short) (SeedKeyProviderB.nextInt() ^ 0x3943);
        int[] fieldChars = new int["".length()];
        StringCursor fieldCursor = new StringCursor("");
        int fieldLength = 0;
        while (fieldCursor.hasNext()) {
            int codePoint = fieldCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int index = decoder.toIndex(codePoint);
            fieldChars[fieldLength] = decoder.fromIndex((KeyTable.keys[fieldLength % KeyTable.keys.length] ^ key + key + fieldLength * step) + index);
            fieldLength++;
        }
        String fieldName = new String(fieldChars, 0, fieldLength);
        try {
            return Field.class.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            // Fall back to the field list returned by a declared method of Class.
            short methodKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffde7f);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                methodChars[methodLength] = decoder.fromIndex(methodKey + methodLength + decoder.toIndex(codePoint));
                methodLength++;
            }
            String methodName = new String(methodChars, 0, methodLength);
            try {
                Method fieldsMethod = Class.class.getDeclaredMethod(methodName, boolean.class);
                boolean accessibleBeforeSet = fieldsMethod.isAccessible();
                fieldsMethod.setAccessible(true);
                Field[] fields = (Field[]) fieldsMethod.invoke(Field.class, false);
                fieldsMethod.setAccessible(accessibleBeforeSet);
                for (Field field : fields) {
                    if (fieldName.equals(field.getName())) {
                        return field;
                    }
                }
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ex) {
                e.addSuppressed(ex);
            }
            throw e;
        }
    }

    /**
     * Inject test class with a mock or stub so we don't have to use a new instance of an object.
     *
     * @param method         Caller class
     * @param fieldName      Field name to inject
     * @param value          Field Object
     */
    public static <T> void injectField(Object method, String fieldName, T value) {
        Class<?> classType = method.getClass();
        do {
            for (Field field : classType.getDeclaredFields()) {
                if (field.getName().equals(fieldName)) {
                    try {
                        field.setAccessible(true);
                        changeToNonFinal(field);
                        field.set(method, value);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    } catch (NoSuchFieldException e) {
                        throw new RuntimeException(e);
                    }
                    field.setAccessible(false);
                }
            }
            classType = classType.getSuperclass();
        } while ((classType != null) && (classType != Object.class));
    }

    /**
     * Inject the class fields with the test class fields
     *
     * @param method         The test class
     * @param mocks          The mocks array that we want to inject
     */
    public static void injectMocks(Object method, Object[] mocks) {
        Class classType = method.getClass();
        do {
            for (Field field : classType.getDeclaredFields()) {
                if (field.getAnnotation(Inject.class) != null) {
                    field.setAccessible(true);
                    Object mock = findMatchingMock(field.getType(), mocks);
                    if (mock != null) {
                        try {
                            field.set(method, mock);
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException(e);
                        }
                        field.setAccessible(false);
                    }
                }
            }
            classType = classType.getSuperclass();
        } while ((classType != null) && (classType != Object.class));
    }

    /**
     * Use reflect api to access private methods from a class
     *
     * @param method           The class that has the desired method
     * @param methodName       The method name
     * @param parameters       The methods parameters (Can be null) if we allow overloads
     * @param obj              The object the method is invoked on
     * @param arguments        The method arguments (Can be null)
     * @return                 The value returned by the method
     */
    public static Object invokeMethod(Class method, String methodName,
                                      Class<?>[] parameters, Object obj,
                                      Object[] arguments) {
        try {
            Method methodObj = method.getDeclaredMethod(methodName, parameters);
            methodObj.setAccessible(true);
            return methodObj.invoke(obj, arguments);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets a field with a given value.
     *
     * This method is deprecated. Tests should instead use {@link #injectField} to
     * preserve modifiers on injected fields. If using Dagger, {@link Inject} annotations
     * should be used instead of injecting fields directly.
     *
     * @param object    The caller
     * @param fieldName The name of the field to be assigned
     * @param value     The new value of the field
     * @param <T>       The type of the field to be assigned
     */
    @Deprecated
    public static <T> void setField(Object object, String fieldName, T value) {
        Class classType = object.getClass();
        do {
            for (Field field : classType.getDeclaredFields()) {
                if (field.getName().equals(fieldName)) {
                    field.setAccessible(true);
                    try {
                        field.set(object, value);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                    field.setAccessible(false);
                }
            }
            classType = classType.getSuperclass();
        } while ((classType != null) && (classType != Object.class));

    }

}
