package com.instabug.library.util.memory;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.Nullable;

import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.NumberUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import integrity.BaseSeed;
import integrity.CharCodec;
import integrity.KeyedDecoder;
import integrity.MaskSeed;
import integrity.RootSeed;
import integrity.SaltSeed;
import integrity.StepSeed;
import app.integrity.StringCursor;
import integrity.SymbolDecoder;

public class MemoryUtils {

    /**
     * Returns whether the system reports low memory. Also returns true when no context is given,
     * when the system service is not available, or when looking it up fails.
     */
    public static boolean isLowMemory(@Nullable Context context) {
        try {
            if (context == null) {
                return true;
            }
            String lookupKey = SymbolDecoder.unmask("", (short) (SaltSeed.value() ^ 0xffff8de9), (short) (SaltSeed.value() ^ 0xffffbf89));
            String ownerClassName = KeyedDecoder.unmask("", (short) (MaskSeed.value() ^ 0x1aec));
            Throwable failure;
            try {
                // its hidden class and method names are empty: the direct call they name
                Object lookupResult = context.getSystemService(Context.ACTIVITY_SERVICE);
                ActivityManager activityManager = (ActivityManager) lookupResult;
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                if (activityManager != null) {
                    activityManager.getMemoryInfo(memoryInfo);
                    return memoryInfo.lowMemory;
                } else {
                    return true;
                }
            } catch (OutOfMemoryError | Exception e) {
                failure = e;
            }
            String prefix = SymbolDecoder.unscramble("", (short) (StepSeed.value() ^ 0x4c5f), (short) (StepSeed.value() ^ 0x512a));
            String failureMessage = failure.getMessage();
            short suffixKey = (short) (MaskSeed.value() ^ 0x7e0f);
            int[] suffixCodes = new int["".length()];
            StringCursor suffixCursor = new StringCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
                int codePoint = suffixCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                suffixCodes[suffixLength] = codec.encode(codec.decode(codePoint) - (suffixKey + suffixKey + suffixLength));
                suffixLength++;
            }
            String retVal = prefix + failureMessage + new String(suffixCodes, 0, suffixLength);
            short tagKey = (short) (SaltSeed.value() ^ 0xffffa9b4);
            int[] tagCodes = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                tagCodes[tagLength] = codec.encode((KeyedDecoder.KEYS[tagLength % KeyedDecoder.KEYS.length] ^ tagKey + tagKey + tagLength) + decoded);
                tagLength++;
            }
            InstabugSDKLogger.e(new String(tagCodes, 0, tagLength), retVal);
            return true;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static long getFreeMemory(Context context) throws Throwable {
        long freeMemory = 0;
        String lookupKey = KeyedDecoder.decipher("", (short) (SaltSeed.value() ^ 0xffffdc1d));
        short ownerBase = (short) (StepSeed.value() ^ 0x3545);
        short ownerOffset = (short) (StepSeed.value() ^ 0x65cf);
        int[] ownerCodes = new int["".length()];
        StringCursor ownerCursor = new StringCursor("");
        int ownerLength = 0;
        while (ownerCursor.hasNext()) {
            int codePoint = ownerCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            ownerCodes[ownerLength] = codec.encode(ownerBase + ownerLength + codec.decode(codePoint) + ownerOffset);
            ownerLength++;
        }
        Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerLength));
        Class<?>[] lookupTypes = {Class.forName(SymbolDecoder.decode("", (short) (BaseSeed.value() ^ 0x4622)))};
        Object[] lookupArgs = {lookupKey};
        short nameKey = (short) (RootSeed.value() ^ 0xffffca64);
        int[] nameCodes = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            nameCodes[nameLength] = codec.encode(codec.decode(codePoint) - (nameKey ^ nameLength));
            nameLength++;
        }
        Method lookupMethod = ownerClass.getMethod(new String(nameCodes, 0, nameLength), lookupTypes);
        Object activityManager;
        try {
            lookupMethod.setAccessible(true);
            activityManager = lookupMethod.invoke(context, lookupArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

        if (activityManager != null) {
            ((ActivityManager) activityManager).getMemoryInfo(memoryInfo);
            freeMemory = NumberUtils.scale(memoryInfo.availMem, 70);
        }
        return freeMemory;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
