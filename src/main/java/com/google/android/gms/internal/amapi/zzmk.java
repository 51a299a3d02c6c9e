package com.google.android.gms.internal.amapi;

import com.google.common.base.Converter;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import integrity.RandomSource;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;

public class zzmk extends Converter {
    @Override
    public final Object doBackward(Object obj) {
        zzqu childDetailMessage = (zzqu) obj;
        switch (childDetailMessage.ordinal()) {
            case 0:
                return zzov.zza;
            case 1:
                return zzov.zzb;
            case 2:
                return zzov.zzc;
            case 3:
                return zzov.zzd;
            case 4:
                return zzov.zze;
            case 5:
                return zzov.zzf;
            default:
                String valueOf = String.valueOf(childDetailMessage);
                throw new IllegalArgumentException(ZipEocdReader.transformText("", (short) (RandomSource.nextInt() ^ 0xffff98ca), (short) (RandomSource.nextInt() ^ 0xffffcb01)).concat(valueOf));
        }
    }

    @Override
    public final Object doForward(Object obj) {
        zzov childDetailData = (zzov) obj;
        switch (childDetailData.ordinal()) {
            case 0:
                return zzqu.zza;
            case 1:
                return zzqu.zzb;
            case 2:
                return zzqu.zzc;
            case 3:
                return zzqu.zzd;
            case 4:
                return zzqu.zze;
            case 5:
                return zzqu.zzf;
            default:
                String valueOf = String.valueOf(childDetailData);
                short seed = (short) (RandomSource.nextInt() ^ 0xffff9fc7);
                short shift = (short) (RandomSource.nextInt() ^ 0xffffb62e);
                // Decodes the message prefix character by character using the shared key table.
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    codes[count] = decoder.charOf(decoder.codeOf(ch) - (KeyTable.TABLE[count % KeyTable.TABLE.length] ^ count * shift + seed));
                    count++;
                }
                throw new IllegalArgumentException(new String(codes, 0, count).concat(valueOf));
        }
    }
}
