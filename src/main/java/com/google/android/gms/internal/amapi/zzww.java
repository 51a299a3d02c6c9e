package com.google.android.gms.internal.amapi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.StringCursor;

public final class zzww implements FlowCollector {

    public final FlowCollector zza;

    public zzww(FlowCollector downstream) {
        this.zza = downstream;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        zzww collector = this;
        zzwv cc;
        if (cont instanceof zzwv) {
            cc = (zzwv) cont;
            int flag = cc.zzb;
            if ((flag & 0x80000000) != 0) {
                cc.zzb = flag - 0x80000000;
            } else {
                cc = new zzwv(collector, cont);
            }
        } else {
            cc = new zzwv(collector, cont);
        }
        Object result = cc.zza;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        switch (cc.zzb) {
            case 0:
                ResultKt.throwOnFailure(result);
                FlowCollector downstream = collector.zza;
                zzxm state = (zzxm) value;
                // Forwards only values contained in zzxf.zzf()
                boolean contains = zzxf.zzf().contains(state);
                if (contains) {
                    cc.zzb = 1;
                    Object res = downstream.emit(value, cc);
                    if (res == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default: {
                short seed = (short) (KeySource.nextValue() ^ 0x1868);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(ch);
                    int charValue = decoder.toValue(ch);
                    codes[i] = decoder.fromValue((KeyTable.KEYS[i % KeyTable.KEYS.length] ^ seed + seed + i) + charValue);
                    i++;
                }
                throw new IllegalStateException(new String(codes, 0, i));
            }
        }
    }
}
