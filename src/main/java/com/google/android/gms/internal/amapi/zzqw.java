/*
 * A message with one optional zzqo field and one repeated field of zzqv entries, built through
 * zzqp. A presence mask in zzf records whether the zzqo field was set, so zzi can tell an explicit
 * value apart from the default that zza returns. Adding an entry goes through zzg, which swaps in
 * the list from zzajq.zzaw when zzc() reports false and then appends. zzf answers the base class's
 * method numbers, and its parser is created once and shared across threads.
 */
package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.CertUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeySource;
import integrity.RandomSource2;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;
import integrity.TextUnscrambler;

public final class zzqw extends zzajq implements zzakx {
    public static volatile zzald zze;
    public static final zzqw zzb = new zzqw();
    /**
     * Bit 1 is set by zzh and read by zzi; no code here ever clears it.
     */
    public int zzf;
    public zzqo zzh;
    public zzajx zzg = zzajq.zzav();

    static {
        zzajq.zzaC(zzqw.class, zzb);
    }

    public static zzqp zzb() {
        return (zzqp) zzb.zzan();
    }

    public static zzqw zzc() {
        return zzb;
    }

    public static zzqw zzd() {
        return zzb;
    }

    /**
     * A null item fails at item.getClass() with NullPointerException before the list is read or
     * replaced.
     */
    public static void zzg(zzqw message, zzqv item) {
        item.getClass();
        zzajx list = message.zzg;
        if (!list.zzc()) {
            message.zzg = zzajq.zzaw(list);
        }
        message.zzg.add(item);
    }

    public static void zzh(zzqw message, zzqo value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 1;
    }

    /**
     * Returns the stored field, or the zzqo default instance when nothing has been set, so callers
     * never get null; use zzi to tell the two cases apart.
     */
    public final zzqo zza() {
        zzqo value = this.zzh;
        return value == null ? zzqo.zzc() : value;
    }

    public final List zze() {
        return this.zzg;
    }

    @Override
    public final Object zzf(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // message info built from the decoded strings
                short nextKey = (short) (SeedKeyProviderB.nextKey() ^ 0x3e11);
                short nextKey2 = (short) (SeedKeyProviderB.nextKey() ^ 0x482c);
                int[] iArr = new int["KL9".length()];
                StringCursor stringCursor = new StringCursor("KL9");
                int i = 0;
                while (stringCursor.hasMore()) {
                    int nextChar = stringCursor.nextChar();
                    CharDecoder forCodePoint = CharDecoder.forCodePoint(nextChar);
                    // Each code point is shifted down by nextKey + i and up by nextKey2, so
                    // position 0 moves by nextKey2 - nextKey and each later position moves by one
                    // less than the one before.
                    iArr[i] = forCodePoint.transform(forCodePoint.offsetOf(nextChar) - (nextKey + i) + nextKey2);
                    i++;
                }
                Object[] objects = {new String(iArr, 0, i),
                        CertUtils.decodeStringWithKeys("89'", (short) (RandomSource2.getEntropyInt() ^ 0xffffe32c), (short) (RandomSource2.getEntropyInt() ^ 0xffffa504)),
                        zzqv.class, FileCacheUtilKt.decodeName("\u001d\u001c\t", (short) (RandomSource2.getEntropyInt() ^ 0xffffd09a))};
                return zzajq.zzaz(zzb,
                        TextUnscrambler.unscramble("MY\u0124hz\u2c07\f\u070ez\u0166\u001b3\u1c2e\u5ae7\u0754",
                        (short) (KeySource.nextKey() ^ 0x73b6), (short) (KeySource.nextKey() ^ 0x1e4c)), objects);
            case 3:
                return new zzqw();
            case 4:
                return new zzqp(null);
            case 5:
                return zzb;
            case 6:
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzqw.class) {
                        // Re-read under the lock so that two threads which both saw null still end
                        // up sharing the parser the first one stored.
                        zzald lockedParser = zze;
                        if (lockedParser == null) {
                            zzajm newParser = new zzajm(zzb);
                            zze = newParser;
                            return newParser;
                        }
                        return lockedParser;
                    }
                }
                return parser;
        }
    }

    public final boolean zzi() {
        return (this.zzf & 1) != 0;
    }
}
