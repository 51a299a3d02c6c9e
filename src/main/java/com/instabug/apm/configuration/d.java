package com.instabug.apm.configuration;

import android.content.SharedPreferences;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.LimitConstraintApplier;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import integrity.KeyStringDecoder;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.ReflectiveInvoker3;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import app.integrity.ZipEocdReader;

public class d implements c, j {
    public SharedPreferences a = com.instabug.apm.di.i.y0();
    public e c = com.instabug.apm.di.i.u();
    public Boolean e = null;
    public Boolean f = null;
    public Boolean g = null;
    public volatile Boolean h = null;
    public SharedPreferences.Editor b;
    public LimitConstraintApplier d;
    public final IBGNetworkInterceptionConfigurationProvider i;

    @Override
    public long a() {
        SharedPreferences prefs = this.a;
        long value = 200L;
        if (prefs != null) {
            short seed = (short) (RandomSource.nextInt() ^ 0xffffe272);
            short shift = (short) (RandomSource.nextInt() ^ 0xffffb2b6);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed + count) + shift);
                count++;
            }
            value = prefs.getLong(new String(codes, 0, count), 200L);
        }
        return d.applyConstraints(value);
    }

    @Override
    public void a(float value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.putFloat(StringDecoder.decodeString("",
                    (short) (IntSource.next() ^ 0x1236), (short) (IntSource.next() ^ 0x6f8a)), value).apply();
        }
    }

    @Override
    public void a(int seconds) {
        if (a != null) {
            long value = c0() + seconds * 1000L;
            SharedPreferences.Editor editor = this.b;
            if (editor != null) {
                short seed = (short) (RegisterBank.getHashSeed() ^ 0xffffb9c2);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[count] = decoder.toCodePoint(seed + seed + seed + count + decoder.keyOffset(ch));
                    count++;
                }
                editor.putLong(new String(codes, 0, count), value).apply();
            }
        }
    }

    @Override
    public void a(long value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (RegisterBank.getHashSeed() ^ 0xffffdefe);
            short shift = (short) (RegisterBank.getHashSeed() ^ 0xffffde64);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (count * shift ^ seed));
                count++;
            }
            editor.putLong(new String(codes, 0, count), value).apply();
        }
    }

    @Override
    public void a(boolean value) {
        e cache = c;
        if (cache != null) {
            Boolean boxed = value;
            cache.a(ZipEocdReader.transformText("", (short) (RegisterBank.getHashSeed() ^ 0xffff95fc),
                    (short) (RegisterBank.getHashSeed() ^ 0xffffb8b4)), boxed);
        }
    }

    @Override
    public boolean a(String key) {
        key.getClass();
        int match = -1;
        switch (key.hashCode()) {
            case 103501:
                {
                    short seed = (short) (RandomSource2.getEntropyInt() ^ 0xfffff78b);
                    short shift = (short) (RandomSource2.getEntropyInt() ^ 0xffff97b3);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        codes[count] = decoder.toCodePoint(seed + count + decoder.keyOffset(ch) + shift);
                        count++;
                    }
                    if (!key.equals(new String(codes, 0, count))) {
                        break;
                    }
                    match = 0;
                    break;
                }
            case 3059428:
                if (!key.equals(KeyTable.decode("", (short) (SeededRandom.nextInt3() ^ 0x738a)))) {
                    break;
                }
                match = 1;
                break;
            case 3641989:
                {
                    short seed = (short) (KeySource.next() ^ 0x28f0);
                    short shift = (short) (KeySource.next() ^ 0x223e);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (KeyTable.keys[count % KeyTable.keys.length] ^ count * shift + seed));
                        count++;
                    }
                    if (!key.equals(new String(codes, 0, count))) {
                        break;
                    }
                    match = 2;
                    break;
                }
            default:
                break;
        }
        switch (match) {
            case 0:
                return O();
            case 1:
                return J();
            case 2:
                return b();
            default:
                return false;
        }
    }

    @Override
    public long b(String key) {
        key.getClass();
        int match = -1;
        switch (key.hashCode()) {
            case 103501:
                {
                    short seed = (short) (IntSource.next() ^ 0x58ba);
                    short shift = (short) (IntSource.next() ^ 0x7a3e);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int offset = decoder.keyOffset(ch);
                        codes[count] = decoder.toCodePoint((KeyTable.keys[count % KeyTable.keys.length] ^ seed + seed + count * shift) + offset);
                        count++;
                    }
                    if (!key.equals(new String(codes, 0, count))) {
                        break;
                    }
                    match = 0;
                    break;
                }
            case 3059428:
                {
                    short seed = (short) (IntSource.next() ^ 0x2906);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed ^ count));
                        count++;
                    }
                    if (!key.equals(new String(codes, 0, count))) {
                        break;
                    }
                    match = 1;
                    break;
                }
            case 3641989:
                {
                    short seed = (short) (SeedKeyProviderB.nextSeed() ^ 0x6ae2);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        codes[count] = decoder.toCodePoint((seed ^ count) + decoder.keyOffset(ch));
                        count++;
                    }
                    if (!key.equals(new String(codes, 0, count))) {
                        break;
                    }
                    match = 2;
                    break;
                }
            default:
                break;
        }
        switch (match) {
            case 0:
                return b0();
            case 1:
                return Y();
            case 2:
                return e0();
            default:
                return 0L;
        }
    }

    @Override
    public void b(float value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.putFloat(KeyTable.decodeB("",
                    (short) (SeedKeyProviderB.nextSeed() ^ 0x64c0)), value).apply();
        }
    }

    @Override
    public void b(int value) {
        if (a != null) {
            SharedPreferences.Editor editor = this.b;
            if (editor != null) {
                editor.putInt(KeyTable.decodeA("", (short) (RandomSource.nextInt() ^ 0xfffffa90)), value).apply();
            }
        }
    }

    @Override
    public void b(long value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (SeededRandom.nextInt3() ^ 0x5b54);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (KeyTable.keys[count % KeyTable.keys.length] ^ seed + count));
                count++;
            }
            editor.putLong(new String(codes, 0, count), value).apply();
        }
    }

    @Override
    public void b(boolean value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (RandomSource3.nextInt2() ^ 0xffff8e8b);
            short shift = (short) (RandomSource3.nextInt2() ^ 0xffffda12);
            int[] codes = new int[""
                    .length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(seed + count + decoder.keyOffset(ch) - shift);
                count++;
            }
            editor.putBoolean(new String(codes, 0, count), value).apply();
        }
    }

    @Override
    public boolean b() {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            return prefs.getBoolean(KeyTable.decodeC("",
                    (short) (SeededRandom.nextInt3() ^ 0x2b17)), false);
        }
        return false;
    }

    @Override
    public void c(int value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (IntSource.next() ^ 0x50ea);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                int offset = decoder.keyOffset(ch);
                codes[count] = decoder.toCodePoint((KeyTable.keys[count % KeyTable.keys.length] ^ seed + seed + count) + offset);
                count++;
            }
            editor.putInt(new String(codes, 0, count), value).apply();
        }
    }

    @Override
    public void c(long value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (RandomSource2.getEntropyInt() ^ 0xffffecb8);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed + seed + seed + count));
                count++;
            }
            editor.putLong(new String(codes, 0, count), value).apply();
        }
    }

    @Override
    public void c(boolean value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (IntSource.next() ^ 0x17a5);
            short shift = (short) (IntSource.next() ^ 0x1b88);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed + count) + shift);
                count++;
            }
            editor.putBoolean(new String(codes, 0, count), value).apply();
        }
    }

    @Override
    public boolean c() {
        e cache = c;
        Boolean fallback = Boolean.TRUE;
        short seed = (short) (RandomSource2.getEntropyInt() ^ 0xffffa313);
        short shift = (short) (RandomSource2.getEntropyInt() ^ 0xffffe4d5);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed + count) - shift);
            count++;
        }
        return (Boolean) cache.b(new String(codes, 0, count), fallback);
    }

    @Override
    public boolean c(String key) {
        key.getClass();
        int match = -1;
        switch (key.hashCode()) {
            case 103501:
                if (!key.equals(ZipEocdReader.transformText("", (short) (SeedKeyProviderB.nextSeed() ^ 0x1761), (short) (SeedKeyProviderB.nextSeed() ^ 0x46c1)))) {
                    break;
                }
                match = 0;
                break;
            case 3059428:
                if (!key.equals(ReflectiveInvoker3.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xffffdd4b), (short) (RegisterBank.getHashSeed() ^ 0xffff8a7e)))) {
                    break;
                }
                match = 1;
                break;
            case 3641989:
                if (!key.equals(FileCacheUtilKt.decodeName("", (short) (RandomSource.nextInt() ^ 0xffffdbb0)))) {
                    break;
                }
                match = 2;
                break;
            default:
                break;
        }
        switch (match) {
            case 0:
                return o0();
            case 1:
                return h0();
            case 2:
                return s0();
            default:
                return false;
        }
    }

    @Override
    public long d(String key) {
        key.getClass();
        int match = -1;
        switch (key.hashCode()) {
            case 103501:
                {
                    short seed = (short) (KeySource.next() ^ 0x39a1);
                    short shift = (short) (KeySource.next() ^ 0x3ea6);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        codes[count] = decoder.toCodePoint(seed + count + decoder.keyOffset(ch) + shift);
                        count++;
                    }
                    if (!key.equals(new String(codes, 0, count))) {
                        break;
                    }
                    match = 0;
                    break;
                }
            case 3059428:
                if (!key.equals(KeyTable.decode("", (short) (RandomSource.nextInt() ^ 0xffffcb18)))) {
                    break;
                }
                match = 1;
                break;
            case 3641989:
                if (!key.equals(KeyStringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xfffff773),
                        (short) (RandomSource.nextInt() ^ 0xffffe31b)))) {
                    break;
                }
                match = 2;
                break;
            default:
                break;
        }
        switch (match) {
            case 0:
                return a0();
            case 1:
                return X();
            case 2:
                return d0();
            default:
                return 0L;
        }
    }

    @Override
    public void d(int value) {
        if (a != null) {
            SharedPreferences.Editor editor = this.b;
            if (editor != null) {
                editor.putInt(CertificateUtils.decryptStringShort("",
                        (short) (RandomSource.nextInt() ^ 0xffff81f4)), value).apply();
            }
        }
    }

    @Override
    public void d(long value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.putLong(StringDecoder.decodeWithSeed("", (short) (RegisterBank.getHashSeed() ^ 0xffffe988)), value).apply();
        }
    }

    @Override
    public void d(boolean value) {
        e cache = c;
        if (cache != null) {
            Boolean boxed = value;
            cache.a(CertificateUtils.decryptString("", (short) (RegisterBank.getHashSeed() ^ 0xffff9108),
                    (short) (RegisterBank.getHashSeed() ^ 0xffffb9da)), boxed);
        }
    }

    @Override
    public boolean d() {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            return prefs.getBoolean(KeyTable.decodeB("", (short) (SeedKeyProviderB.nextSeed() ^ 0x45cf)), false);
        }
        return false;
    }

    @Override
    public void e(int value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.putInt(KeyTable.decodeA("", (short) (RandomSource3.nextInt2() ^ 0xffffa316)), value).apply();
        }
    }

    @Override
    public void e(long value) {
        SharedPreferences.Editor editor = this.b;
        if (editor == null) {
            return;
        }
        editor.putLong(MiscUtil.decodeText("",
                (short) (IntSource.next() ^ 0x738b)), value).apply();
    }

    @Override
    public void e(boolean value) {
        if (a != null) {
            SharedPreferences.Editor editor = this.b;
            if (editor != null) {
                editor.putBoolean(CertificateUtils.decryptStringAlt("", (short) (RandomSource3.nextInt2() ^ 0xffffaf6f),
                        (short) (RandomSource3.nextInt2() ^ 0xffffe5f4)), value).apply();
            }
        }
    }

    @Override
    public boolean e() {
        return j() && r0() && G();
    }

    @Override
    public boolean e(String key) {
        key.getClass();
        int match = -1;
        switch (key.hashCode()) {
            case 103501:
                if (!key.equals(KeyTable.decodeD("", (short) (SeededRandom.nextInt3() ^ 0x6453)))) {
                    break;
                }
                match = 0;
                break;
            case 3059428:
                {
                    short seed = (short) (RandomSource3.nextInt2() ^ 0xffff8cbd);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        int offset = decoder.keyOffset(ch);
                        codes[count] = decoder.toCodePoint((KeyTable.keys[count % KeyTable.keys.length] ^ seed + seed + count) + offset);
                        count++;
                    }
                    if (!key.equals(new String(codes, 0, count))) {
                        break;
                    }
                    match = 1;
                    break;
                }
            case 3641989:
                if (!key.equals(KeyTable.decodeC("", (short) (IntSource.next() ^ 0x5312)))) {
                    break;
                }
                match = 2;
                break;
            default:
                break;
        }
        switch (match) {
            case 0:
                return j0();
            case 1:
                return i0();
            case 2:
                return k0();
            default:
                return false;
        }
    }

    @Override
    public void f(int value) {
        int total = A() + value;
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.putInt(ApkSignatureUtils.decodeString("",
                    (short) (IntSource.next() ^ 0x2b27), (short) (IntSource.next() ^ 0x66de)), total).apply();
        }
    }

    @Override
    public void f(long value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.putLong(StringDecoder.decodeString("", (short) (SeedKeyProviderB.nextSeed() ^ 0x39),
                    (short) (SeedKeyProviderB.nextSeed() ^ 0x2c83)), value).apply();
        }
    }

    @Override
    public void f(boolean value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (KeySource.next() ^ 0xbf5);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(seed + seed + seed + count + decoder.keyOffset(ch));
                count++;
            }
            editor.putBoolean(new String(codes, 0, count), value).apply();
        }
    }

    @Override
    public boolean f() {
        SharedPreferences prefs = this.a;
        return prefs != null && prefs.getBoolean(ReflectiveInvoker3.decodeString("",
                (short) (RandomSource.nextInt() ^ 0xffff8a00), (short) (RandomSource.nextInt() ^ 0xffffc532)), false) && G();
    }

    @Override
    public boolean f(String key) {
        key.getClass();
        int match = -1;
        switch (key.hashCode()) {
            case 103501:
                if (!key.equals(KeyTable.decode("", (short) (RandomSource3.nextInt2() ^ 0xffffac3c)))) {
                    break;
                }
                match = 0;
                break;
            case 3059428:
                {
                    short seed = (short) (IntSource.next() ^ 0x2e1d);
                    short shift = (short) (IntSource.next() ^ 0x569c);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharDecoder decoder = CharDecoder.of(ch);
                        codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (KeyTable.keys[count % KeyTable.keys.length] ^ count * shift + seed));
                        count++;
                    }
                    if (!key.equals(new String(codes, 0, count))) {
                        break;
                    }
                    match = 1;
                    break;
                }
            case 3641989:
                if (!key.equals(ZipEocdReader.transformText("", (short) (KeySource.next() ^ 0x259f), (short) (KeySource.next() ^ 0x17b)))) {
                    break;
                }
                match = 2;
                break;
            default:
                break;
        }
        switch (match) {
            case 0:
                return n0();
            case 1:
                return g0();
            case 2:
                return u0();
            default:
                return false;
        }
    }

    @Override
    public void g(long value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (KeySource.next() ^ 0x3919);
            short shift = (short) (KeySource.next() ^ 0x228b);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(seed + count + decoder.keyOffset(ch) + shift);
                count++;
            }
            editor.putLong(new String(codes, 0, count), value).apply();
        }
    }

    @Override
    public void g(boolean value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (SeedKeyProviderB.nextSeed() ^ 0x7de6);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint((seed ^ count) + decoder.keyOffset(ch));
                count++;
            }
            editor.putBoolean(new String(codes, 0, count), value).apply();
        }
    }

    @Override
    public boolean g() {
        return K() && q0();
    }

    @Override
    public void h(long value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.putLong(KeyTable.decodeA("",
                    (short) (SeedKeyProviderB.nextSeed() ^ 0xb52)), value).apply();
        }
    }

    @Override
    public void h(boolean value) {
        e cache = c;
        if (cache != null) {
            Boolean boxed = value;
            cache.a(MiscUtil.decodeText("",
                    (short) (RandomSource.nextInt() ^ 0xffff8666)), boxed);
        }
    }

    @Override
    public boolean h() {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            return prefs.getBoolean(CertificateUtils.decryptStringAlt("",
                    (short) (IntSource.next() ^ 0x56fe), (short) (IntSource.next() ^ 0x5912)), false);
        }
        return false;
    }

    @Override
    public void i(long value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.putLong(KeyTable.decodeC("", (short) (SeedKeyProviderB.nextSeed() ^ 0x727d)), value).apply();
        }
    }

    @Override
    public void i(boolean value) {
        if (this.b != null) {
            h = value;
            SharedPreferences.Editor editor = this.b;
            short seed = (short) (RegisterBank.getHashSeed() ^ 0xffffc111);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                int offset = decoder.keyOffset(ch);
                codes[count] = decoder.toCodePoint((KeyTable.keys[count % KeyTable.keys.length] ^ seed + seed + count) + offset);
                count++;
            }
            editor.putBoolean(new String(codes, 0, count), value).apply();
        }
    }

    @Override
    public boolean i() {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            short seed = (short) (RegisterBank.getHashSeed() ^ 0xffffe4c3);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed + seed + seed + count));
                count++;
            }
            return prefs.getBoolean(new String(codes, 0, count), false);
        }
        return false;
    }

    @Override
    public void j(long value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (RandomSource.nextInt() ^ 0xfffff9f3);
            int[] codes = new int[""
                    .length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(seed + seed + seed + count + decoder.keyOffset(ch));
                count++;
            }
            editor.putLong(new String(codes, 0, count), value).apply();
        }
    }

    @Override
    public void j(boolean value) {
        if (this.b != null) {
            e = value;
            SharedPreferences.Editor editor = this.b;
            short seed = (short) (RegisterBank.getHashSeed() ^ 0xfffff216);
            short shift = (short) (RegisterBank.getHashSeed() ^ 0xffff9c9e);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (count * shift ^ seed));
                count++;
            }
            editor.putBoolean(new String(codes, 0, count), value).apply();
        }
    }

    @Override
    public boolean j() {
        return K() || q();
    }

    @Override
    public void k() {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (IntSource.next() ^ 0xaaa);
            short shift = (short) (IntSource.next() ^ 0x1dc4);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (KeyTable.keys[count % KeyTable.keys.length] ^ count * shift + seed));
                count++;
            }
            editor.remove(new String(codes, 0, count)).apply();
        }
    }

    @Override
    public void k(long value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.putLong(KeyTable.decode("", (short) (RandomSource.nextInt() ^ 0xffffe40b)),
                    value).apply();
        }
    }

    @Override
    public void k(boolean value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.putBoolean(SecurityChecks.decodeString("", (short) (SeededRandom.nextInt3() ^ 0x1b3f), (short) (SeededRandom.nextInt3() ^ 0x289)),
                    value).apply();
        }
    }

    @Override
    public void l() {
        w0();
        x0();
        y0();
        v0();
    }

    @Override
    public void l(boolean value) {
        e cache = c;
        if (cache != null) {
            Boolean boxed = value;
            short seed = (short) (KeySource.next() ^ 0x3db5);
            int[] codes = new int[""
                    .length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed ^ count));
                count++;
            }
            cache.a(new String(codes, 0, count), boxed);
        }
    }

    @Override
    public void m(boolean value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (RandomSource2.getEntropyInt() ^ 0xffff92cb);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(seed + count + decoder.keyOffset(ch));
                count++;
            }
            editor.putBoolean(new String(codes, 0, count), value).apply();
        }
    }

    @Override
    public boolean m() {
        Boolean cached = this.h;
        if (cached == null) {
            SharedPreferences prefs = this.a;
            if (prefs != null) {
                short seed = (short) (KeySource.next() ^ 0x24ec);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[count] = decoder.toCodePoint(seed + seed + count + decoder.keyOffset(ch));
                    count++;
                }
                cached = prefs.getBoolean(new String(codes, 0, count), false);
                this.h = cached;
            }
        }
        if (cached != null) {
            return cached;
        }
        return false;
    }

    @Override
    public void n() {
        b(200);
    }

    @Override
    public void n(boolean value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (SeededRandom.nextInt3() ^ 0x183);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (KeyTable.keys[count % KeyTable.keys.length] ^ seed + count));
                count++;
            }
            editor.putBoolean(new String(codes, 0, count), value).apply();
        }
    }

    @Override
    public float o() {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            short seed = (short) (RandomSource.nextInt() ^ 0xfffffe9f);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed + seed + count));
                count++;
            }
            return prefs.getFloat(new String(codes, 0, count), 16700.0F);
        }
        return 16700.0F;
    }

    @Override
    public void o(boolean value) {
        e cache = c;
        if (cache != null) {
            Boolean boxed = value;
            short seed = (short) (SeedKeyProviderB.nextSeed() ^ 0x2c4e);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                int offset = decoder.keyOffset(ch);
                codes[count] = decoder.toCodePoint((KeyTable.keys[count % KeyTable.keys.length] ^ seed + seed + count) + offset);
                count++;
            }
            cache.a(new String(codes, 0, count), boxed);
        }
    }

    @Override
    public void p() {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (SeededRandom.nextInt3() ^ 0x3bcb);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed + seed + seed + count));
                count++;
            }
            editor.remove(new String(codes, 0, count)).apply();
        }
    }

    @Override
    public void p(boolean value) {
        e cache = c;
        if (cache != null) {
            Boolean boxed = value;
            cache.a(ApkSignatureUtils.decodeString("", (short) (KeySource.next() ^ 0x567c),
                    (short) (KeySource.next() ^ 0x3930)), boxed);
        }
    }

    @Override
    public void q(boolean value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.putBoolean(FileCacheUtilKt.decodeName("", (short) (RandomSource2.getEntropyInt() ^ 0xffffbb2c)), value).apply();
        }
    }

    @Override
    public boolean q() {
        if (e == null) {
            SharedPreferences prefs = this.a;
            if (prefs != null) {
                e = prefs.getBoolean(ReflectiveInvoker3.decodeString("", (short) (SeededRandom.nextInt3() ^ 0x5c5e),
                        (short) (SeededRandom.nextInt3() ^ 0x7dc4)), false);
            }
        }
        Boolean cached = e;
        if (cached != null) {
            return cached;
        }
        return false;
    }

    @Override
    public void r(boolean value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.putBoolean(KeyStringDecoder.decode("", (short) (SeedKeyProviderB.nextSeed() ^ 0x7f44),
                    (short) (SeedKeyProviderB.nextSeed() ^ 0x7cbc)), value).apply();
        }
    }

    @Override
    public boolean r() {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            short seed = (short) (SeedKeyProviderB.nextSeed() ^ 0x52d6);
            int[] codes = new int[""
                    .length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed + count));
                count++;
            }
            return prefs.getBoolean(new String(codes, 0, count), false);
        }
        return false;
    }

    @Override
    public void s(boolean value) {
        if (b != null) {
            g = value;
            b.putBoolean(SecurityChecks.decodeString("", (short) (IntSource.next() ^ 0x5bb),
                    (short) (IntSource.next() ^ 0x30ec)), value).apply();
        }
    }

    @Override
    public boolean s() {
        return q() && P();
    }

    @Override
    public int t() {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            return prefs.getInt(KeyTable.decodeB("",
                    (short) (RandomSource.nextInt() ^ 0xffffc362)), 5);
        }
        return 5;
    }

    @Override
    public void t(boolean value) {
        if (this.b != null) {
            f = value;
            SharedPreferences.Editor editor = this.b;
            short seed = (short) (SeedKeyProviderB.nextSeed() ^ 0x4a92);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(seed + seed + count + decoder.keyOffset(ch));
                count++;
            }
            editor.putBoolean(new String(codes, 0, count), value).apply();
        }
    }

    @Override
    public float u() {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            short seed = (short) (IntSource.next() ^ 0x5e2c);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (KeyTable.keys[count % KeyTable.keys.length] ^ seed + count));
                count++;
            }
            return prefs.getFloat(new String(codes, 0, count), 250000.0F);
        }
        return 250000.0F;
    }

    @Override
    public void u(boolean value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (RegisterBank.getHashSeed() ^ 0xffff8725);
            short shift = (short) (RegisterBank.getHashSeed() ^ 0xffffba18);
            int[] codes = new int[""
                    .length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(seed + count + decoder.keyOffset(ch) - shift);
                count++;
            }
            editor.putBoolean(new String(codes, 0, count), value).apply();
        }
    }

    @Override
    public int v() {
        SharedPreferences prefs = this.a;
        if (prefs == null) {
            return 200;
        }
        short seed = (short) (KeySource.next() ^ 0x699d);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            int offset = decoder.keyOffset(ch);
            codes[count] = decoder.toCodePoint((KeyTable.keys[count % KeyTable.keys.length] ^ seed + seed + count) + offset);
            count++;
        }
        return prefs.getInt(new String(codes, 0, count), 200);
    }

    @Override
    public void v(boolean value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.putBoolean(KeyTable.decodeD("",
                    (short) (SeedKeyProviderB.nextSeed() ^ 0x1596)), value).apply();
        }
    }

    @Override
    public void w(boolean value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (RandomSource2.getEntropyInt() ^ 0xffffa450);
            short shift = (short) (RandomSource2.getEntropyInt() ^ 0xffffd962);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed + count) - shift);
                count++;
            }
            editor.putBoolean(new String(codes, 0, count), value).apply();
        }
    }

    // true only while the current time lies strictly between the stored start and end times
    @Override
    public boolean w() {
        long start = c0();
        long end = W();
        long currentTimeMillis = System.currentTimeMillis();
        return start != 0L && end != 0L && currentTimeMillis > start && currentTimeMillis < end;
    }

    @Override
    public void x(boolean value) {
        e cache = c;
        if (cache != null) {
            Boolean boxed = value;
            cache.a(ReflectiveInvoker3.decodeString("",
                    (short) (RegisterBank.getHashSeed() ^ 0xffffd4ca), (short) (RegisterBank.getHashSeed() ^ 0xffffda02)), boxed);
        }
    }

    @Override
    public boolean x() {
        e cache = c;
        if (cache != null) {
            Boolean fallback = Boolean.TRUE;
            return (Boolean) cache.b(ZipEocdReader.transformText("", (short) (SeededRandom.nextInt3() ^ 0x660),
                    (short) (SeededRandom.nextInt3() ^ 0x3d60)), fallback);
        }
        return true;
    }

    @Override
    public void y() {
        d(1000);
    }

    @Override
    public void y(boolean value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (RandomSource2.getEntropyInt() ^ 0xffffd6ee);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed + count));
                count++;
            }
            editor.putBoolean(new String(codes, 0, count), value).apply();
        }
    }

    @Override
    public void z() {
        M();
    }

    @Override
    public void z(boolean value) {
        e cache = c;
        if (cache != null) {
            Boolean boxed = value;
            cache.a(CertificateUtils.decryptStringShort("",
                    (short) (IntSource.next() ^ 0x2bd9)), boxed);
        }
    }

    public d(LimitConstraintApplier limitConstraintApplier, IBGNetworkInterceptionConfigurationProvider networkInterceptionConfig) {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            b = prefs.edit();
        }
        d = limitConstraintApplier;
        this.i = networkInterceptionConfig;
    }

    private long W() {
        SharedPreferences prefs = this.a;
        if (prefs == null) {
            return 0L;
        }
        short seed = (short) (RandomSource2.getEntropyInt() ^ 0xffffd224);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (KeyTable.keys[count % KeyTable.keys.length] ^ seed + count));
            count++;
        }
        return prefs.getLong(new String(codes, 0, count), 0L);
    }

    private long X() {
        SharedPreferences prefs = this.a;
        return prefs != null
                ? prefs.getLong(CertificateUtils.decryptStringAlt("",
                (short) (SeedKeyProviderB.nextSeed() ^ 0xdc1), (short) (SeedKeyProviderB.nextSeed() ^ 0x7239)), 200L) : 200L;
    }

    private long Y() {
        SharedPreferences prefs = this.a;
        return prefs != null
                ? prefs.getLong(KeyTable.decodeC("",
                (short) (IntSource.next() ^ 0x68ac)), 1000L) : 1000L;
    }

    // maps the SDK log level setting to the level code used here
    private int Z() {
        int logLevel = SettingsManager.getInstance().getLogLevel();
        if (logLevel != 0) {
            if (logLevel != 2) {
                if (logLevel != 3) {
                    return 2;
                }
                return 5;
            }
            return 4;
        }
        return 0;
    }

    private long a0() {
        SharedPreferences prefs = this.a;
        return prefs != null
                ? prefs.getLong(FileCacheUtilKt.decodeText("",
                (short) (KeySource.next() ^ 0x3c74)), 200L) : 200L;
    }

    private long b0() {
        SharedPreferences prefs = this.a;
        long value = 1000L;
        if (prefs != null) {
            short seed = (short) (SeedKeyProviderB.nextSeed() ^ 0x7590);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed + seed + seed + count));
                count++;
            }
            value = prefs.getLong(new String(codes, 0, count), 1000L);
        }
        return value;
    }

    private long c0() {
        SharedPreferences prefs = this.a;
        if (prefs == null) {
            return 0L;
        }
        return prefs.getLong(ApkSignatureUtils.decodeString("",
                (short) (RandomSource.nextInt() ^ 0xffffae59), (short) (RandomSource.nextInt() ^ 0xffff8c94)), 0L);
    }

    private long d0() {
        SharedPreferences prefs = this.a;
        long value = 200L;
        if (prefs != null) {
            short seed = (short) (RandomSource3.nextInt2() ^ 0xffffb8ec);
            short shift = (short) (RandomSource3.nextInt2() ^ 0xffffa140);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed + count) - shift);
                count++;
            }
            value = prefs.getLong(new String(codes, 0, count), 200L);
        }
        return value;
    }

    private long e0() {
        SharedPreferences prefs = this.a;
        return prefs != null
                ? prefs.getLong(FileCacheUtilKt.decodeName("",
                (short) (KeySource.next() ^ 0x1bac)), 1000L) : 1000L;
    }

    private boolean f0() {
        return J() && g0();
    }

    private boolean m0() {
        return O() && n0();
    }

    private boolean t0() {
        return b() && u0();
    }

    @Override
    public int A() {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            short seed = (short) (IntSource.next() ^ 0x72b2);
            short shift = (short) (IntSource.next() ^ 0x29e4);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (count * shift ^ seed));
                count++;
            }
            return prefs.getInt(new String(codes, 0, count), 0);
        }
        return 0;
    }

    @Override
    public void B() {
        e(false);
    }

    @Override
    public int C() {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            short seed = (short) (KeySource.next() ^ 0x387b);
            short shift = (short) (KeySource.next() ^ 0x7951);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint((count * shift ^ seed) + decoder.keyOffset(ch));
                count++;
            }
            return prefs.getInt(new String(codes, 0, count), 300);
        }
        return 300;
    }

    @Override
    public long D() {
        SharedPreferences prefs = this.a;
        long value = prefs != null
                ? prefs.getLong(KeyStringDecoder.decode("",
                (short) (RandomSource2.getEntropyInt() ^ 0xffffad56), (short) (RandomSource2.getEntropyInt() ^ 0xfffffd50)), 200L) : 200L;
        return d.applyConstraints(value);
    }

    @Override
    public boolean E() {
        return G() && m();
    }

    @Override
    public int F() {
        SharedPreferences prefs = this.a;
        if (prefs == null) {
            return 1000;
        }
        return prefs.getInt(KeyTable.decode("", (short) (RegisterBank.getHashSeed() ^ 0xffffb05d)),
                1000);
    }

    @Override
    public boolean G() {
        return p0() && x() && V();
    }

    @Override
    public boolean H() {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            return prefs.getBoolean(SecurityChecks.decodeString("",
                    (short) (SeedKeyProviderB.nextSeed() ^ 0x386f), (short) (SeedKeyProviderB.nextSeed() ^ 0x621f)), false);
        }
        return false;
    }

    @Override
    public boolean I() {
        return S() && l0();
    }

    @Override
    public boolean J() {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            return prefs.getBoolean(CertificateUtils.decryptStringShort("", (short) (SeedKeyProviderB.nextSeed() ^ 0x3a63)),
                    false);
        }
        return false;
    }

    @Override
    public boolean K() {
        if (this.f == null) {
            SharedPreferences prefs = this.a;
            if (prefs != null) {
                short seed = (short) (KeySource.next() ^ 0x233);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed ^ count));
                    count++;
                }
                this.f = prefs.getBoolean(new String(codes, 0, count), false);
            }
        }
        Boolean cached = this.f;
        if (cached != null) {
            return cached;
        }
        return false;
    }

    @Override
    public boolean L() {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            return prefs.getBoolean(CertificateUtils.decryptString("",
                    (short) (RandomSource3.nextInt2() ^ 0xffff9e69), (short) (RandomSource3.nextInt2() ^ 0xffffa18d)), false);
        }
        return false;
    }

    @Override
    public void M() {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.remove(KeyTable.decodeB("",
                    (short) (RandomSource.nextInt() ^ 0xfffffa80))).apply();
        }
    }

    @Override
    public long N() {
        SharedPreferences prefs = this.a;
        long value = prefs != null
                ? prefs.getLong(KeyTable.decodeA("", (short) (RandomSource3.nextInt2() ^ 0xffffa76e)), 1000L)
                : 1000L;
        return d.applyConstraints(value);
    }

    @Override
    public boolean O() {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            short seed = (short) (KeySource.next() ^ 0x2ae4);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (KeyTable.keys[count % KeyTable.keys.length] ^ seed + count));
                count++;
            }
            return prefs.getBoolean(new String(codes, 0, count), false);
        }
        return false;
    }

    @Override
    public boolean P() {
        e cache = c;
        Boolean fallback = Boolean.TRUE;
        return (Boolean) cache.b(CertificateUtils.decryptStringAlt("", (short) (KeySource.next() ^ 0x4cd4),
                (short) (KeySource.next() ^ 0x28dd)), fallback);
    }

    @Override
    public int Q() {
        return Z();
    }

    @Override
    public boolean R() {
        return G() && c() && s();
    }

    @Override
    public boolean S() {
        SharedPreferences prefs = this.a;
        if (prefs == null) {
            return false;
        }
        short seed = (short) (SeedKeyProviderB.nextSeed() ^ 0x3d84);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed + seed + count));
            count++;
        }
        return prefs.getBoolean(new String(codes, 0, count), false);
    }

    @Override
    public long T() {
        SharedPreferences prefs = this.a;
        long value = 1000L;
        if (prefs != null) {
            short seed = (short) (RandomSource.nextInt() ^ 0xffffe471);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                int offset = decoder.keyOffset(ch);
                codes[count] = decoder.toCodePoint((KeyTable.keys[count % KeyTable.keys.length] ^ seed + seed + count) + offset);
                count++;
            }
            value = prefs.getLong(new String(codes, 0, count), 1000L);
        }
        return d.applyConstraints(value);
    }

    @Override
    public boolean U() {
        return G() && (f0() || t0() || m0());
    }

    @Override
    public boolean V() {
        if (this.g == null) {
            SharedPreferences prefs = this.a;
            if (prefs != null) {
                this.g = prefs.getBoolean(KeyTable.decodeD("",
                        (short) (RandomSource3.nextInt2() ^ 0xffffa7eb)), false);
            }
        }
        Boolean cached = this.g;
        if (cached != null) {
            return cached;
        }
        return false;
    }

    public boolean g0() {
        e cache = c;
        Boolean fallback = Boolean.TRUE;
        return (Boolean) cache.b(StringDecoder.decodeWithSeed("",
                (short) (RandomSource2.getEntropyInt() ^ 0xffff99b8)), fallback);
    }

    @Override
    public long getLastSyncTime() {
        SharedPreferences prefs = this.a;
        return prefs != null
                ? prefs.getLong(CertificateUtils.decryptString("", (short) (IntSource.next() ^ 0x22d6),
                (short) (IntSource.next() ^ 0x28bd)), 0L) : 0L;
    }

    @Override
    public long getSyncInterval() {
        SharedPreferences prefs = this.a;
        long value = 21600L;
        if (prefs != null) {
            short seed = (short) (SeededRandom.nextInt3() ^ 0x74bd);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(seed + count + decoder.keyOffset(ch));
                count++;
            }
            value = prefs.getLong(new String(codes, 0, count), 21600L);
        }
        return value;
    }

    public boolean h0() {
        return f0() && G();
    }

    public boolean i0() {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            short seed = (short) (RegisterBank.getHashSeed() ^ 0xffff9e8e);
            short shift = (short) (RegisterBank.getHashSeed() ^ 0xffffbd61);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed + count) + shift);
                count++;
            }
            if (prefs.getBoolean(new String(codes, 0, count), false) && G()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isAttachingCapturedW3CExternalTraceIdEnabled() {
        return E() && i.isAttachingCapturedW3CExternalTraceIdEnabled();
    }

    @Override
    public boolean isAttachingCapturedW3CExternalTraceIdFeatureAvailable() {
        return i.isAttachingCapturedW3CExternalTraceIdFeatureAvailable();
    }

    @Override
    public boolean isAttachingGeneratedW3CExternalTraceIdEnabled() {
        return E() && i.isAttachingGeneratedW3CExternalTraceIdEnabled();
    }

    @Override
    public boolean isAttachingGeneratedW3CExternalTraceIdFeatureAvailable() {
        return i.isAttachingGeneratedW3CExternalTraceIdFeatureAvailable();
    }

    @Override
    public boolean isDebugModeEnabled() {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            short seed = (short) (RandomSource.nextInt() ^ 0xffffc8bf);
            short shift = (short) (RandomSource.nextInt() ^ 0xffffc1eb);
            int[] codes = new int[""
                    .length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (seed + count) - shift);
                count++;
            }
            if (prefs.getBoolean(new String(codes, 0, count), false) && G()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isW3CNetworkExternalTraceIdEnabled() {
        return E() && i.isW3CNetworkExternalTraceIdEnabled();
    }

    public boolean j0() {
        SharedPreferences prefs = this.a;
        return prefs != null && prefs.getBoolean(ZipEocdReader.transformText("",
                (short) (RandomSource2.getEntropyInt() ^ 0xffffc4e7), (short) (RandomSource2.getEntropyInt() ^ 0xffff9265)), false) && G();
    }

    public boolean k0() {
        SharedPreferences prefs = this.a;
        if (prefs != null) {
            return prefs.getBoolean(CertificateUtils.decryptStringShort("", (short) (SeedKeyProviderB.nextSeed() ^ 0x7f42)), false);
        }
        return false;
    }

    public boolean l0() {
        e cache = c;
        Boolean fallback = Boolean.TRUE;
        return (Boolean) cache.b(CertificateUtils.decryptString("",
                (short) (IntSource.next() ^ 0x243b), (short) (IntSource.next() ^ 0x5d4e)), fallback);
    }

    public boolean n0() {
        e cache = c;
        Boolean fallback = Boolean.TRUE;
        short seed = (short) (IntSource.next() ^ 0x2a5e);
        short shift = (short) (IntSource.next() ^ 0x3f37);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[count] = decoder.toCodePoint(seed + count + decoder.keyOffset(ch) - shift);
            count++;
        }
        return (Boolean) cache.b(new String(codes, 0, count), fallback);
    }

    public boolean o0() {
        return m0() && G();
    }

    public boolean p0() {
        String feature = StringDecoder.decodeString("", (short) (SeedKeyProviderB.nextSeed() ^ 0x454a), (short) (SeedKeyProviderB.nextSeed() ^ 0x73be));
        return InstabugCore.isFeatureAvailable(feature) && InstabugCore.getFeatureState(feature) == Feature.State.ENABLED;
    }

    public boolean q0() {
        e cache = c;
        if (cache != null) {
            Boolean fallback = Boolean.TRUE;
            short seed = (short) (SeedKeyProviderB.nextSeed() ^ 0x1210);
            short shift = (short) (SeedKeyProviderB.nextSeed() ^ 0xd29);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint((count * shift ^ seed) + decoder.keyOffset(ch));
                count++;
            }
            return (Boolean) cache.b(new String(codes, 0, count), fallback);
        }
        return true;
    }

    public boolean r0() {
        return c() && (q0() || P());
    }

    public boolean s0() {
        return G() && t0();
    }

    @Override
    public void setDebugModeEnabled(boolean value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.putBoolean(CertificateUtils.decryptStringShort("", (short) (SeededRandom.nextInt3() ^ 0x66d9)), value).apply();
        }
    }

    @Override
    public void setLastSyncTime(long value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.putLong(StringDecoder.decodeWithSeed("",
                    (short) (RandomSource2.getEntropyInt() ^ 0xffffceb9)), value).apply();
        }
    }

    @Override
    public void setSyncInterval(long value) {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (RandomSource3.nextInt2() ^ 0xffffa202);
            short shift = (short) (RandomSource3.nextInt2() ^ 0xffffa9b3);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                int offset = decoder.keyOffset(ch);
                codes[count] = decoder.toCodePoint((KeyTable.keys[count % KeyTable.keys.length] ^ seed + seed + count * shift) + offset);
                count++;
            }
            editor.putLong(new String(codes, 0, count), value).apply();
        }
    }

    public boolean u0() {
        e cache = c;
        if (cache != null) {
            Boolean fallback = Boolean.TRUE;
            return (Boolean) cache.b(KeyTable.decodeC("", (short) (RandomSource.nextInt() ^ 0xffffce00)), fallback);
        }
        return true;
    }

    public void v0() {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.remove(ApkSignatureUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffafbd),
                    (short) (RandomSource.nextInt() ^ 0xffffb412))).apply();
        }
    }

    public void w0() {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (KeySource.next() ^ 0x45ff);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(seed + seed + seed + count + decoder.keyOffset(ch));
                count++;
            }
            editor.remove(new String(codes, 0, count)).apply();
        }
    }

    public void x0() {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            short seed = (short) (KeySource.next() ^ 0x55b9);
            short shift = (short) (KeySource.next() ^ 0xb81);
            int[] codes = new int[""
                    .length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasMore()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                codes[count] = decoder.toCodePoint(decoder.keyOffset(ch) - (KeyTable.keys[count % KeyTable.keys.length] ^ count * shift + seed));
                count++;
            }
            editor.remove(new String(codes, 0, count)).apply();
        }
    }

    public void y0() {
        SharedPreferences.Editor editor = this.b;
        if (editor != null) {
            editor.remove(SecurityChecks.decodeString("", (short) (IntSource.next() ^ 0x40c),
                    (short) (IntSource.next() ^ 0x3cac))).apply();
        }
    }
}
