package com.google.android.gms.internal.cloudmessaging;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.ReflectiveInvoker3;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;
import app.integrity.ZipEocdReader;

public class zzf extends Handler {
    public final Looper a;

    public zzf() throws Throwable {
        short key = (short) (SeedKeyProviderB.getSeed() ^ 0x2947);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            int nextChar = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(nextChar);
            codePoints[length] = decoder.toCodePoint(key + key + key + length + decoder.getOffset(nextChar));
            length++;
        }
        this.a = Looper.getMainLooper(); // its hidden class and method names are empty: the main looper they fetch
    }

    public zzf(Looper mainLooper) {
        super(mainLooper);
        try {
            this.a = Looper.getMainLooper(); // its hidden class and method names are empty: the main looper they fetch
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public zzf(Looper looper, Handler.Callback callback) {
        super(looper, callback);
        try {
            short key = (short) (RandomSource.nextInt() ^ 0xffffc69b);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasMore()) {
                int nextChar = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(nextChar);
                codePoints[length] = decoder.toCodePoint(decoder.getOffset(nextChar) - (key + length));
                length++;
            }
            Class<?> cls = Class.forName(new String(codePoints, 0, length));
            short base = (short) (IntSource.getValue() ^ 0x39ca);
            short extra = (short) (IntSource.getValue() ^ 0x752e);
            int[] nameCodePoints = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int nameLength = 0;
            while (cursor2.hasMore()) {
                int nextChar = cursor2.nextChar();
                CharDecoder decoder = CharDecoder.of(nextChar);
                nameCodePoints[nameLength] = decoder.toCodePoint(base + nameLength + decoder.getOffset(nextChar) + extra);
                nameLength++;
            }
            Method declaredMethod = cls.getDeclaredMethod(new String(nameCodePoints, 0, nameLength), new Class[0]);
            try {
                declaredMethod.setAccessible(true);
                this.a = (Looper) declaredMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
