package com.google.android.gms.internal.amapi;

import android.os.Handler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.IntSource;
import app.integrity.CertUtils;

public final class zzs implements Runnable {
    public final zzl zzb;
    public final zzv zza;

    public zzs(zzv state, zzl owner) {
        zzb = owner;
        Objects.requireNonNull(state);
        zza = state;
    }

    @Override
    public final void run() {
        try {
            zzv state = this.zza;
            if (!zzv.zze(state)) {
                zzl owner = this.zzb;
                float progress = zzv.zza(state) * 0.2F;
                zzn.zzp(owner.zza, progress + 0.05F);
                Handler handler = zzv.zzb(state);
                Class<?> handlerClass = Class.forName(ApkSignatureUtils.decodeString("", (short) (IntSource.nextIntValue() ^ 0x402a),
                        (short) (IntSource.nextIntValue() ^ 0x7574)));
                Class[] paramTypes = {Class.forName(CertUtils.decodeStringWithKeys("", (short) (RegisterBank.getHashSeed() ^ 0xffffd395),
                        (short) (RegisterBank.getHashSeed() ^ 0xffffe42d))), long.class};
                Object[] args = {this, 1000L};
                short key = (short) (SeededRandom.nextInt3() ^ 0x58c);
                // Decode the obfuscated text character by character.
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.forChar(codePoint);
                    chars[index] = decoder.encode(key + key + key + index + decoder.decode(codePoint));
                    index++;
                }
                Method method = handlerClass.getMethod(new String(chars, 0, index), paramTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(handler, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
