package com.instabug.crash.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.instabug.library.Instabug;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;

import app.reflect.ApkUtils;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.Prng;
import app.reflect.ProbeUtils;
import app.reflect.ReflectiveCalls;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class RateLimitPreferences {
    public static RateLimitPreferences instance;
    @Nullable
    public SharedPreferences preferences;

    public RateLimitPreferences(Context context) {
        this.preferences = CoreServiceLocator.getInstabugSharedPreferences(context, ApkUtils.decryptString("", (short) (SeedKeys.cachedClassHashInt() ^ 0xffffd9b2)));
    }

    public static void init(Context context) {
        instance = new RateLimitPreferences(context);
    }

    public static RateLimitPreferences getInstance() {
        if (instance == null && Instabug.getApplicationContext() != null) {
            init(Instabug.getApplicationContext());
        }
        return instance;
    }

    public void saveRateLimitEnabled(boolean enabled) {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putBoolean(ReflectiveCalls.decodeString("", (short) (SeedSource.nextSeedInt() ^ 43614), (short) (SeedSource.nextSeedInt() ^ 57584)), enabled).apply();
    }

    public void saveLastRequestStart(long time) {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            return;
        }
        sharedPreferences.edit().putLong(ProbeUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffffa310), (short) (MersenneRandom.nextInt() ^ -926)), time).apply();
    }

    public void saveRateLimitEnd(long time) {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Decode the preference key
        short seed = (short) (Prng.nextSeedInt() ^ 12869);
        int[] keyChars = new int["".length()];
        TextCursor textCursor = new TextCursor("");
        int length = 0;
        while (textCursor.hasNext()) {
            int codePoint = textCursor.nextChar0();
            Mapper2 mapper = Mapper2.forIndex0(codePoint);
            keyChars[length] = mapper.mapChar(seed + seed + seed + length + mapper.widthOf0(codePoint));
            length++;
        }
        editor.putLong(new String(keyChars, 0, length), time).apply();
    }

    public void saveLimitDuration(int i) {
        if (this.preferences != null) {
            this.preferences.edit().putLong(CodeUtils.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffec34)), getRateLimitStart() + (((long) i) * 1000)).apply();
        }
    }

    public long getRateLimitStart() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            return 0;
        }
        return sharedPreferences.getLong(CryptoHelper.decodeLong("", (short) (SeedSource.nextSeedInt() ^ 34568), (short) (SeedSource.nextSeedInt() ^ 54638)), 0);
    }

    public long getRateLimitEnd() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            return 0;
        }
        return sharedPreferences.getLong(CodeUtils.decodeName("", (short) (MersenneRandom.nextInt() ^ 0xffffe0cb), (short) (MersenneRandom.nextInt() ^ -3419)), 0);
    }

    public long getLastRequestStart() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            return 0;
        }
        return sharedPreferences.getLong(ReflectiveCalls.encodeString("", (short) (LongTable.initCursor() ^ 10605), (short) (LongTable.initCursor() ^ 23513)), 0);
    }

    public boolean isRateLimitEnabled() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            return true;
        }
        // Decode the preference key
        short seed = (short) (SeedSource.nextSeedInt() ^ 0xffffedbf);
        short offset = (short) (SeedSource.nextSeedInt() ^ 0xffffcfac);
        int[] keyChars = new int["".length()];
        TextCursor textCursor = new TextCursor("");
        int length = 0;
        while (textCursor.hasNext()) {
            int codePoint = textCursor.nextChar0();
            Mapper2 mapper = Mapper2.forIndex0(codePoint);
            keyChars[length] = mapper.mapChar(seed + length + mapper.widthOf0(codePoint) + offset);
            length++;
        }
        return sharedPreferences.getBoolean(new String(keyChars, 0, length), true);
    }

    @SuppressLint("ERADICATE_FIELD_NOT_NULLABLE")
    public static void reset() {
        instance = null;
    }
}
