/*
 * A message type that holds one repeated field of zzqn entries, with zzqh as its builder. A single
 * default instance zzb is created at class load and handed to zzajq.zzaC, and zza, zzb and zzc all
 * go through it. zze appends to the list, first swapping in the list from zzajq.zzaw when zzc()
 * reports false, and zzd returns that same list. zzf is the dispatch point for the base class: the
 * method number picks a constant, a message description, a new instance, a builder, the default or
 * a parser that is built only once.
 */
package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzqo extends zzajq implements zzakx {
    /**
     * Shared parser, written at most once under the class lock in zzf case 6; volatile so that the
     * unlocked first read sees a fully built object.
     */
    public static volatile zzald zze;
    public static final zzqo zzb = new zzqo();
    public zzajx zzf = zzajq.zzav();

    static {
        zzajq.zzaC(zzqo.class, zzb);
    }

    public static zzqh zza() {
        return (zzqh) zzb.zzan();
    }

    public static zzqo zzb() {
        return zzb;
    }

    public static zzqo zzc() {
        return zzb;
    }

    /**
     * entry.getClass() makes a null entry fail with NullPointerException before the list is read
     * or replaced, so a null is never added.
     */
    public static void zze(zzqo message, zzqn entry) {
        entry.getClass();
        zzajx list = message.zzf;
        if (!list.zzc()) {
            message.zzf = zzajq.zzaw(list);
        }
        message.zzf.add(entry);
    }

    public final List zzd() {
        return this.zzf;
    }

    @Override
    public final Object zzf(int method, Object arg0, Object arg1) {
        // Example: method 7 lands on case 6 and returns the parser, while method 2 or any number
        // outside 1 to 7 reaches throw null and fails with NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // message info built from the decoded strings
                Object[] objects = {FileCacheUtilKt.decodeName("baL", (short) (SeededRandom.nextInt3() ^ 0x51fc)), zzqn.class};
                short nextInt = (short) (RandomSource3.nextInt2() ^ 0xffffc7df);
                short nextInt2 = (short) (RandomSource3.nextInt2() ^ 0xffff9f99);
                int[] iArr = new int["Dx\u07fd\u0151k\u0013Z\u02e0u\u0558us".length()];
                StringCursor stringCursor = new StringCursor("Dx\u07fd\u0151k\u0013Z\u02e0u\u0558us");
                int i = 0;
                while (stringCursor.hasMore()) {
                    int nextChar = stringCursor.nextChar();
                    CharDecoder forCodePoint = CharDecoder.forCodePoint(nextChar);
                    // Each code point is moved back by i * nextInt2 ^ nextInt, so the shift
                    // changes with position i and depends on both values taken from RandomSource3.
                    iArr[i] = forCodePoint.transform(forCodePoint.offsetOf(nextChar) - (i * nextInt2 ^ nextInt));
                    i++;
                }
                return zzajq.zzaz(zzb, new String(iArr, 0, i), objects);
            case 3:
                return new zzqo();
            case 4:
                return new zzqh(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzqo.class) {
                        parser = zze;
                        // Second read inside the lock, because another thread may have set zze
                        // between the first read and taking the lock.
                        if (parser == null) {
                            zzajm newParser = new zzajm(zzb);
                            zze = newParser;
                            return newParser;
                        }
                    }
                }
                return parser;
        }
    }
}
