package com.google.android.gms.internal.amapi;

import app.integrity.CharDecoder;
import app.integrity.DualKeyDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

public final class zzid extends zzajq implements zzakx
{
    public static volatile zzald zze;
    public static final zzid zzb;
    public Object zzg;
    public int zzf = 0;

    static {
        zzb = new zzid();
        zzaC(zzid.class, zzb);
    }

    public static zzhr zza() {
        return (zzhr)zzid.zzb.zzan();
    }

    public static zzid zzh() {
        return zzid.zzb;
    }

    public static void zzi(final zzid message, final zzht content) {
        content.getClass();
        message.zzg = content;
        message.zzf = 1;
    }

    public static void zzj(final zzid message, final zzhv content) {
        content.getClass();
        message.zzg = content;
        message.zzf = 3;
    }

    public static void zzk(final zzid message, final zzhy content) {
        content.getClass();
        message.zzg = content;
        message.zzf = 5;
    }

    public static void zzl(final zzid message, final zzia content) {
        content.getClass();
        message.zzg = content;
        message.zzf = 6;
    }

    public static void zzm(final zzid message, final zzic content) {
        content.getClass();
        message.zzg = content;
        message.zzf = 4;
    }

    public final zzht zzb() {
        if (this.zzf == 1) {
            return (zzht)this.zzg;
        }
        return zzht.zzc();
    }

    public final zzhv zzc() {
        if (this.zzf == 3) {
            return (zzhv)this.zzg;
        }
        return zzhv.zzb();
    }

    public final zzhy zzd() {
        if (this.zzf == 5) {
            return (zzhy)this.zzg;
        }
        return zzhy.zzb();
    }

    public final zzia zze() {
        if (this.zzf == 6) {
            return (zzia)this.zzg;
        }
        return zzia.zzb();
    }

    @Override
    public final Object zzf(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                // Lazily create the shared parser
                zzald parser = zzid.zze;
                if (parser == null) {
                    synchronized (zzid.class) {
                        parser = zzid.zze;
                        if (parser == null) {
                            parser = new zzajm(zzid.zzb);
                            zzid.zze = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return zzid.zzb;
            }
            case 4: {
                return new zzhr(null);
            }
            case 3: {
                return new zzid();
            }
            case 2: {
                final String first = DualKeyDecoder.decode("", (short)(RandomSource3.nextInt() ^ 0xffffeb82), (short)(RandomSource3.nextInt() ^ 0xffff8a36));
                final short key = (short)(IntSource.nextInt() ^ 0x1b8a);
                final short key2 = (short)(IntSource.nextInt() ^ 0x18a4);
                final int[] codes = new int["".length()];
                final StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.next();
                    final CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[count] = decoder.encode((count * key2 ^ key) + decoder.decode(codePoint));
                    count++;
                }
                final Object[] array = { first, new String(codes, 0, count), zzht.class, zzhv.class, zzic.class, zzhy.class, zzia.class };
                final short key3 = (short)(RandomSource3.nextInt() ^ 0xffffe55a);
                final short key4 = (short)(RandomSource3.nextInt() ^ 0xfffff888);
                final int[] codes2 = new int["".length()];
                final StringCursor cursor2 = new StringCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    final int codePoint = cursor2.next();
                    final CharDecoder decoder = CharDecoder.of(codePoint);
                    codes2[count2] = decoder.encode(decoder.decode(codePoint) - (KeyTable.keys[count2 % KeyTable.keys.length] ^ count2 * key4 + key3));
                    count2++;
                }
                return zzaz(zzid.zzb, new String(codes2, 0, count2), array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    public final zzic zzg() {
        if (this.zzf == 4) {
            return (zzic)this.zzg;
        }
        return zzic.zzb();
    }

    public final boolean zzn() {
        return this.zzf == 1;
    }

    public final boolean zzo() {
        return this.zzf == 3;
    }

    public final boolean zzp() {
        return this.zzf == 5;
    }

    public final boolean zzq() {
        return this.zzf == 6;
    }

    public final boolean zzr() {
        return this.zzf == 4;
    }

    public final int zzs() {
        switch (this.zzf) {
            default: {
                return 0;
            }
            case 6: {
                return 5;
            }
            case 5: {
                return 4;
            }
            case 4: {
                return 3;
            }
            case 3: {
                return 2;
            }
            case 1: {
                return 1;
            }
            case 0: {
                return 6;
            }
        }
    }
}
