package com.instabug.survey.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.Instabug;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;

import decoder.KeyTable;
import app.reflect.CodeUtils;
import app.reflect.ProtocolUtils;
import decoder.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.Entropy;
import app.reflect.SeedKeys;

public class b_2 {

    @Nullable
    public SharedPreferences a;
    @Nullable
    public SharedPreferences.Editor b;

    @Nullable
    public static b_2 c;

    public static void a(@Nullable Context context) {
        if (context == null) return;
        c = new b_2(context);
    }

    @Nullable
    public static b_2 c() {
        if (c == null) {
            a(Instabug.getApplicationContext());
        }
        return c;
    }

    @SuppressLint("CommitPrefEdits")
    public b_2(@NonNull Context context) {
        if (context == null) return;
        a = CoreServiceLocator.getInstabugSharedPreferences(context, CodeUtils.decodeWithKey("", (short) (LongTable.initCursor() ^ 17988)));
        if (a != null) {
            b = a.edit();
        }
    }

    public void a(String tag) {
        if (b != null) {
            // builds the preference key from its encoded text
            short seed = (short) (MersenneRandom.nextInt() ^ 0xffff9ce0);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codePoints[i] = mapper.encode(seed + seed + seed + i + mapper.decode(codePoint));
                i++;
            }
            b.putString(new String(codePoints, 0, i), tag);
            b.apply();
        }
    }

    @Nullable
    public String a() {
        if (a != null) {
            // builds the preference key from its encoded text
            short seed = (short) (SeedKeys.cachedClassHashInt() ^ 0xffff8829);
            short offset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffcaab);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codePoints[i] = mapper.encode((i * offset ^ seed) + mapper.decode(codePoint));
                i++;
            }
            return a.getString(new String(codePoints, 0, i), null);
        } else
            return null;
    }

    public void g() {
        if (b != null) {
            // builds the preference key from its encoded text
            short seed = (short) (RandomSource.seedValue() ^ 0xffff811a);
            short offset = (short) (RandomSource.seedValue() ^ 0xffffadd3);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int value = mapper.decode(codePoint);
                short[] keys = KeyTable.KEYS;
                codePoints[i] = mapper.encode(value - (keys[i % keys.length] ^ i * offset + seed));
                i++;
            }
            b.putBoolean(new String(codePoints, 0, i), true);
            b.apply();
        }
    }

    public boolean f() {
        if (a != null) {
            // builds the preference key from its encoded text
            short seed = (short) (RandomSource.seedValue() ^ 0xffffb643);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codePoints[i] = mapper.encode(mapper.decode(codePoint) - (seed + seed + i));
                i++;
            }
            return a.getBoolean(new String(codePoints, 0, i), false);
        } else
            return false;
    }

    public void a(long timestamp) {
        if (b != null) {
            // builds the preference key from its encoded text
            short seed = (short) (RandomSource2.nextInt() ^ 0x4da0);
            short offset = (short) (RandomSource2.nextInt() ^ 0x6ff4);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int value = mapper.decode(codePoint);
                short[] keys = KeyTable.KEYS;
                codePoints[i] = mapper.encode((keys[i % keys.length] ^ seed + seed + i * offset) + value);
                i++;
            }
            b.putLong(new String(codePoints, 0, i), timestamp);
            b.apply();
        }
    }

    public void b(long timestamp) {
        if (b != null) {
            // builds the preference key from its encoded text
            short seed = (short) (Entropy.nextInt() ^ 0x23c9);
            short offset = (short) (Entropy.nextInt() ^ 0x21fb);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codePoints[i] = mapper.encode(mapper.decode(codePoint) - (seed + i) - offset);
                i++;
            }
            b.putLong(new String(codePoints, 0, i), timestamp);
            b.apply();
        }
    }

    public long b() {
        if (a != null) {
            // builds the preference key from its encoded text
            short seed = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffcdc2);
            short offset = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffb9bf);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codePoints[i] = mapper.encode(mapper.decode(codePoint) - (i * offset ^ seed));
                i++;
            }
            return a.getLong(new String(codePoints, 0, i), 0);
        } else
            return 0;
    }

    public long d() {
        if (a != null) {
            // builds the preference key from its encoded text
            short seed = (short) (Entropy.nextInt() ^ 0x41f5);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codePoints[i] = mapper.encode(mapper.decode(codePoint) - (seed + i));
                i++;
            }
            return a.getLong(new String(codePoints, 0, i), 0);
        } else
            return 0;
    }

    public long e() {
        if (a != null) {
            // builds the preference key from its encoded text
            short seed = (short) (SeedKeys.cachedClassHashInt() ^ 0xffff80f9);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codePoints[i] = mapper.encode(mapper.decode(codePoint) - (seed ^ i));
                i++;
            }
            return a.getLong(new String(codePoints, 0, i), 0);
        } else
            return 0;
    }

    public void c(long timestamp) {
        if (b != null) {
            b.putLong(ProtocolUtils.decodeText("", (short) (SeedSource.nextSeedInt() ^ 60145),(short)(SeedSource.nextSeedInt()^40444)), timestamp);
            b.apply();
        }
    }

    public static void h() {
        c = null;
    }

}
