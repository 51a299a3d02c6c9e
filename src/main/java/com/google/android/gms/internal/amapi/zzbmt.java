package com.google.android.gms.internal.amapi;

import java.lang.reflect.Method;

import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public final class zzbmt {
    public static final int zza;

    static {
        zza = 0;
        String implClassName = KeyTable.decode("", (short) (SeedKeyProviderB.nextSeed() ^ 0x7d1c));
        Class implClass;
        Throwable failure;
        try {
            implClass = Class.forName(implClassName);
            failure = null;
        } catch (Throwable t) {
            failure = t;
            implClass = null;
        }
        zzbmr instance;
        if (implClass != null) {
            try {
                instance = (zzbmr) implClass.asSubclass(zzbmr.class).getConstructor(zzbmu.class).newInstance(zzbmr.zza);
            } catch (Throwable t) {
                failure = t;
                instance = null;
            }
        } else {
            instance = null;
        }
        if (instance == null) {
            new zzbmr(zzbmr.zza);
        }
        // When loading failed and the flag property is set, the failure is reported
        // through reflectively resolved classes; errors while reporting are ignored.
        report: {
            if (failure != null) {
                String flagName = KeyTable.decodeAlt("", (short) (RegisterBank.getHashSeed() ^ 0xffffb95e));
                loadReporter: {
                    try {
                        if (!Boolean.getBoolean(flagName)) {
                            break report;
                        }
                    } catch (Throwable ignored) {
                        break loadReporter;
                    }
                    String reporterClassName = MiscUtil.decodeText("", (short) (RandomSource3.nextInt2() ^ 0xffffb8c8));
                    Class reporterClass;
                    try {
                        reporterClass = Class.forName(reporterClassName);
                    } catch (Throwable ignored) {
                        break loadReporter;
                    }
                    short factoryBase = (short) (SeededRandom.nextInt3() ^ 0x513b);
                    short factoryShift = (short) (SeededRandom.nextInt3() ^ 0x623f);
                    int[] factoryCodes = new int["".length()];
                    StringCursor factoryCursor = new StringCursor("");
                    int factoryLength = 0;
                    while (factoryCursor.hasMore()) {
                        int codePoint = factoryCursor.nextChar();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        factoryCodes[factoryLength] = decoder.decodeChar(factoryBase + factoryLength + decoder.getOffset(codePoint) - factoryShift);
                        factoryLength++;
                    }
                    String factoryMethodName = new String(factoryCodes, 0, factoryLength);
                    sendReport: {
                        Object reporter;
                        try {
                            reporter = reporterClass.getMethod(factoryMethodName, String.class).invoke(null, zzbmt.class.getName());
                        } catch (Throwable ignored) {
                            break sendReport;
                        }
                        short argumentKey = (short) (RandomSource.nextInt() ^ 0xffffc7b5);
                        int[] argumentClassCodes = new int["".length()];
                        StringCursor argumentClassCursor = new StringCursor("");
                        int argumentClassLength = 0;
                        while (argumentClassCursor.hasMore()) {
                            int codePoint = argumentClassCursor.nextChar();
                            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                            argumentClassCodes[argumentClassLength] = decoder.decodeChar(decoder.getOffset(codePoint) - (argumentKey + argumentKey + argumentClassLength));
                            argumentClassLength++;
                        }
                        String argumentClassName = new String(argumentClassCodes, 0, argumentClassLength);
                        Class argumentClass;
                        try {
                            argumentClass = Class.forName(argumentClassName);
                        } catch (Throwable ignored) {
                            break sendReport;
                        }
                        String argumentFieldName = FileCacheUtilKt.decodeText("", (short) (RandomSource3.nextInt2() ^ 0xffffa3d6));
                        Object argumentValue;
                        try {
                            argumentValue = argumentClass.getField(argumentFieldName).get(null);
                        } catch (Throwable ignored) {
                            break sendReport;
                        }
                        String reportMethodName = KeyTable.decodeValue("", (short) (RandomSource.nextInt() ^ 0xfffffdf1));
                        Method reportMethod;
                        try {
                            reportMethod = reporterClass.getMethod(reportMethodName, argumentClass, String.class, Throwable.class);
                        } catch (Throwable ignored) {
                            break sendReport;
                        }
                        short messageBase = (short) (SeedKeyProviderB.nextSeed() ^ 0x20f9);
                        short messageShift = (short) (SeedKeyProviderB.nextSeed() ^ 0x246b);
                        int[] messageCodes = new int["".length()];
                        StringCursor messageCursor = new StringCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasMore()) {
                            int codePoint = messageCursor.nextChar();
                            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                            messageCodes[messageLength] = decoder.decodeChar(decoder.getOffset(codePoint) - (messageBase + messageLength) + messageShift);
                            messageLength++;
                        }
                        String message = new String(messageCodes, 0, messageLength);
                        try {
                            reportMethod.invoke(reporter, argumentValue, message, failure);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        }
    }

    public static zzbms zza() {
        return zzbmr.zzb;
    }

    public static zzbmu zzb(String name, long value) {
        return zzbmr.zza;
    }
}
