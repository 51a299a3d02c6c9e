package com.instabug.survey.utils;

import android.os.Handler;
import android.os.Looper;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.InstabugSDKLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import app.integrity.OffsetStringDecoder;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;

public abstract class SurveyHelper {

    public static boolean isFeatureAvailable() {
        short seed = (short) (KeySource.nextKey() ^ 0x7321);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[index] = decoder.toChar(decoder.offset(codePoint) - (seed ^ index));
            index++;
        }
        return InstabugCore.isFeatureAvailable(new String(codes, 0, index));
    }

    public static boolean isFeatureEnabled() {
        return InstabugCore.getFeatureState(CertificateUtils.decryptString("", (short) (RegisterBank.getHashSeed() ^ 0xffffdece), (short) (RegisterBank.getHashSeed() ^ 0xffffb4e3))) == Feature.State.ENABLED;
    }

    public static boolean isKnownName(String name) {
        if (name == null) {
            return false;
        }
        // Only the entry whose hash matches is decoded and compared.
        switch (name.hashCode()) {
            case -1464712027: {
                short seed = (short) (SeededRandom.nextInt3() ^ 0x1706);
                short shift = (short) (SeededRandom.nextInt3() ^ 0x2a73);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.toChar(decoder.offset(codePoint) - (seed + index) - shift);
                    index++;
                }
                return name.equals(new String(codes, 0, index));
            }
            case -901870406: {
                short seed = (short) (RandomSource3.nextInt2() ^ 0xffffbbed);
                short shift = (short) (RandomSource3.nextInt2() ^ 0xffff8dd2);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.toChar(decoder.offset(codePoint) - (seed + index) + shift);
                    index++;
                }
                return name.equals(new String(codes, 0, index));
            }
            case -12379384: {
                short seed = (short) (RandomSource2.nextEntropyInt() ^ 0xfffffa64);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.toChar(decoder.offset(codePoint) - (seed + seed + seed + index));
                    index++;
                }
                return name.equals(new String(codes, 0, index));
            }
            case 3076014: {
                short seed = (short) (IntSource.next() ^ 0x2e28);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int offset = decoder.offset(codePoint);
                    codes[index] = decoder.toChar((KeyTable.keys[index % KeyTable.keys.length] ^ seed + seed + index) + offset);
                    index++;
                }
                return name.equals(new String(codes, 0, index));
            }
            case 96619420:
                return name.equals(KeyTable.decodeLabel("", (short) (RandomSource.nextInt() ^ 0xffff8fbd)));
            case 957831062:
                return name.equals(CertificateUtils.decryptStringAlt("", (short) (SeedKeyProviderB.nextKey() ^ 0x56fc), (short) (SeedKeyProviderB.nextKey() ^ 0x1d0a)));
            case 1421955229:
                return name.equals(MiscUtil.decodeText("", (short) (SeededRandom.nextInt3() ^ 0x1eba)));
            case 1694233633:
                return name.equals(KeyTable.decodeTag("", (short) (SeededRandom.nextInt3() ^ 0x18ba)));
            case 1905908461:
                return name.equals(KeyTable.decodeKind("", (short) (SeedKeyProviderB.nextKey() ^ 0x424d)));
            case 2013274756: {
                short seed = (short) (RandomSource.nextInt() ^ 0xffffb2ac);
                short step = (short) (RandomSource.nextInt() ^ 0xffff9ab7);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int offset = decoder.offset(codePoint);
                    codes[index] = decoder.toChar((KeyTable.keys[index % KeyTable.keys.length] ^ seed + seed + index * step) + offset);
                    index++;
                }
                return name.equals(new String(codes, 0, index));
            }
            default:
                return false;
        }
    }

    // Posts the show callback to the main looper; the classes and methods are resolved by reflection.
    public static void notifyShowOnMainThread() throws Throwable {
        final short nameKey = (short) (RandomSource.nextInt() ^ 0xffffb3d4);
        String looperOwnerName = FileCacheUtilKt.decodeName("", nameKey);
        try {
            Class<?> looperOwner = Class.forName(looperOwnerName);
            short seed = (short) (KeySource.nextKey() ^ 0x73c0);
            short step = (short) (KeySource.nextKey() ^ 0x3032);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.toChar(decoder.offset(codePoint) - (seed ^ (step * index)));
                index++;
            }
            Method declaredMethod = looperOwner.getDeclaredMethod(new String(codes, 0, index), new Class[0]);
            Object looperObject;
            try {
                declaredMethod.setAccessible(true);
                looperObject = declaredMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Looper mainLooper = (Looper) looperObject;
            Handler handler = new Handler(mainLooper);
            Runnable showRunnable = new Runnable() {

                @Override
                public void run() {
                    try {
                        if (com.instabug.survey.settings.c_2.i() != null) {
                            com.instabug.survey.settings.c_2.i().onShow();
                        }
                    } catch (Exception e) {
                        short tagKey = (short) (SeedKeyProviderB.nextKey() ^ 0x4203);
                        int[] tagCodes = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagIndex = 0;
                        while (tagCursor.hasMore()) {
                            int codePoint = tagCursor.nextChar();
                            CharDecoder decoder = CharDecoder.of(codePoint);
                            tagCodes[tagIndex] = decoder.toChar(decoder.offset(codePoint) - (tagKey + tagKey + tagKey + tagIndex));
                            tagIndex++;
                        }
                        String tag = new String(tagCodes, 0, tagIndex);
                        short messageSeed = (short) (RandomSource.nextInt() ^ 0xffff95f7);
                        short messageShift = (short) (RandomSource.nextInt() ^ 0xffff81f0);
                        int[] messageCodes = new int["".length()];
                        StringCursor messageCursor = new StringCursor("");
                        int messageIndex = 0;
                        while (messageCursor.hasMore()) {
                            int codePoint = messageCursor.nextChar();
                            CharDecoder decoder = CharDecoder.of(codePoint);
                            messageCodes[messageIndex] = decoder.toChar(decoder.offset(codePoint) - (messageSeed + messageIndex) + messageShift);
                            messageIndex++;
                        }
                        InstabugSDKLogger.e(tag, new String(messageCodes, 0, messageIndex), e);
                    }
                }
            };
            Class<?> handlerClass = Class.forName(OffsetStringDecoder.decode("", (short) (RegisterBank.getHashSeed() ^ 0xffffd730), (short) (RegisterBank.getHashSeed() ^ 0xffff8fb2)));
            short seed2 = (short) (IntSource.next() ^ 0x1488);
            short step2 = (short) (IntSource.next() ^ 0x59f5);
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int index2 = 0;
            while (cursor2.hasMore()) {
                int codePoint = cursor2.nextChar();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes2[index2] = decoder.toChar(decoder.offset(codePoint) - ((seed2 + (index2 * step2)) ^ KeyTable.keys[index2 % KeyTable.keys.length]));
                index2++;
            }
            Class<?> runnableClass = Class.forName(new String(codes2, 0, index2));
            Method method = handlerClass.getMethod(KeyTable.decodeKey("", (short) (RandomSource3.nextInt2() ^ 0xffffb092)), runnableClass);
            try {
                method.setAccessible(true);
                method.invoke(handler, new Object[]{showRunnable});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            InstabugSDKLogger.e(SecurityChecks.decodeString("", (short) (RandomSource2.nextEntropyInt() ^ 0xffffab21), (short) (RandomSource2.nextEntropyInt() ^ 0xffffbaf0)),
                    CertificateUtils.decryptStringShort("", (short) (KeySource.nextKey() ^ 0x346e)), e);
        }
    }

    // Posts the dismiss callback to the main looper; the classes and methods are resolved by reflection.
    public static void notifyDismissOnMainThread() {
        try {
            try {
                short seed = (short) (SeededRandom.nextInt3() ^ 0x3ebc);
                short step = (short) (SeededRandom.nextInt3() ^ 0x2d2e);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.toChar(decoder.offset(codePoint) - (seed ^ (step * index)));
                    index++;
                }
                Class<?> looperOwner = Class.forName(new String(codes, 0, index));
                short seed2 = (short) (KeySource.nextKey() ^ 0x7a8b);
                short step2 = (short) (KeySource.nextKey() ^ 0x6c8);
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasMore()) {
                    int codePoint = cursor2.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes2[index2] = decoder.toChar((seed2 ^ (step2 * index2)) + decoder.offset(codePoint));
                    index2++;
                }
                Method declaredMethod = looperOwner.getDeclaredMethod(new String(codes2, 0, index2), new Class[0]);
                Object looperObject;
                try {
                    declaredMethod.setAccessible(true);
                    looperObject = declaredMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Looper looper = (Looper) looperObject;
                Handler handler = new Handler(looper);
                Runnable dismissRunnable = new Runnable() {

                    @Override
                    public void run() {
                        try {
                            if (com.instabug.survey.settings.c_2.g() != null) {
                                com.instabug.survey.settings.c_2.g().onDismiss();
                            }
                        } catch (Exception e) {
                            short tagSeed = (short) (RandomSource.nextInt() ^ 0xffff90cf);
                            short tagShift = (short) (RandomSource.nextInt() ^ 0xffffeb57);
                            int[] tagCodes = new int["".length()];
                            StringCursor tagCursor = new StringCursor("");
                            int tagIndex = 0;
                            while (tagCursor.hasMore()) {
                                int codePoint = tagCursor.nextChar();
                                CharDecoder decoder = CharDecoder.of(codePoint);
                                tagCodes[tagIndex] = decoder.toChar(decoder.offset(codePoint) - (tagSeed + tagIndex) - tagShift);
                                tagIndex++;
                            }
                            String tag = new String(tagCodes, 0, tagIndex);
                            short messageKey = (short) (SeededRandom.nextInt3() ^ 0x4a41);
                            int[] messageCodes = new int["".length()];
                            StringCursor messageCursor = new StringCursor("");
                            int messageIndex = 0;
                            while (messageCursor.hasMore()) {
                                int codePoint = messageCursor.nextChar();
                                CharDecoder decoder = CharDecoder.of(codePoint);
                                messageCodes[messageIndex] = decoder.toChar((messageKey + messageKey + messageKey + messageIndex) + decoder.offset(codePoint));
                                messageIndex++;
                            }
                            InstabugSDKLogger.e(tag, new String(messageCodes, 0, messageIndex), e);
                        }
                    }
                };
                Class<?> handlerClass = Class.forName(StringDecoder.decode("", (short) (RandomSource2.nextEntropyInt() ^ 0xffffeafa), (short) (RandomSource2.nextEntropyInt() ^ 0xffffd12e)));
                short seed3 = (short) (SeedKeyProviderB.nextKey() ^ 0x6979);
                int[] codes3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;
                while (cursor3.hasMore()) {
                    int codePoint = cursor3.nextChar();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes3[index3] = decoder.toChar(decoder.offset(codePoint) - (seed3 + index3));
                    index3++;
                }
                Class<?> runnableClass = Class.forName(new String(codes3, 0, index3));
                Method method = handlerClass.getMethod(SecurityChecks.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xffff9470), (short) (RegisterBank.getHashSeed() ^ 0xffff8d52)), runnableClass);
                try {
                    method.setAccessible(true);
                    method.invoke(handler, new Object[]{dismissRunnable});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                InstabugSDKLogger.e(CertificateUtils.decryptStringShort("", (short) (SeededRandom.nextInt3() ^ 0x4afd)),
                        CertUtils.decodeString("", (short) (SeedKeyProviderB.nextKey() ^ 0x4b77)), e);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
