package com.crashlytics.android.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.Mapper2;
import app.reflect.ProtocolUtils;
import app.reflect.RandomSource2;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.TextCursor;
import app.reflect.Prng;

public class ApiKeyProvider implements IdProvider {

    public final Context context;
    public final String packageName;

    public ApiKeyProvider(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public String getId() {
        PackageManager packageManager = context.getPackageManager();

        String managerClassName = SecureUtils.decode("",
                (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff4c3));
        Class<?> managerClass;
        try {
            managerClass = Class.forName(managerClassName);
        } catch (Exception e) {
            return null;
        }

        // decode the name of the first parameter type
        short paramKey = (short) (RandomSource2.nextInt() ^ 0x27d8);
        short paramStep = (short) (RandomSource2.nextInt() ^ 0x163c);
        int[] paramChars = new int["".length()];
        TextCursor paramCursor = new TextCursor("");
        int paramLength = 0;
        while (paramCursor.hasNext()) {
            int ch = paramCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(ch);
            paramChars[paramLength] = mapper.fromValue(mapper.toValue(ch) - (paramLength * paramStep ^ paramKey));
            paramLength++;
        }
        String paramClassName = new String(paramChars, 0, paramLength);
        Class<?> paramClass;
        try {
            paramClass = Class.forName(paramClassName);
        } catch (Exception e) {
            return null;
        }

        // decode the method name
        short methodKey = (short) (Prng.nextSeedInt() ^ 0xb95);
        short methodOffset = (short) (Prng.nextSeedInt() ^ 0x2d4f);
        int[] methodChars = new int["".length()];
        TextCursor methodCursor = new TextCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int ch = methodCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(ch);
            methodChars[methodLength] = mapper.fromValue(mapper.toValue(ch) - (methodKey + methodLength) - methodOffset);
            methodLength++;
        }
        String methodName = new String(methodChars, 0, methodLength);

        BaseBundle metaData;

        try {
            Method method = managerClass.getMethod(methodName, paramClass, int.class);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(packageManager, packageName, PackageManager.GET_META_DATA);
            } catch (InvocationTargetException e) {
                // errors raised by the invoked method are passed on
                Throwable cause = e.getCause();
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                return null;
            }
            metaData = ((ApplicationInfo) result).metaData;

            if (metaData == null) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }

        String metaDataKey = ProtocolUtils.decode("",
                (short) (SeedKeys.cachedClassHashInt() ^ 0xfffff6ef),
                (short) (SeedKeys.cachedClassHashInt() ^ 0xffffea9d));
        try {
            return metaData.getString(metaDataKey);
        } catch (Exception e) {
            return null;
        }
    }

}
