package com.google.android.gms.common.wrappers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.CharDecoder;
import integrity.DualDecoder;
import integrity.OffsetSeed;
import integrity.PadSeed;
import integrity.SaltSeed;
import integrity.SingleDecoder;
import app.integrity.StringCursor;

@KeepForSdk
public class Wrappers {
    public static final Wrappers b = new Wrappers();
    public PackageManagerWrapper a = null;

    @NonNull
    @KeepForSdk
    public static PackageManagerWrapper packageManager(@NonNull Context context) {
        return b.zza(context);
    }

    @NonNull
    @VisibleForTesting
    public final synchronized PackageManagerWrapper zza(@NonNull Context context) {
        try {
            if (a == null) {
                // Each loop below rebuilds an obfuscated string one code point at a time.
                short typeKey = (short) (OffsetSeed.value() ^ 0x5553);
                int[] typeChars = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int encoded = typeCursor.next();
                    CharDecoder decoder = CharDecoder.of(encoded);
                    typeChars[typeLength] = decoder.fromValue(decoder.toValue(encoded) - (typeKey + typeLength));
                    typeLength++;
                }
                Class<?> contextType = Class.forName(new String(typeChars, 0, typeLength));
                Class[] noParameters = new Class[0];
                Object[] noArguments = new Object[0];
                short getterKey = (short) (OffsetSeed.value() ^ 0x23d);
                short getterOffset = (short) (OffsetSeed.value() ^ 0x55e5);
                int[] getterChars = new int["".length()];
                StringCursor getterCursor = new StringCursor("");
                int getterLength = 0;
                while (getterCursor.hasNext()) {
                    int encoded = getterCursor.next();
                    CharDecoder decoder = CharDecoder.of(encoded);
                    getterChars[getterLength] = decoder.fromValue(getterKey + getterLength + decoder.toValue(encoded) + getterOffset);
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
                if ((Context) contextResult != null) {
                    Class<?> ownerType = Class.forName(DualDecoder.decodeSingle("",
                            (short) (PadSeed.value() ^ 0x51be)));
                    Class[] replacementParameters = new Class[0];
                    Object[] replacementArguments = new Object[0];
                    Method replacementGetter = ownerType.getMethod(SingleDecoder.decode("",
                            (short) (SaltSeed.value() ^ 0xfffff716)), replacementParameters);
                    Object replacementResult;
                    try {
                        replacementGetter.setAccessible(true);
                        replacementResult = replacementGetter.invoke(context, replacementArguments);
                    } catch (InvocationTargetException invocationException) {
                        throw invocationException.getCause();
                    }
                    context = (Context) replacementResult;
                }
                a = new PackageManagerWrapper(context);
            }
            return a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
