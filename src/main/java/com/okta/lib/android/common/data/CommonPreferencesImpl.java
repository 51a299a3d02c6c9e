package com.okta.lib.android.common.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.integrity.CharDecoder;
import integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

/**
 *  Implementation for saving the data into SharedPreferences
 */
public class CommonPreferencesImpl implements CommonPreferences
{
    public static final String NO_VALUE = null;

    public SharedPreferences.Editor editor;
    public SharedPreferences        sharedPref;

    /**
     * Creates an instance of {@link CommonPreferencesImpl}.
     *
     * @param context    Application context.
     * @param prefsKey   Preferences key.
     */
    public CommonPreferencesImpl(Context context, String prefsKey) {
        try {
            // The preferences are obtained through a reflective call on the context.
            short classKey = (short) (RandomSource.nextInt() ^ 0xffffd924);
            short classOffset = (short) (RandomSource.nextInt() ^ 0xffff849e);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                classChars[classLength] = decoder.fromIndex(decoder.toIndex(codePoint) - (classKey + classLength) + classOffset);
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[2];
            short typeKey = (short) (RandomSource3.nextInt2() ^ 0xffffe172);
            short typeOffset = (short) (RandomSource3.nextInt2() ^ 0xffffd136);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                typeChars[typeLength] = decoder.fromIndex(decoder.toIndex(codePoint) - (typeKey + typeLength) - typeOffset);
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            parameterTypes[1] = int.class;
            Object[] arguments = {prefsKey, 0};
            short methodKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffe115);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                methodChars[methodLength] = decoder.fromIndex(methodKey + methodKey + methodKey + methodLength + decoder.toIndex(codePoint));
                methodLength++;
            }
            Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            sharedPref = (SharedPreferences) result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void clear() {
        sharedPref.edit().clear().apply();
    }

    @Override
    public boolean doesKeyExist(String name) {
        return sharedPref.contains(name);
    }

    @Override
    public boolean getBoolean(String key) {
        return sharedPref.getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultVal) {
        return sharedPref.getBoolean(key, defaultVal);
    }

    @Override
    public Map<String, ?> getAll() {
        return sharedPref.getAll();
    }

    @Override
    public int getInt(String name) {
        return getInt(name, Integer.MIN_VALUE);
    }

    @Override
    public int getInt(String name, int defaultValue) {
        return sharedPref.getInt(name, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return sharedPref.getLong(key, defaultValue);
    }

    @Override
    public String getString(String name)
    {
        return getString(name, NO_VALUE);
    }

    @Override
    public String getString(String name, String defaultValue)
    {
        return sharedPref.getString(name, defaultValue);
    }

    @Override
    public Set<String> getStringSet(String name) {
        return sharedPref.getStringSet(name, new HashSet<String>());
    }

    @Override
    public void removeKey(String key) {
        editor = sharedPref.edit();
        editor.remove(key);
        editor.apply();
    }

    @Override
    public void set(String name, int value) {
        editor = sharedPref.edit();
        editor.putInt(name, value);
        editor.apply();
    }

    @Override
    public void set(String name, long value) {
        editor = sharedPref.edit();
        editor.putLong(name, value);
        editor.apply();
    }

    @Override
    public void set(String name, String value) {
        editor = sharedPref.edit();
        editor.putString(name, value);
        editor.apply();
    }

    @Override
    public void set(String name, boolean value) {
        editor = sharedPref.edit();
        editor.putBoolean(name, value);
        editor.apply();
    }

    @Override
    public void saveStringSet(String key, Set<String> value) {
        editor = sharedPref.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
