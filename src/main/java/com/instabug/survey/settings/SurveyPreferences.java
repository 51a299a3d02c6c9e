package com.instabug.survey.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Instabug;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import decoder.KeyDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import decoder.LiteralDecoder;
import decoder.MaskSource;
import decoder.NoiseSource;
import decoder.OffsetSource;
import decoder.SaltSource;
import decoder.SeedSource;
import app.integrity.StringCursor;
import decoder.StringDecoder;
import decoder.TextDecoder;

public class SurveyPreferences {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public static SurveyPreferences instance;

    public SurveyPreferences(Context context) {
        if (context != null) {
            // the preferences file name is decoded at runtime
            short seed = (short) (IntSource.seed() ^ 0xffffd8dc);
            short step = (short) (IntSource.seed() ^ 0xffff84cf);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                int value = decoder.toValue(codePoint);
                codePoints[i] = decoder.fromValue((KeyTable.keys[i % KeyTable.keys.length] ^ seed + seed + i * step) + value);
                i++;
            }
            preferences = CoreServiceLocator.getInstabugSharedPreferences(context, new String(codePoints, 0, i));
            if (preferences != null) {
                editor = preferences.edit();
            }
        }
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        instance = new SurveyPreferences(context);
    }

    public static SurveyPreferences getInstance() {
        if (instance == null) {
            init(Instabug.getApplicationContext());
        }
        return instance;
    }

    public static void reset() {
        instance = null;
    }

    public void setFlag() {
        if (editor != null) {
            short seed = (short) (NoiseSource.seed() ^ 0x3a2c);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                codePoints[i] = decoder.fromValue(seed + seed + seed + i + decoder.toValue(codePoint));
                i++;
            }
            editor.putBoolean(new String(codePoints, 0, i), true);
            editor.apply();
        }
    }

    public boolean readBoolean() {
        if (preferences != null) {
            return preferences.getBoolean(KeyDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffe8b9), (short) (SeedSource.seed() ^ 0xffffc9e6)), false);
        }
        return false;
    }

    public void saveLongValue(long longValue) {
        if (editor != null) {
            short seed = (short) (SeedSource.seed() ^ 0xffffb74f);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                codePoints[i] = decoder.fromValue(decoder.toValue(codePoint) - (seed + seed + i));
                i++;
            }
            editor.putLong(new String(codePoints, 0, i), longValue);
            editor.apply();
        }
    }

    public long readLongValue() {
        long savedLongVal = 0;
        if (preferences != null) {
            short seed = (short) (OffsetSource.seed() ^ 0xfffff1d3);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                codePoints[i] = decoder.fromValue(decoder.toValue(codePoint) - (seed + seed + seed + i));
                i++;
            }
            savedLongVal = preferences.getLong(new String(codePoints, 0, i), 0);
        }
        return savedLongVal;
    }

    public void saveCounter(long longValue) {
        if (editor != null) {
            editor.putLong(TextDecoder.decode("", (short) (KeySource.seed() ^ 0x5460)), longValue);
            editor.apply();
        }
    }

    public long readLongDefault() {
        if (preferences != null) {
            return preferences.getLong(StringDecoder.decode("", (short) (KeySource.seed() ^ 0x4531), (short) (KeySource.seed() ^ 0x6fb5)), 0);
        }
        return 0;
    }

    public void saveTimestamp(long longValue) {
        if (editor != null) {
            editor.putLong(KeyTable.decode("", (short) (SaltSource.seed() ^ 0xffffae3f)), longValue);
            editor.apply();
        }
    }

    public long readLong() {
        if (preferences != null) {
            return preferences.getLong(LiteralDecoder.decode("",
                    (short) (SaltSource.seed() ^ 0xffffeaca),
                    (short) (SaltSource.seed() ^ 0xffffe884)),
                    0);
        }
        return 0;
    }

    public void writeString(String string) {
        if (editor != null) {
            short seed = (short) (MaskSource.seed() ^ 0x18b0);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                codePoints[i] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.keys[i % KeyTable.keys.length] ^ seed + i));
                i++;
            }
            editor.putString(new String(codePoints, 0, i), string);
            editor.apply();
        }
    }

    public String readString() {
        if (preferences != null) {
            short seed = (short) (SaltSource.seed() ^ 0xffffbf19);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                codePoints[i] = decoder.fromValue(seed + i + decoder.toValue(codePoint));
                i++;
            }
            return preferences.getString(new String(codePoints, 0, i), null);
        }
        return null;
    }
}
