package com.instabug.library.instacapture.utility;

import android.app.ActivityManager;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.RandomSource3;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public abstract class MemoryUtils2 {

    public static long getAvailableMemory(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            short argumentKey = (short) (RandomSource3.nextInt2() ^ 0xffff99cc);
            int[] argumentChars = new int["".length()];
            StringCursor argumentCursor = new StringCursor("");
            int argumentLength = 0;
            while (argumentCursor.hasNext()) {
                int code = argumentCursor.next();
                CharDecoder decoder = CharDecoder.of(code);
                argumentChars[argumentLength] = decoder.charOf((argumentKey ^ argumentLength) + decoder.codeOf(code));
                argumentLength++;
            }
            String argument = new String(argumentChars, 0, argumentLength);
            short classNameKey = (short) (KeySource.getKey() ^ 0x3259);
            int[] classNameChars = new int["".length()];
            StringCursor classNameCursor = new StringCursor("");
            int classNameLength = 0;
            while (classNameCursor.hasNext()) {
                int code = classNameCursor.next();
                CharDecoder decoder = CharDecoder.of(code);
                classNameChars[classNameLength] = decoder.charOf(decoder.codeOf(code) - (classNameKey ^ classNameLength));
                classNameLength++;
            }
            Class<?> clazz = Class.forName(new String(classNameChars, 0, classNameLength));
            Class[] parameterTypes = {Class.forName(CertificateUtils.decryptString("", (short) (RandomSource3.nextInt2() ^ 0xFC67), (short) (RandomSource3.nextInt2() ^ 0xAF7E)))};
            Object[] parameters = {argument};
            short methodNameKey = (short) (SeedKeyProviderB.getSeed() ^ 0x38c0);
            int[] methodNameChars = new int["".length()];
            StringCursor methodNameCursor = new StringCursor("");
            int methodNameLength = 0;
            while (methodNameCursor.hasNext()) {
                int code = methodNameCursor.next();
                CharDecoder decoder = CharDecoder.of(code);
                methodNameChars[methodNameLength] = decoder.charOf(methodNameKey + methodNameLength + decoder.codeOf(code));
                methodNameLength++;
            }
            String methodName = new String(methodNameChars, 0, methodNameLength);
            Method method = clazz.getMethod(methodName, (Class<?>[]) parameterTypes);
            Object invoke;
            try {
                method.setAccessible(true);
                invoke = method.invoke(context, parameters);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActivityManager activityManager = (ActivityManager) invoke;
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            return memoryInfo.availMem;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
