package com.instabug.library.diagnostics.nonfatals.di;

import android.content.Context;

import com.instabug.library.Instabug;
import com.instabug.library.diagnostics.diagnostics_db.b;
import com.instabug.library.diagnostics.nonfatals.cache.NonFatalCacheManager;
import com.instabug.library.diagnostics.nonfatals.cache.c;
import com.instabug.library.diagnostics.nonfatals.d;
import com.instabug.library.diagnostics.nonfatals.e;
import com.instabug.library.diagnostics.nonfatals.f;
import com.instabug.library.util.threading.PoolProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.ApkSignatureUtils;
import app.integrity.CertificateUtils;
import app.integrity.KeyTable;

public abstract class a {

    public static final Map a = new HashMap();

    public static Object a(String uniqueKey) {
        Map m = a;
        if (!m.containsKey(uniqueKey) || m.get(uniqueKey) == null) {
            return null;
        } else if (((WeakReference)m.get(uniqueKey)).get() != null) {
            return ((WeakReference)m.get(uniqueKey)).get();
        } else {
            return null;
        }
    }

    public synchronized static Context a() {
        return Instabug.getApplicationContext();
    }

    public synchronized static b b() {
        return b.d();
    }

    public synchronized static NonFatalCacheManager c() {
        String key = KeyTable.decode("", (short) (RegisterBank.getHashSeed() ^ 0xfffff81f));
        NonFatalCacheManager obj = (NonFatalCacheManager) a(key);
        if (obj != null) {
            return obj;
        } else if (com.instabug.library.internal.resolver.b.a().b() != null) {
            obj = new com.instabug.library.diagnostics.nonfatals.cache.a(
                    f(),
                    j(),
                    com.instabug.library.internal.resolver.b.a().b());
            a.put(key, new WeakReference(obj));
            return obj;
        }
        return obj;
    }

    public synchronized static com.instabug.library.diagnostics.nonfatals.networking.mapping.a d() {
        short seed = (short) (RandomSource.nextSeed() ^ 0xffff8e02);
        // Decode the obfuscated cache key
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharDecoder decoder = CharDecoder.forCode(current);
            codePoints[index] = decoder.toCodePoint(seed + seed + index + decoder.getCode(current));
            index++;
        }
        String key = new String(codePoints, 0, index);
        com.instabug.library.diagnostics.nonfatals.networking.mapping.a obj = (com.instabug.library.diagnostics.nonfatals.networking.mapping.a) a(key);
        if (obj == null) {
            obj = new com.instabug.library.diagnostics.nonfatals.networking.mapping.b();
            a.put(key, new WeakReference(obj));
        }
        return obj;
    }

    public synchronized static com.instabug.library.diagnostics.configuration.a e() {
        short seed = (short) (RegisterBank.getHashSeed() ^ 0xffffe8fb);
        // Decode the obfuscated cache key
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharDecoder decoder = CharDecoder.forCode(current);
            codePoints[index] = decoder.toCodePoint(decoder.getCode(current) - (KeyTable.keys[index % KeyTable.keys.length] ^ seed + index));
            index++;
        }
        String key = new String(codePoints, 0, index);
        com.instabug.library.diagnostics.configuration.a obj = (com.instabug.library.diagnostics.configuration.a) a(key);
        if (obj == null) {
            obj = new d();
            a.put(key, new WeakReference(obj));
        }
        return obj;
    }

    public synchronized static com.instabug.library.diagnostics.nonfatals.cache.b f() {
        String key = CertificateUtils.decryptStringAlt("", (short) (RegisterBank.getHashSeed() ^ 0xffff8497), (short) (RegisterBank.getHashSeed() ^ 0xfffff750));
        com.instabug.library.diagnostics.nonfatals.cache.b obj = (com.instabug.library.diagnostics.nonfatals.cache.b) a(key);
        if (obj == null) {
            obj = new c();
            a.put(key, new WeakReference(obj));
        }
        return obj;
    }

    public synchronized static e g() {
        short seed = (short) (RegisterBank.getHashSeed() ^ 0xffffe6d5);
        // Decode the obfuscated cache key
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharDecoder decoder = CharDecoder.forCode(current);
            codePoints[index] = decoder.toCodePoint(decoder.getCode(current) - (seed + seed + index));
            index++;
        }
        String key = new String(codePoints, 0, index);
        e obj = (e) a(key);
        if (obj == null && com.instabug.library.internal.resolver.b.a().b() != null && c() != null) {
            obj = new f(
                    c(),
                    com.instabug.library.internal.resolver.b.a().b());
            a.put(key, new WeakReference(obj));
        }
        return obj;
    }

    public synchronized static com.instabug.library.diagnostics.mappers.a h() {
        String key = FileCacheUtilKt.decodeText("", (short) (SeededRandom.nextInt3() ^ 0x4fb3));
        com.instabug.library.diagnostics.nonfatals.networking.mapping.c obj = (com.instabug.library.diagnostics.nonfatals.networking.mapping.c) a(key);
        if (obj == null) {
            obj = new com.instabug.library.diagnostics.nonfatals.networking.mapping.c();
            a.put(key, new WeakReference(obj));
        }
        return obj;
    }

    public synchronized static ExecutorService i() {
        return PoolProvider.getReturnableSingleThreadExecutor(KeyTable.lookup("", (short) (SeedKeyProviderB.getSeed() ^ 0x25a6)));
    }

    public synchronized static com.instabug.library.diagnostics.nonfatals.cache.d j() {
        String key = ApkSignatureUtils.decodeString("", (short) (RandomSource2.getEntropyInt() ^ 0xfffffbac), (short) (RandomSource2.getEntropyInt() ^ 0xffff8fa5));
        com.instabug.library.diagnostics.nonfatals.cache.d obj = (com.instabug.library.diagnostics.nonfatals.cache.d) a(key);
        if (obj == null) {
            obj = new com.instabug.library.diagnostics.nonfatals.cache.e();
            a.put(key, new WeakReference(obj));
        }
        return obj;
    }
}
