package com.google.android.gms.common.wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.PlatformVersion;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.CharDecoder;
import integrity.KeySeed;
import app.integrity.KeyTable;
import integrity.ShiftSeed;
import app.integrity.StringCursor;
import integrity.TweakSeed;

@KeepForSdk
public class InstantApps {
    public static Context a;
    public static Boolean b;

    @KeepForSdk
    public static synchronized boolean isInstantApp(@NonNull Context context) {
        try {
            // The hidden class and method names: the direct call that the types name (Context.getApplicationContext()).
            Object contextResult = context.getApplicationContext();
            Context applicationContext = (Context) contextResult;
            Context cachedContext = InstantApps.a;
            if (cachedContext != null) {
                Boolean cachedResult = InstantApps.b;
                if (cachedResult != null && cachedContext == applicationContext) {
                    return cachedResult;
                }
            }
            InstantApps.b = null;
            if (PlatformVersion.isAtLeastO()) {
                // The hidden class and method names: the direct calls that the types name (Context.getPackageManager(),
                // PackageManager.isInstantApp()).
                PackageManager packageManager = applicationContext.getPackageManager();
                Object checkResult = packageManager.isInstantApp();
                InstantApps.b = ((Boolean) checkResult).booleanValue();
            } else {
                try {
                    short ownerKey = (short) (TweakSeed.value() ^ 0x51d5);
                    int[] ownerChars = new int["".length()];
                    StringCursor ownerCursor = new StringCursor("");
                    int ownerLength = 0;
                    while (ownerCursor.hasNext()) {
                        int encoded = ownerCursor.next();
                        CharDecoder decoder = CharDecoder.of(encoded);
                        ownerChars[ownerLength] = decoder.fromValue(decoder.toValue(encoded) - (KeyTable.keys[ownerLength % KeyTable.keys.length] ^ ownerKey + ownerLength));
                        ownerLength++;
                    }
                    Class<?> ownerType = Class.forName(new String(ownerChars, 0, ownerLength));
                    Class[] loaderParameters = new Class[0];
                    Object[] loaderArguments = new Object[0];
                    short loaderKey = (short) (KeySeed.value() ^ 0xfffff32d);
                    short loaderOffset = (short) (KeySeed.value() ^ 0xffffe62d);
                    int[] loaderChars = new int["".length()];
                    StringCursor loaderCursor = new StringCursor("");
                    int loaderLength = 0;
                    while (loaderCursor.hasNext()) {
                        int encoded = loaderCursor.next();
                        CharDecoder decoder = CharDecoder.of(encoded);
                        loaderChars[loaderLength] = decoder.fromValue(loaderKey + loaderLength + decoder.toValue(encoded) - loaderOffset);
                        loaderLength++;
                    }
                    Method loaderGetter = ownerType.getMethod(new String(loaderChars, 0, loaderLength), loaderParameters);
                    Object loaderResult;
                    try {
                        loaderGetter.setAccessible(true);
                        loaderResult = loaderGetter.invoke(context, loaderArguments);
                    } catch (InvocationTargetException invocationException) {
                        throw invocationException.getCause();
                    }
                    ((ClassLoader) loaderResult)
                            .loadClass(KeyTable.unshift("",
                            (short) (ShiftSeed.value() ^ 0xffffe2dc)));
                    InstantApps.b = Boolean.TRUE;
                } catch (ClassNotFoundException e) {
                    InstantApps.b = Boolean.FALSE;
                }
            }
            InstantApps.a = applicationContext;
            return InstantApps.b;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
