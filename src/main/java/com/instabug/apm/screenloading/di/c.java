package com.instabug.apm.screenloading.di;

import android.os.Handler;
import android.os.Looper;

import com.instabug.apm.di.g;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.ApkSignatureUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.RandomSource;
import app.integrity.StringCursor;

public final class c implements g {
    @Override
    public Handler invoke() {
        try {
            Class<?> ownerClass = Class.forName(ApkSignatureUtils.decodeString("", (short) (IntSource.nextInt() ^ 0x6a4c),
                    (short) (IntSource.nextInt() ^ 0x66a9)));
            Class[] parameterTypes = new Class[0];
            Object[] args = new Object[0];
            short key = (short) (RandomSource.nextInt() ^ 0xfffff486);
            short offset = (short) (RandomSource.nextInt() ^ 0xfffff31e);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            // decodes the name of the static method that supplies the Looper
            while (cursor.hasNext()) {
                int current = cursor.next();
                CharDecoder decoder = CharDecoder.of(current);
                codePoints[length] = decoder.encode(decoder.decode(current) - (key + length) - offset);
                length++;
            }
            Method declaredMethod = ownerClass.getDeclaredMethod(new String(codePoints, 0, length), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Looper looper = (Looper) result;
            return new Handler(looper);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
