package com.crashlytics.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.CodeUtils;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.TextCursor;
import app.reflect.ApkUtils;
import app.reflect.Entropy;

public class DataCollectionChecker implements CrashlyticsInitProvider.EnabledCheck {
    @Override
    public boolean isCollectionEnabled(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            // Decode the class name one code point at a time.
            short classKey = (short) (Entropy.key() ^ 0x3b23);
            int[] classChars = new int["".length()];
            TextCursor classCursor = new TextCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                classChars[classLength] = mapper.fromOffset(classKey + classKey + classLength + mapper.toOffset(codePoint));
                classLength++;
            }
            Class<?> packageManagerClass = Class.forName(new String(classChars, 0, classLength));
            String parameterClassName = ApkUtils.decode("", (short) (Entropy.key() ^ 0x7018));
            Class<?>[] parameterTypes = new Class[]{Class.forName(parameterClassName), int.class};
            Object[] args = new Object[]{packageName, Integer.valueOf(128)};
            String methodName = CodeUtils.decode("", (short) (LongTable.key() ^ 0x727d), (short) (LongTable.key() ^ 0x632d));
            Method method = packageManagerClass.getMethod(methodName, parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(packageManager, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            BaseBundle bundle = ((ApplicationInfo) result).metaData;
            if (bundle == null) {
                return true;
            }
            // Decode the metadata key one code point at a time.
            short keyMask = (short) (SeedSource.key() ^ 0xffff9fd7);
            int[] keyChars = new int["".length()];
            TextCursor keyCursor = new TextCursor("");
            int keyLength = 0;
            while (keyCursor.hasNext()) {
                int codePoint = keyCursor.next();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                keyChars[keyLength] = mapper.fromOffset((keyMask ^ keyLength) + mapper.toOffset(codePoint));
                keyLength++;
            }
            return bundle.getBoolean(new String(keyChars, 0, keyLength), true);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
