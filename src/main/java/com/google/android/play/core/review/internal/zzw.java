package com.google.android.play.core.review.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import integrity.StringDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.SeededRandom;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public final class zzw {
    public static final zzi a;

    static {
        // Decodes the logger tag character by character.
        short key = (short) (RandomSource.nextInt() ^ 0xffffa4bc);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            codes[count] = decoder.encode(decoder.decode(ch) - (key ^ count));
            count++;
        }
        String tag = new String(codes, 0, count);
        a = new zzi(tag);
    }

    public static boolean zza(Context context) throws Throwable {
        short key = (short) (RegisterBank.getHashSeed() ^ 0xffffc7e9);
        short step = (short) (RegisterBank.getHashSeed() ^ 0xffffe470);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int value = decoder.decode(ch);
            codes[count] = decoder.encode((KeyTable.keys[count % KeyTable.keys.length] ^ key + key + count * step) + value);
            count++;
        }
        String targetPackage = new String(codes, 0, count);
        String contextClassName = KeyTable.decodeClassName("", (short) (SeedKeyProviderB.nextSeed() ^ 0x68a8));
        Class contextClass;
        Class[] contextParamTypes;
        Object[] contextArgs;
        PackageManager.NameNotFoundException error;
        try {
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            contextClass = Class.forName(contextClassName);
            contextParamTypes = new Class[0];
            contextArgs = new Object[0];
        } catch (PackageManager.NameNotFoundException e) {
            error = e;
            return false;
        }
        short getterKey = (short) (RandomSource.nextInt() ^ 0xffff9364);
        int[] getterCodes = new int["".length()];
        StringCursor getterCursor = new StringCursor("");
        int getterCount = 0;
        while (getterCursor.hasNext()) {
            int ch = getterCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            getterCodes[getterCount] = decoder.encode(getterKey + getterKey + getterCount + decoder.decode(ch));
            getterCount++;
        }
        String getterName = new String(getterCodes, 0, getterCount);
        PackageManager manager;
        try {
            Method method = contextClass.getMethod(getterName, contextParamTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, contextArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            manager = (PackageManager) result;
        } catch (PackageManager.NameNotFoundException e) {
            error = e;
            return false;
        }
        String managerClassName = MiscUtil.decodeClassName("",
                (short) (SeededRandom.nextInt() ^ 0x567e));
        Class managerClass;
        Class[] infoParamTypes;
        try {
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            managerClass = Class.forName(managerClassName);
            infoParamTypes = new Class[2];
        } catch (PackageManager.NameNotFoundException e) {
            error = e;
            return false;
        }
        String stringClassName = CertificateUtils.decodeClassName("", (short) (RandomSource2.getEntropyInt() ^ 0xffffb49a),
                (short) (RandomSource2.getEntropyInt() ^ 0xffff9801));
        Object[] infoArgs;
        try {
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            infoParamTypes[0] = Class.forName(stringClassName);
            infoParamTypes[1] = int.class;
            infoArgs = new Object[]{targetPackage, 0};
        } catch (PackageManager.NameNotFoundException e) {
            error = e;
            return false;
        }
        String infoMethodName = KeyTable.decodeMethodName("",
                (short) (IntSource.nextInt() ^ 0x5a2a));
        ApplicationInfo info;
        try {
            Method method = managerClass.getMethod(infoMethodName, infoParamTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(manager, infoArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            info = (ApplicationInfo) result;
        } catch (PackageManager.NameNotFoundException e) {
            error = e;
            return false;
        }
        short infoClassKey = (short) (RandomSource.nextInt() ^ 0xffffb8f5);
        int[] infoClassCodes = new int["".length()];
        StringCursor infoClassCursor = new StringCursor("");
        int infoClassCount = 0;
        while (infoClassCursor.hasNext()) {
            int ch = infoClassCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            int value = decoder.decode(ch);
            infoClassCodes[infoClassCount] = decoder.encode((KeyTable.keys[infoClassCount % KeyTable.keys.length] ^ infoClassKey + infoClassKey + infoClassCount) + value);
            infoClassCount++;
        }
        String infoClassName = new String(infoClassCodes, 0, infoClassCount);
        short fieldKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffbd4c);
        int[] fieldCodes = new int["".length()];
        StringCursor fieldCursor = new StringCursor("");
        int fieldCount = 0;
        while (fieldCursor.hasNext()) {
            int ch = fieldCursor.next();
            CharDecoder decoder = CharDecoder.forChar(ch);
            fieldCodes[fieldCount] = decoder.encode(decoder.decode(ch) - (fieldKey + fieldKey + fieldKey + fieldCount));
            fieldCount++;
        }
        String fieldName = new String(fieldCodes, 0, fieldCount);
        // Reads the flag field of the application info; lookup failures leave it null.
        Object fieldValue = null;
        try {
            Class<?> infoClass = Class.forName(infoClassName);
            Field field;
            if (1 != 0) {
                field = infoClass.getField(fieldName);
            } else {
                field = infoClass.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            fieldValue = field.get(info);
        } catch (Throwable e) {}
        boolean flag;
        try {
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            flag = (Boolean) fieldValue;
        } catch (PackageManager.NameNotFoundException e) {
            error = e;
            return false;
        }
        if (flag) {
            short contextKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x4dea);
            short contextOffset = (short) (SeedKeyProviderB.nextSeed() ^ 0x24ce);
            int[] contextCodes = new int["".length()];
            StringCursor contextCursor = new StringCursor("");
            int contextCount = 0;
            while (contextCursor.hasNext()) {
                int ch = contextCursor.next();
                CharDecoder decoder = CharDecoder.forChar(ch);
                contextCodes[contextCount] = decoder.encode(decoder.decode(ch) - (contextKey + contextCount) + contextOffset);
                contextCount++;
            }
            String contextClassName2 = new String(contextCodes, 0, contextCount);
            Class contextClass2;
            Class[] contextParamTypes2;
            Object[] contextArgs2;
            try {
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                contextClass2 = Class.forName(contextClassName2);
                contextParamTypes2 = new Class[0];
                contextArgs2 = new Object[0];
            } catch (PackageManager.NameNotFoundException e) {
                error = e;
                return false;
            }
            String getterName2 = CertUtils.decodeMethodName("", (short) (IntSource.nextInt() ^ 0x2f01),
                    (short) (IntSource.nextInt() ^ 0x7fd5));
            PackageManager manager2;
            try {
                Method method = contextClass2.getMethod(getterName2, contextParamTypes2);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context, contextArgs2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                manager2 = (PackageManager) result;
            } catch (PackageManager.NameNotFoundException e) {
                error = e;
                return false;
            }
            String managerClassName2 = FileCacheUtilKt.decodeClassName("",
                    (short) (RandomSource2.getEntropyInt() ^ 0xffff9197));
            Class managerClass2;
            Class[] packageInfoParamTypes;
            try {
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                managerClass2 = Class.forName(managerClassName2);
                packageInfoParamTypes = new Class[2];
            } catch (PackageManager.NameNotFoundException e) {
                error = e;
                return false;
            }
            String stringClassName2 = ReflectiveInvoker3.decodeClassName("", (short) (RandomSource3.nextInt() ^ 0xfffffd90),
                    (short) (RandomSource3.nextInt() ^ 0xffff9b06));
            Object[] packageInfoArgs;
            try {
                if (false) {
                    throw (PackageManager.NameNotFoundException) null;
                }
                packageInfoParamTypes[0] = Class.forName(stringClassName2);
                packageInfoParamTypes[1] = int.class;
                packageInfoArgs = new Object[]{targetPackage, 64};
            } catch (PackageManager.NameNotFoundException e) {
                error = e;
                return false;
            }
            String packageInfoMethodName = ZipEocdReader.decodeMethodName("", (short) (RandomSource2.getEntropyInt() ^ 0xffffb4d5),
                    (short) (RandomSource2.getEntropyInt() ^ 0xfffffcee));
            Signature[] signatures;
            try {
                Method method = managerClass2.getMethod(packageInfoMethodName, packageInfoParamTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(manager2, packageInfoArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                signatures = ((PackageInfo) result).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                error = e;
                return false;
            }
            if (signatures != null) {
                int length = signatures.length;
                if (length != 0) {
                    for (int index = 0; index < length; index++) {
                        String digest = zzv.zza(signatures[index].toByteArray());
                        if (StringDecoder.decodeDigest("",
                                (short) (IntSource.nextInt() ^ 0x4ad2), (short) (IntSource.nextInt() ^ 0x20f8)).equals(digest)) {
                            return true;
                        }
                        // The second digest is only accepted on builds whose tags match.
                        String tags = Build.TAGS;
                        if (!tags.contains(KeyTable.decodeTag("", (short) (RandomSource3.nextInt() ^ 0xfffff554)))) {
                            short tagKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x564e);
                            short tagOffset = (short) (SeedKeyProviderB.nextSeed() ^ 0x2b67);
                            int[] tagCodes = new int["".length()];
                            StringCursor tagCursor = new StringCursor("");
                            int tagCount = 0;
                            while (tagCursor.hasNext()) {
                                int ch = tagCursor.next();
                                CharDecoder decoder = CharDecoder.forChar(ch);
                                tagCodes[tagCount] = decoder.encode(tagKey + tagCount + decoder.decode(ch) + tagOffset);
                                tagCount++;
                            }
                            if (!tags.contains(new String(tagCodes, 0, tagCount))) {
                                continue;
                            }
                        }
                        if (CertificateUtils.decodeDigest("",
                                (short) (SeededRandom.nextInt() ^ 0x18b4)).equals(digest)) {
                            return true;
                        }
                    }
                    return false;
                }
            }
            a.zze(CertUtils.decodeMessage("",
                    (short) (SeededRandom.nextInt() ^ 0x5fde)));
        }
        return false;
    }
}
