package com.google.android.gms.internal.amapi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzf {
    public final PackageManager zza;

    // Obtains the PackageManager from the context through reflection.
    public zzf(Context context) {
        try {
            short classKey = (short) (KeySource.seed() ^ 0x3b0d);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                classCodes[classLength] = decoder.toChar(decoder.toValue(ch) - (classKey + classLength));
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short nameKey = (short) (RandomSource3.seed() ^ 0xffffd49d);
            short nameOffset = (short) (RandomSource3.seed() ^ 0xffff910d);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                nameCodes[nameLength] = decoder.toChar(nameKey + nameLength + decoder.toValue(ch) + nameOffset);
                nameLength++;
            }
            Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            zza = (PackageManager) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final long zzb() {
        try {
            PackageManager packageManager = this.zza;
            short argumentKey = (short) (RandomSource2.seed() ^ 0xffffc9cf);
            int[] argumentCodes = new int["".length()];
            StringCursor argumentCursor = new StringCursor("");
            int argumentLength = 0;
            while (argumentCursor.hasNext()) {
                int ch = argumentCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                argumentCodes[argumentLength] = decoder.toChar(decoder.toValue(ch) - (KeyTable.keys[argumentLength % KeyTable.keys.length] ^ argumentKey + argumentLength));
                argumentLength++;
            }
            String argument = new String(argumentCodes, 0, argumentLength);
            short classKey = (short) (RegisterBank.seed() ^ 0xfffff659);
            short classOffset = (short) (RegisterBank.seed() ^ 0xffffeaa5);
            int[] classCodes = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                classCodes[classLength] = decoder.toChar(classKey + classLength + decoder.toValue(ch) - classOffset);
                classLength++;
            }
            String className = new String(classCodes, 0, classLength);
            Class<?> managerClass = Class.forName(className);
            Class<?>[] parameterTypes = new Class[2];
            short typeKey = (short) (RegisterBank.seed() ^ 0xfffface6);
            int[] typeCodes = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int ch = typeCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                typeCodes[typeLength] = decoder.toChar(decoder.toValue(ch) - (typeKey + typeKey + typeLength));
                typeLength++;
            }
            String parameterClassName = new String(typeCodes, 0, typeLength);
            parameterTypes[0] = Class.forName(parameterClassName);
            parameterTypes[1] = int.class;
            Object[] arguments = {argument, 0};
            short nameKey = (short) (RandomSource3.seed() ^ 0xfffffcf3);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.toValue(ch);
                nameCodes[nameLength] = decoder.toChar((KeyTable.keys[nameLength % KeyTable.keys.length] ^ nameKey + nameKey + nameLength) + value);
                nameLength++;
            }
            String methodName = new String(nameCodes, 0, nameLength);
            try {
                Method method = managerClass.getMethod(methodName, parameterTypes);
                try {
                    method.setAccessible(true);
                    return ((PackageInfo) method.invoke(packageManager, arguments)).lastUpdateTime;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (PackageManager.NameNotFoundException e) {
                short messageKey = (short) (RandomSource.seed() ^ 0xffffda30);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    messageCodes[messageLength] = decoder.toChar(decoder.toValue(ch) - (messageKey + messageKey + messageKey + messageLength));
                    messageLength++;
                }
                throw new IllegalArgumentException(new String(messageCodes, 0, messageLength), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final int zza() {
        try {
            PackageManager packageManager = this.zza;
            String argument = CertificateUtils.decode("", (short) (RandomSource.seed() ^ 0xffff96d6));
            String className = CertUtils.decode("", (short) (SeededRandom.seed() ^ 0x6c0b));
            Class<?> managerClass = Class.forName(className);
            Class<?>[] parameterTypes = new Class[2];
            short typeKey = (short) (SeedKeyProviderB.seed() ^ 0x2f50);
            short typeStep = (short) (SeedKeyProviderB.seed() ^ 0x6bac);
            int[] typeCodes = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int ch = typeCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                int value = decoder.toValue(ch);
                typeCodes[typeLength] = decoder.toChar((KeyTable.keys[typeLength % KeyTable.keys.length] ^ typeKey + typeKey + typeLength * typeStep) + value);
                typeLength++;
            }
            String parameterClassName = new String(typeCodes, 0, typeLength);
            parameterTypes[0] = Class.forName(parameterClassName);
            parameterTypes[1] = int.class;
            Object[] arguments = {argument, 0};
            short nameKey = (short) (SeededRandom.seed() ^ 0x1322);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                nameCodes[nameLength] = decoder.toChar(nameKey + nameLength + decoder.toValue(ch));
                nameLength++;
            }
            String methodName = new String(nameCodes, 0, nameLength);
            try {
                Method method = managerClass.getMethod(methodName, parameterTypes);
                try {
                    method.setAccessible(true);
                    return ((PackageInfo) method.invoke(packageManager, arguments)).versionCode;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalArgumentException(KeyTable.decode("", (short) (SeededRandom.seed() ^ 0x751a)), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
