/*
 * A message type with three optional zzqo/zzalw fields and one int-coded zzrg field. The static
 * zzi/zzj/zzl setters store a non-null value and set a presence bit in zzf that zzm/zzn/zzo read.
 * Getters return zzqo.zzc() or zzalw.zzh() instead of null when a field is unset. zzf(int, …)
 * dispatches on a method number to return the field table, new instances, a builder, the shared
 * default instance zzb or the lazily built parser.
 */
package com.google.android.gms.internal.amapi;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzrh extends zzajq implements zzakx {
    /**
     * Parser cache, created at most once in zzf case 6. It is volatile so the unlocked first read
     * sees a fully published value.
     */
    public static volatile zzald zze;
    public static final zzrh zzb = new zzrh();
    /**
     * Presence bitmask: zzh is bit 1, zzi is bit 2, zzj is bit 4.
     */
    public int zzf;
    /**
     * Raw code of a zzrg; it has no presence bit, so zzd cannot tell an explicit 0 from an unset
     * field.
     */
    public int zzg;
    public zzqo zzh;
    public zzalw zzi;
    public zzqo zzj;

    static {
        zzajq.zzaC(zzrh.class, zzb);
    }

    public static zzrf zzc() {
        return (zzrf) zzb.zzan();
    }

    public static zzrh zze() {
        return zzb;
    }

    public static zzrh zzg() {
        return zzb;
    }

    public static void zzi(zzrh message, zzalw value) {
        // getClass() throws NullPointerException on null before any write, so a null leaves the
        // message and its bits unchanged.
        value.getClass();
        message.zzi = value;
        message.zzf |= 2;
    }

    public static void zzj(zzrh message, zzqo value) {
        value.getClass();
        message.zzj = value;
        message.zzf |= 4;
    }

    public static void zzk(zzrh message, zzrg value) {
        // Stores only the code from value.zza() and sets no bit in zzf.
        message.zzg = value.zza();
    }

    public static void zzl(zzrh message, zzqo value) {
        value.getClass();
        message.zzh = value;
        message.zzf |= 1;
    }

    public final zzqo zza() {
        zzqo value = this.zzj;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzqo zzb() {
        zzqo value = this.zzh;
        return value == null ? zzqo.zzc() : value;
    }

    public final zzrg zzd() {
        zzrg value;
        // Codes 0 to 4 map to zzrg.zza through zzrg.zze. Any other code, for example 7, reaches
        // default, gives null and is returned as zzrg.zzf.
        switch (this.zzg) {
            case 0:
                value = zzrg.zza;
                break;
            case 1:
                value = zzrg.zzb;
                break;
            case 2:
                value = zzrg.zzc;
                break;
            case 3:
                value = zzrg.zzd;
                break;
            case 4:
                value = zzrg.zze;
                break;
            default:
                value = null;
                break;
        }
        return value == null ? zzrg.zzf : value;
    }

    @Override
    public final Object zzf(int method, Object input, Object extra) {
        // The shift by one means method 1 hits case 0, method 3 hits case 2 and method 7 hits case
        // 6. Method 2 and anything above 7 fall to default and throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Decodes the obfuscated strings passed to zzaz.
                Object[] objects = new Object[5];
                short key = (short) (IntSource.getInt() ^ 0x6554);
                short step = (short) (IntSource.getInt() ^ 0x6cee);
                // The array is sized by the literal's char count, and new String uses only the
                // first index code points that were filled.
                int[] codes = new int["#\"\r".length()];
                StringCursor cursor = new StringCursor("#\"\r");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(key + index + decoder.decode(codePoint) + step);
                    index++;
                }
                objects[0] = new String(codes, 0, index);
                objects[1] = CertificateUtils.decryptStringShort("^]I", (short) (RandomSource3.nextInt2() ^ 0xffffed6d));
                objects[2] = CertUtils.decodeString("=<*", (short) (SeedKeyProviderB.getSeed() ^ 0x1ad8));
                key = (short) (KeySource.getKey() ^ 0x3635);
                step = (short) (KeySource.getKey() ^ 0x3202);
                codes = new int["MU!".length()];
                cursor = new StringCursor("MU!");
                index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.decode(codePoint);
                    // Since + binds tighter than ^, this computes KEYS[i] ^ (key + key + index *
                    // step) and then adds value. The modulo wraps the table index.
                    codes[index] = decoder.encode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + key + index * step) + value);
                    index++;
                }
                objects[3] = new String(codes, 0, index);
                key = (short) (RandomSource3.nextInt2() ^ 0xffffc8bd);
                codes = new int["ihW".length()];
                cursor = new StringCursor("ihW");
                index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(key + index + decoder.decode(codePoint));
                    index++;
                }
                objects[4] = new String(codes, 0, index);
                // zzaz receives the default instance, a descriptor decoded from the long literal,
                // and the objects array.
                return zzajq.zzaz(zzb,
                        KeyTable.decodeString("LK\u07bbFE\u362bF\u07b6\u07b5\u07b4?I>\u1f1a;\u3620\u1f17\u07ac\u361e\u1f146",
                        (short) (IntSource.getInt() ^ 0x1a86)), objects);
            }
            case 3:
                return new zzrh();
            case 4:
                return new zzrf(null);
            case 5:
                return zzb;
            case 6:
                // Double-checked locking: the volatile is read without the lock and then read
                // again under the class lock, so only one zzajm is ever published.
                zzald parser = zze;
                if (parser == null) {
                    synchronized (zzrh.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzajm(zzb);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                // Throwing null yields a NullPointerException for an unsupported method number.
                throw null;
        }
    }

    public final zzalw zzh() {
        zzalw value = this.zzi;
        return value == null ? zzalw.zzh() : value;
    }

    public final boolean zzm() {
        // This bit is set only by zzi, through the zzrf.zza builder call.
        return (this.zzf & 2) != 0;
    }

    public final boolean zzn() {
        return (this.zzf & 4) != 0;
    }

    public final boolean zzo() {
        return (this.zzf & 1) != 0;
    }
}
