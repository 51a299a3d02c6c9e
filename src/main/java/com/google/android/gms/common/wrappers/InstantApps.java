package com.google.android.gms.common.wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.PlatformVersion;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import integrity.BiasSeed;
import app.integrity.CharDecoder;
import integrity.DualDecoder;
import integrity.KeySeed;
import app.integrity.KeyTable;
import integrity.MaskSeed;
import integrity.PairDecoder;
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
            Class<?> contextType = Class.forName(PairDecoder.decode("",
                    (short) (MaskSeed.value() ^ 0x72cf), (short) (MaskSeed.value() ^ 0x6400)));
            Class[] noParameters = new Class[0];
            Object[] noArguments = new Object[0];
            // Each loop below rebuilds an obfuscated string one code point at a time.
            short getterKey = (short) (KeySeed.value() ^ 0xffffb0c2);
            int[] getterChars = new int["".length()];
            StringCursor getterCursor = new StringCursor("");
            int getterLength = 0;
            while (getterCursor.hasNext()) {
                int encoded = getterCursor.next();
                CharDecoder decoder = CharDecoder.of(encoded);
                getterChars[getterLength] = decoder.fromValue((getterKey ^ getterLength) + decoder.toValue(encoded));
                getterLength++;
            }
            Method contextGetter = contextType.getMethod(new String(getterChars, 0, getterLength), noParameters);
            Object contextResult;
            try {
                contextGetter.setAccessible(true);
                contextResult = contextGetter.invoke(context, noArguments);
            } catch (InvocationTargetException invocationException) {
                throw invocationException.getCause();
            }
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
                short ownerKey = (short) (KeySeed.value() ^ 0xffffcfa6);
                int[] ownerChars = new int["".length()];
                StringCursor ownerCursor = new StringCursor("");
                int ownerLength = 0;
                while (ownerCursor.hasNext()) {
                    int encoded = ownerCursor.next();
                    CharDecoder decoder = CharDecoder.of(encoded);
                    ownerChars[ownerLength] = decoder.fromValue(decoder.toValue(encoded) - (ownerKey ^ ownerLength));
                    ownerLength++;
                }
                Class<?> ownerType = Class.forName(new String(ownerChars, 0, ownerLength));
                Class[] managerParameters = new Class[0];
                Object[] managerArguments = new Object[0];
                Method managerGetter = ownerType.getMethod(DualDecoder.decodePair("",
                        (short) (BiasSeed.value() ^ 0xffff859b), (short) (BiasSeed.value() ^ 0xffffe581)), managerParameters);
                Object managerResult;
                try {
                    managerGetter.setAccessible(true);
                    managerResult = managerGetter.invoke(applicationContext, managerArguments);
                } catch (InvocationTargetException invocationException) {
                    throw invocationException.getCause();
                }
                PackageManager packageManager = (PackageManager) managerResult;
                Class<?> managerType = Class.forName(KeyTable.unmask("",
                        (short) (ShiftSeed.value() ^ 0xffff83c0)));
                Class[] checkParameters = new Class[0];
                Object[] checkArguments = new Object[0];
                Method instantAppCheck = managerType.getMethod(KeyTable.unscramble("",
                        (short) (KeySeed.value() ^ 0xffff9005)), checkParameters);
                Object checkResult;
                try {
                    instantAppCheck.setAccessible(true);
                    checkResult = instantAppCheck.invoke(packageManager, checkArguments);
                } catch (InvocationTargetException invocationException) {
                    throw invocationException.getCause();
                }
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
