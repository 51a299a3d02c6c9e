package com.google.android.gms.internal.amapi;

import java.util.List;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.TextDecoder;

public final class zzht extends zzajq implements zzakx
{
    public static volatile zzald zze;
    public static final zzht zzb;
    public zzajx zzf = zzav();

    static {
        zzb = new zzht();
        zzaC(zzht.class, zzb);
    }

    public static zzhs zza() {
        return (zzhs)zzht.zzb.zzan();
    }

    public static zzht zzb() {
        return zzht.zzb;
    }

    public static zzht zzc() {
        return zzht.zzb;
    }

    public static void zze(final zzht message, final Iterable items) {
        final zzajx list = message.zzf;
        if (!list.zzc()) {
            message.zzf = zzaw(list);
        }
        zzahx.zzaj(items, message.zzf);
    }

    public final List zzd() {
        return this.zzf;
    }

    @Override
    public final Object zzf(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 6: {
                // Lazily create the shared parser
                zzald parser = zzht.zze;
                if (parser == null) {
                    synchronized (zzht.class) {
                        parser = zzht.zze;
                        if (parser == null) {
                            parser = new zzajm(zzht.zzb);
                            zzht.zze = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return zzht.zzb;
            }
            case 4: {
                return new zzhs(null);
            }
            case 3: {
                return new zzht();
            }
            case 2: {
                final Object[] array = { TextDecoder.decode("", (short)(RandomSource3.nextInt() ^ 0xfffffcb6)) };
                final short key = (short)(RandomSource.nextInt() ^ 0xffff885d);
                final short key2 = (short)(RandomSource.nextInt() ^ 0xffff862a);
                final int[] codes = new int["".length()];
                final StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.next();
                    final CharDecoder decoder = CharDecoder.of(codePoint);
                    final int value = decoder.decode(codePoint);
                    codes[count] = decoder.encode((KeyTable.keys[count % KeyTable.keys.length] ^ key + key + count * key2) + value);
                    count++;
                }
                return zzaz(zzht.zzb, new String(codes, 0, count), array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
