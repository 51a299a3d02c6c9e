package com.instabug.library.util.threading;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import integrity.NonceSource;
import integrity.SaltSource;
import integrity.SeedSource;
import app.integrity.StringCursor;

public class MainThreadExecutor implements Executor {

    public final Handler handler;

    public MainThreadExecutor() {
        try {
            short classKey = (short) (IntSource.nextInt() ^ 0x1207);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                classCodes[classLength] = decoder.fromValue(classKey + classKey + classKey + classLength + decoder.toValue(codePoint));
                classLength++;
            }
            Class<?> ownerClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] parameterTypes = new Class<?>[0];
            Object[] arguments = new Object[0];
            short methodKey = (short) (IntSource.nextInt() ^ 0x7a64);
            short methodStep = (short) (IntSource.nextInt() ^ 0x3ad);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                methodCodes[methodLength] = decoder.fromValue(decoder.toValue(codePoint) - (methodLength * methodStep ^ methodKey));
                methodLength++;
            }
            Method declaredMethod = ownerClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Looper looper = (Looper) result;
            handler = new Handler(looper);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void execute(Runnable command) {
        try {
            Handler handler = this.handler;
            short classKey = (short) (NonceSource.nextInt() ^ 0x3148);
            short classStep = (short) (NonceSource.nextInt() ^ 0x5dfd);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                classCodes[classLength] = decoder.fromValue((classLength * classStep ^ classKey) + decoder.toValue(codePoint));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] parameterTypes = new Class<?>[1];
            short parameterKey = (short) (SaltSource.nextInt() ^ 0xffffb52a);
            short parameterStep = (short) (SaltSource.nextInt() ^ 0xffff87bf);
            int[] parameterCodes = new int["".length()];
            StringCursor parameterCursor = new StringCursor("");
            int parameterLength = 0;
            while (parameterCursor.hasNext()) {
                int codePoint = parameterCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                parameterCodes[parameterLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.keys[parameterLength % KeyTable.keys.length] ^ parameterLength * parameterStep + parameterKey));
                parameterLength++;
            }
            parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
            Object[] arguments = {command};
            short methodKey = (short) (SeedSource.nextInt() ^ 0xffffbe59);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                methodCodes[methodLength] = decoder.fromValue(decoder.toValue(codePoint) - (methodKey + methodLength));
                methodLength++;
            }
            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable unchecked; the return type only lets callers write "throw".
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
