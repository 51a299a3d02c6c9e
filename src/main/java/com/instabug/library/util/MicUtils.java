package com.instabug.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import androidx.core.content.ContextCompat;

import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import integrity.BaseSeed;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.MaskSeed;
import integrity.OffsetSeed;
import integrity.RotationSeed;
import integrity.ShiftSeed;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import integrity.SymbolDecoder;
import integrity.TextDecoder;
import integrity.TokenDecoder;
import integrity.XorSeed;

public class MicUtils {

    public static boolean isAudioPermissionGranted() {
        Activity currentActivity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
        return currentActivity != null && ContextCompat.checkSelfPermission(currentActivity,
                SymbolDecoder.decode("",
                        (short) (MaskSeed.value() ^ 0xfffff460), (short) (MaskSeed.value() ^ 0xfffff2c3))) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isMicrophoneMute(Context c) throws Throwable {
        short serviceSeed = (short) (ShiftSeed.value() ^ 0xffffa7ad);
        short serviceStep = (short) (ShiftSeed.value() ^ 0xffffe187);
        int[] serviceChars = new int["".length()];
        StringCursor serviceCursor = new StringCursor("");
        int serviceLength = 0;
        while (serviceCursor.hasNext()) {
            int codePoint = serviceCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            serviceChars[serviceLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.KEYS[serviceLength % KeyTable.KEYS.length] ^ serviceLength * serviceStep + serviceSeed));
            serviceLength++;
        }
        String serviceName = new String(serviceChars, 0, serviceLength);
        Class<?> contextClass = Class.forName(KeyTable.decode("", (short) (XorSeed.value() ^ 0x1639)));
        Class<?>[] serviceTypes = new Class<?>[1];
        short typeSeed = (short) (XorSeed.value() ^ 0x26a6);
        short typeOffset = (short) (XorSeed.value() ^ 0x3360);
        int[] typeChars = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            typeChars[typeLength] = decoder.fromValue(typeSeed + typeLength + decoder.toValue(codePoint) + typeOffset);
            typeLength++;
        }
        serviceTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
        Object[] serviceArgs = {serviceName};
        short nameSeed = (short) (RotationSeed.value() ^ 0x3f41);
        int[] nameChars = new int["".length()];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            nameChars[nameLength] = decoder.fromValue((nameSeed ^ nameLength) + decoder.toValue(codePoint));
            nameLength++;
        }
        Method serviceGetter = contextClass.getMethod(new String(nameChars, 0, nameLength), serviceTypes);
        Object serviceResult;
        try {
            serviceGetter.setAccessible(true);
            serviceResult = serviceGetter.invoke(c, serviceArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        AudioManager audioManager = (AudioManager) serviceResult;
        audioManager.setMode(AudioManager.MODE_NORMAL);
        return audioManager.isMicrophoneMute();
    }

    public static void muteMic(Context c) {
        try {
            short serviceSeed = (short) (OffsetSeed.value() ^ 0xffff99eb);
            int[] serviceChars = new int["".length()];
            StringCursor serviceCursor = new StringCursor("");
            int serviceLength = 0;
            while (serviceCursor.hasNext()) {
                int codePoint = serviceCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                serviceChars[serviceLength] = decoder.fromValue(decoder.toValue(codePoint) - (serviceSeed ^ serviceLength));
                serviceLength++;
            }
            String serviceName = new String(serviceChars, 0, serviceLength);
            Class<?> contextClass = Class.forName(StringDecoder.decode("",
                    (short) (KeySource.nextKey() ^ 0xf7e), (short) (KeySource.nextKey() ^ 0x2787)));
            Class<?>[] serviceTypes = new Class<?>[1];
            short typeSeed = (short) (ShiftSeed.value() ^ 0xffff93fd);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                typeChars[typeLength] = decoder.fromValue(typeSeed + typeLength + decoder.toValue(codePoint));
                typeLength++;
            }
            serviceTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] serviceArgs = {serviceName};
            Method serviceGetter = contextClass.getMethod(KeyTable.unscramble("",
                    (short) (MaskSeed.value() ^ 0xffffccb1)), serviceTypes);
            Object serviceResult;
            try {
                serviceGetter.setAccessible(true);
                serviceResult = serviceGetter.invoke(c, serviceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AudioManager audioManager = (AudioManager) serviceResult;
            audioManager.setMode(AudioManager.MODE_NORMAL);
            boolean isMicMute = audioManager.isMicrophoneMute();
            if (!isMicMute) {
                audioManager.setMicrophoneMute(true);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void unmuteMic(Context c) {
        try {
            String serviceName = TokenDecoder.decode("", (short) (BaseSeed.value() ^ 0xffff8bac));
            short classSeed = (short) (KeySource.nextKey() ^ 0x5497);
            short classOffset = (short) (KeySource.nextKey() ^ 0x75f5);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                classChars[classLength] = decoder.fromValue(classSeed + classLength + decoder.toValue(codePoint) - classOffset);
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] serviceTypes = new Class<?>[1];
            short typeSeed = (short) (BaseSeed.value() ^ 0xffff9f86);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int codePoint = typeCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                typeChars[typeLength] = decoder.fromValue(decoder.toValue(codePoint) - (typeSeed + typeSeed + typeLength));
                typeLength++;
            }
            serviceTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] serviceArgs = {serviceName};
            Method serviceGetter = contextClass.getMethod(TextDecoder.unscramble("",
                    (short) (MaskSeed.value() ^ 0xffffbaa6)), serviceTypes);
            Object serviceResult;
            try {
                serviceGetter.setAccessible(true);
                serviceResult = serviceGetter.invoke(c, serviceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AudioManager audioManager = (AudioManager) serviceResult;
            audioManager.setMode(AudioManager.MODE_NORMAL);
            boolean isMicMute = audioManager.isMicrophoneMute();
            if (isMicMute) {
                audioManager.setMicrophoneMute(false);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
