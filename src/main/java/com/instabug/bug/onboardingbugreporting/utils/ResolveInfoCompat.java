package com.instabug.bug.onboardingbugreporting.utils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;
import app.integrity.SymbolDecoder;
import app.integrity.TextDecoder;

public abstract class ResolveInfoCompat {

    // Invokes the resolving method on the package manager through reflection
    public static ResolveInfo resolveActivity(
            PackageManager manager,
            Intent intent,
            PackageManager.ResolveInfoFlags flags
    ) throws Throwable {
        short key = (short) (IntSource.seed() ^ 0x6cd3);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[i] = decoder.fromValue(key + key + key + i + decoder.toValue(codePoint));
            i++;
        }
        Class<?> ownerClass = Class.forName(new String(codes, 0, i));
        Class<?>[] parameterTypes = {Class.forName(StringDecoder.decode("",
                (short) (RandomSource.seed() ^ 0xffffe1e7), (short) (RandomSource.seed() ^ 0xfffffee5))),
                Class.forName(TextDecoder.decode("",
                (short) (SeedKeyProviderB.seed() ^ 0x7fa7), (short) (SeedKeyProviderB.seed() ^ 0x4b63)))};
        Object[] arguments = {intent, flags};
        Method method = ownerClass.getMethod(SymbolDecoder.decode("", (short) (SeedKeyProviderB.seed() ^ 0x59c0),
                (short) (SeedKeyProviderB.seed() ^ 0x295b)), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(manager, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (ResolveInfo) result;
    }
}
