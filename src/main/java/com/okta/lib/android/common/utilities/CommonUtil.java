package com.okta.lib.android.common.utilities;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

import app.integrity.ByteSource;
import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

public class CommonUtil {
    public final Context context;

    @Inject
    public CommonUtil(Context context) {
        this.context = context;
    }

    public String getAndroidId() {
        try {
            // the content resolver is looked up reflectively
            short classKey = (short) (RandomSource2.seed() ^ 0xffffb5a1);
            short classShift = (short) (RandomSource2.seed() ^ 0xfffffc86);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                classChars[classLength] = decoder.fromValue(decoder.charValue(codePoint) - (classKey + classLength) + classShift);
                classLength++;
            }
            Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
            Method resolverMethod = contextClass.getMethod(
                    CertUtils.decode("", (short) (KeySource.seed() ^ 0xffff9ffc),
                            (short) (KeySource.seed() ^ 0xffffb78e)), new Class[0]);
            Object result;
            try {
                resolverMethod.setAccessible(true);
                result = resolverMethod.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ContentResolver resolver = (ContentResolver) result;

            // decode the settings key
            short settingKey = (short) (SeededRandom.seed() ^ 0x6d7a);
            int[] settingChars = new int["".length()];
            StringCursor settingCursor = new StringCursor("");
            int settingLength = 0;
            while (settingCursor.hasNext()) {
                int codePoint = settingCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                settingChars[settingLength] = decoder.fromValue(settingKey + settingKey + settingKey + settingLength + decoder.charValue(codePoint));
                settingLength++;
            }
            return Settings.Secure.getString(resolver, new String(settingChars, 0, settingLength));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int getAppVersion() {
        try {
            try {
                // the package manager is looked up reflectively
                short contextKey = (short) (RandomSource3.seed() ^ 0xd95);
                short contextStep = (short) (RandomSource3.seed() ^ 0x63ca);
                int[] contextChars = new int["".length()];
                StringCursor contextCursor = new StringCursor("");
                int contextLength = 0;
                while (contextCursor.hasNext()) {
                    int codePoint = contextCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    contextChars[contextLength] = decoder.fromValue(decoder.charValue(codePoint) - (contextLength * contextStep ^ contextKey));
                    contextLength++;
                }
                Class<?> contextClass = Class.forName(new String(contextChars, 0, contextLength));

                short managerKey = (short) (RandomSource2.seed() ^ 0xffffb128);
                short managerStep = (short) (RandomSource2.seed() ^ 0xffffeb91);
                int[] managerChars = new int["".length()];
                StringCursor managerCursor = new StringCursor("");
                int managerLength = 0;
                while (managerCursor.hasNext()) {
                    int codePoint = managerCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    managerChars[managerLength] = decoder.fromValue((managerLength * managerStep ^ managerKey) + decoder.charValue(codePoint));
                    managerLength++;
                }
                Method managerMethod = contextClass.getMethod(new String(managerChars, 0, managerLength), new Class[0]);
                Object managerResult;
                try {
                    managerMethod.setAccessible(true);
                    managerResult = managerMethod.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                PackageManager packageManager = (PackageManager) managerResult;

                // the package name is looked up reflectively
                short nameClassKey = (short) (ByteSource.seed() ^ 0x73f1);
                short nameClassStep = (short) (ByteSource.seed() ^ 0x2b40);
                int[] nameClassChars = new int["".length()];
                StringCursor nameClassCursor = new StringCursor("");
                int nameClassLength = 0;
                while (nameClassCursor.hasNext()) {
                    int codePoint = nameClassCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    nameClassChars[nameClassLength] = decoder.fromValue(decoder.charValue(codePoint)
                            - (KeyTable.KEYS[nameClassLength % KeyTable.KEYS.length] ^ nameClassLength * nameClassStep + nameClassKey));
                    nameClassLength++;
                }
                Class<?> nameClass = Class.forName(new String(nameClassChars, 0, nameClassLength));

                short nameMethodKey = (short) (SeededRandom.seed() ^ 0x67d3);
                int[] nameMethodChars = new int["".length()];
                StringCursor nameMethodCursor = new StringCursor("");
                int nameMethodLength = 0;
                while (nameMethodCursor.hasNext()) {
                    int codePoint = nameMethodCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    nameMethodChars[nameMethodLength] = decoder.fromValue(decoder.charValue(codePoint) - (nameMethodKey + nameMethodLength));
                    nameMethodLength++;
                }
                Method nameMethod = nameClass.getMethod(new String(nameMethodChars, 0, nameMethodLength), new Class[0]);
                Object nameResult;
                try {
                    nameMethod.setAccessible(true);
                    nameResult = nameMethod.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String packageName = (String) nameResult;

                // the package info is looked up reflectively
                short infoClassKey = (short) (RegisterBank.seed() ^ 0xffffbfe8);
                short infoClassShift = (short) (RegisterBank.seed() ^ 0xffff8d17);
                int[] infoClassChars = new int["".length()];
                StringCursor infoClassCursor = new StringCursor("");
                int infoClassLength = 0;
                while (infoClassCursor.hasNext()) {
                    int codePoint = infoClassCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    infoClassChars[infoClassLength] = decoder.fromValue(infoClassKey + infoClassLength + decoder.charValue(codePoint) + infoClassShift);
                    infoClassLength++;
                }
                Class<?> infoClass = Class.forName(new String(infoClassChars, 0, infoClassLength));
                Class<?>[] parameterTypes = new Class<?>[2];

                short parameterKey = (short) (RandomSource3.seed() ^ 0x56aa);
                int[] parameterChars = new int["".length()];
                StringCursor parameterCursor = new StringCursor("");
                int parameterLength = 0;
                while (parameterCursor.hasNext()) {
                    int codePoint = parameterCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    parameterChars[parameterLength] = decoder.fromValue((parameterKey ^ parameterLength) + decoder.charValue(codePoint));
                    parameterLength++;
                }
                parameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));
                parameterTypes[1] = int.class;
                Object[] arguments = new Object[]{packageName, 0};

                short infoMethodKey = (short) (IntSource.seed() ^ 0x7ae2);
                int[] infoMethodChars = new int["".length()];
                StringCursor infoMethodCursor = new StringCursor("");
                int infoMethodLength = 0;
                while (infoMethodCursor.hasNext()) {
                    int codePoint = infoMethodCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    infoMethodChars[infoMethodLength] = decoder.fromValue(decoder.charValue(codePoint) - (infoMethodKey ^ infoMethodLength));
                    infoMethodLength++;
                }
                Method infoMethod = infoClass.getMethod(new String(infoMethodChars, 0, infoMethodLength), parameterTypes);
                Object infoResult;
                try {
                    infoMethod.setAccessible(true);
                    infoResult = infoMethod.invoke(packageManager, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                PackageInfo pInfo = (PackageInfo) infoResult;
                return pInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(
                        CertificateUtils.unscramble("", (short) (RegisterBank.seed() ^ 0xffffee12),
                                (short) (RegisterBank.seed() ^ 0xffffb493)) +
                                e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public int getOSVersionInt() {
        return Build.VERSION.SDK_INT;
    }

    public boolean isApiLevelHighEnough(int requiredOsVersion) {
        return getOSVersionInt() >= requiredOsVersion;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
