package com.google.android.gms.internal.amapi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import app.integrity.CharDecoder;
import app.integrity.RandomSource2;
import app.integrity.RegisterBank;
import app.integrity.ReflectiveInvoker3;
import app.integrity.StringCursor;

public final class zzvk implements FlowCollector {
    public final FlowCollector zza;

    public zzvk(FlowCollector parent) {
        this.zza = parent;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        zzvj emitContinuation;
        if (continuation instanceof zzvj) {
            emitContinuation = (zzvj) continuation;
            if ((emitContinuation.zzb & 0x80000000) != 0) {
                emitContinuation.zzb -= 0x80000000;
            } else {
                emitContinuation = new zzvj(this, continuation);
            }
        } else {
            emitContinuation = new zzvj(this, continuation);
        }

        Object result = emitContinuation.zza;
        Object intercepted = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object flagBox = emitContinuation;

        int flag = ((zzvj) flagBox).zzb;
        switch (flag) {
            case 0:
                ResultKt.throwOnFailure(result);

                FlowCollector downstream = this.zza;
                int intValue = ((Number) value).intValue();

                // Map the raw state code to its marker value
                Object mappedValue;
                switch (intValue) {
                    case -1:
                    case 7:
                    case 8:
                    case 9:
                        mappedValue = zzvv.zza;
                        break;
                    case 0:
                    case 1:
                    case 4:
                    case 11:
                    case 12:
                        mappedValue = null;
                        break;
                    case 2:
                    case 3:
                    case 5:
                    case 10:
                        mappedValue = zzvt.zza;
                        break;
                    case 6:
                        mappedValue = zzvu.zza;
                        break;
                    default:
                        zzvq.zzc().zzd(ReflectiveInvoker3.decodeString(
                                "",
                                (short) (RegisterBank.getHashSeed() ^ 0xFFFFE9B0),
                                (short) (RegisterBank.getHashSeed() ^ 0xFFFF8968)
                        ) + intValue);
                        mappedValue = null;
                        break;
                }

                ((zzvj) flagBox).zzb = 1;
                Object emitResult = downstream.emit(mappedValue, (zzvj) flagBox);

                return emitResult == intercepted ? intercepted : Unit.INSTANCE;

            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;

            default:
                short seed = (short) (RandomSource2.getEntropyInt() ^ 0xFFFFE798);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                // Decode the obfuscated error message
                while (cursor.hasMore()) {
                    int code = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.forCode(code);
                    codes[index] = decoder.decode(seed + seed + seed + index + decoder.offsetOf(code));
                    index++;
                }
                String errorMessage = new String(codes, 0, index);
                throw new IllegalStateException(errorMessage);
        }
    }
}
