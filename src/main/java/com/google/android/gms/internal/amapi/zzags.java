package com.google.android.gms.internal.amapi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.ByteKeyTable;
import app.integrity.CharDecoder;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.ShiftDecoder;
import app.integrity.StringCursor;

public final class zzags implements zzagr {
    // Scans the frames from index 3 on; returns the first index after a frame whose
    // reflectively read value equals the class name, or -1.
    public static final int zzc(StackTraceElement[] elements, Class cls, int i) {
        try {
            String name = cls.getName();
            boolean found = false;
            for (int i2 = 3; i2 < elements.length; i2++) {
                StackTraceElement stackTraceElement = elements[i2];
                short seed = (short) (RandomSource3.nextInt() ^ 0xfffff0ae);
                int[] codes = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int j = 0;
                while (stringCursor.hasMore()) {
                    int codePointAt = stringCursor.nextChar();
                    CharDecoder decoder = CharDecoder.select(codePointAt);
                    codes[j] = decoder.mapChar(seed + seed + j + decoder.offsetOf(codePointAt));
                    j++;
                }
                Class<?> elementClass = Class.forName(new String(codes, 0, j));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                short seed2 = (short) (RegisterBank.getHashSeed() ^ 0xffffdd0a);
                int[] codes2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int k = 0;
                while (stringCursor2.hasMore()) {
                    int codePointAt2 = stringCursor2.nextChar();
                    CharDecoder decoder2 = CharDecoder.select(codePointAt2);
                    codes2[k] = decoder2.mapChar(decoder2.offsetOf(codePointAt2) - (ByteKeyTable.keys[k % ByteKeyTable.keys.length] ^ (seed2 + k)));
                    k++;
                }
                Method method = elementClass.getMethod(new String(codes2, 0, k), parameterTypes);
                Object invoke;
                try {
                    method.setAccessible(true);
                    invoke = method.invoke(stackTraceElement, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (((String) invoke).equals(name)) {
                    found = true;
                } else if (found) {
                    return i2;
                }
            }
            return -1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final StackTraceElement zza(Class cls, int i) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        int index = zzc(stackTrace, cls, 3);
        if (index != -1) {
            return stackTrace[index];
        }
        return null;
    }

    @Override
    public final StackTraceElement[] zzb(Class cls, int i, int i2) {
        zzago.zzc(i == -1 || i > 0,
                ShiftDecoder.decodeMixed("",
                (short) (SeededRandom.nextInt() ^ 0x5570), (short) (SeededRandom.nextInt() ^ 0x1c40)));
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        int index = zzc(stackTrace, cls, 3);
        if (index == -1) {
            return new StackTraceElement[0];
        }
        int length = stackTrace.length - index;
        if (i <= 0 || i >= length) {
            i = length;
        }
        StackTraceElement[] elements = new StackTraceElement[i];
        System.arraycopy(stackTrace, index, elements, 0, i);
        return elements;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
