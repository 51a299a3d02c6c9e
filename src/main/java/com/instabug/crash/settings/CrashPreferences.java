package com.instabug.crash.settings;

import android.content.SharedPreferences;

import com.instabug.commons.preferences.PreferencesFactory;
import com.instabug.library.Instabug;

import app.integrity.CharDecoder;
import app.integrity.CounterSeed;
import app.integrity.KeyStringDecoder;
import app.integrity.KeyTable;
import app.integrity.MaskSeed;
import app.integrity.MixedKeyStringDecoder;
import app.integrity.OffsetSeed;
import app.integrity.PairKeyStringDecoder;
import app.integrity.RegisterBank;
import app.integrity.RotationSeed;
import app.integrity.ShiftSeed;
import app.integrity.StringCursor;

/**
 * Responsible for storing and retrieving Crash's related preferences.
 *
 */
public class CrashPreferences {
    public SharedPreferences preferences = PreferencesFactory.getSharedPreferences();

    public static CrashPreferences instance;

    /**
     * Sets the rate limit status of crash API
     */
    public void setRateLimitEnabled(boolean isRateLimitEnabled) {
        if (preferences == null) return;
        preferences.edit().putBoolean(KeyStringDecoder.decode("",
                (short) (ShiftSeed.value() ^ 0xffffa01f)), isRateLimitEnabled).apply();
    }

    /**
     * @return `true` if rate-limit is enabled.
     */
    public boolean isRateLimitEnabled() {
        if (preferences == null) return true;
        short seed = (short) (OffsetSeed.value() ^ 0x2b9d);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codePoints[index] = decoder.encode(seed + seed + seed + index + decoder.decode(codePoint));
            index++;
        }
        return preferences.getBoolean(new String(codePoints, 0, index), true);
    }

    /**
     * Sets the time the last request started
     *
     * @param timestamp long
     */
    public void setLastRequestStart(long timestamp) {
        if (preferences == null) return;
        SharedPreferences.Editor editor = preferences.edit();
        short seed = (short) (CounterSeed.value() ^ 0xffffcc39);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codePoints[index] = decoder.encode(decoder.decode(codePoint) - (seed + seed + index));
            index++;
        }
        editor.putLong(new String(codePoints, 0, index), timestamp).apply();

    }

    /**
     * @return the time the last request started as long.
     */
    public long getLastRequestStart() {
        if (preferences == null) return 0;

        return preferences.getLong(PairKeyStringDecoder.decode("",
                (short) (MaskSeed.value() ^ 0xffffc074), (short) (MaskSeed.value() ^ 0xffffa4a5)), 0);
    }

    /**
     * Sets the rate limit start time
     *
     * @param time the rate limit start time as long
     */
    public void setRateLimitStart(long time) {
        if (preferences == null) return;
        SharedPreferences.Editor editor = preferences.edit();
        short seed = (short) (RegisterBank.value() ^ 0xffff99bc);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codePoints[index] = decoder.encode(decoder.decode(codePoint) - (seed + seed + seed + index));
            index++;
        }
        editor.putLong(new String(codePoints, 0, index), time).apply();

    }

    /**
     * @return the rate limit start time as long
     */
    public long getRateLimitStart() {
        if (preferences == null) return 0;

        return preferences.getLong(MixedKeyStringDecoder.decode("",
                (short) (CounterSeed.value() ^ 0xffffaeab), (short) (CounterSeed.value() ^ 0xffffd28e)), 0);
    }

    /**
     * Stores the rate limit end time as the last request start plus the given seconds
     *
     * @param lockedUntil seconds the rate limit lasts
     */
    public void setRateLimitDuration(int lockedUntil) {
        if (preferences == null) return;
        long endTime = getLastRequestStart() + (lockedUntil * 1000L);
        SharedPreferences.Editor editor = preferences.edit();
        short seed = (short) (MaskSeed.value() ^ 0xffff8685);
        short offset = (short) (MaskSeed.value() ^ 0xffff8851);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codePoints[index] = decoder.encode(seed + index + decoder.decode(codePoint) - offset);
            index++;
        }
        editor.putLong(new String(codePoints, 0, index), endTime).apply();
    }

    /**
     * @return the rate limit end time as long
     */
    public long getRateLimitEnd() {
        if (preferences == null) return 0;

        short seed = (short) (RotationSeed.value() ^ 0x64c0);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codePoints[index] = decoder.encode(decoder.decode(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ seed + index));
            index++;
        }
        return preferences.getLong(new String(codePoints, 0, index), 0);
    }

    public static CrashPreferences getInstance() {
        if (instance == null && Instabug.getApplicationContext() != null) {
            init();
            return instance;
        } else {
            return instance;
        }
    }

    public static void init() {
        instance = new CrashPreferences();
    }

    public static void clear() {
        instance = null;
    }
}
