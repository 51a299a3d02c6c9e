package com.instabug.apm.util.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.os.PowerManager;
import android.view.Display;

import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.util.DeviceStateProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public class b implements DeviceInfoProvider {

    @Override
    public Boolean isPowerSaveMode(Context context) {
        try {
            String argument = CertificateUtils.decryptString("", (short) (KeySource.nextInt() ^ 0x7091), (short) (KeySource.nextInt() ^ 0x3e37));
            Class<?> targetClass = Class.forName(KeyTable.decodeClassName("",
                    (short) (SeededRandom.nextInt() ^ 0x7a6c)));
            Class[] parameterTypes = {Class.forName(KeyTable.decodeParamType("", (short) (IntSource.nextInt() ^ 0x60)))};
            Object[] arguments = {argument};
            // decode the method name
            short key = (short) (IntSource.nextInt() ^ 0x1bbf);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codePoints[index] = decoder.fromIndex(decoder.toIndex(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ key + index));
                index++;
            }
            Method method = targetClass.getMethod(new String(codePoints, 0, index), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            PowerManager manager = (PowerManager) result;
            return manager != null && manager.isPowerSaveMode();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getOrientation(Activity activity) {
        try {
            Class<?> targetClass = Class.forName(CertificateUtils.decryptStringAlt("",
                    (short) (RandomSource3.nextInt2() ^ 0xfffff69b), (short) (RandomSource3.nextInt2() ^ 0xffff8569)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            // decode the method name
            short methodKey = (short) (IntSource.nextInt() ^ 0x568d);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codePoints[index] = decoder.fromIndex(decoder.toIndex(codePoint) - (methodKey + methodKey + index));
                index++;
            }
            Method method = targetClass.getMethod(new String(codePoints, 0, index), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(activity, arguments);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            // 2 == Configuration.ORIENTATION_LANDSCAPE
            if (((Resources) result).getConfiguration().orientation == 2) {
                short key = (short) (SeedKeyProviderB.nextSeed() ^ 0x3892);
                int[] resultPoints = new int["".length()];
                StringCursor resultCursor = new StringCursor("");
                int resultIndex = 0;
                while (resultCursor.hasNext()) {
                    int codePoint = resultCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int value = decoder.toIndex(codePoint);
                    resultPoints[resultIndex] = decoder.fromIndex((KeyTable.KEYS[resultIndex % KeyTable.KEYS.length] ^ key + key + resultIndex) + value);
                    resultIndex++;
                }
                return new String(resultPoints, 0, resultIndex);
            }
            short key = (short) (RandomSource3.nextInt2() ^ 0xffff9433);
            int[] resultPoints = new int["".length()];
            StringCursor resultCursor = new StringCursor("");
            int resultIndex = 0;
            while (resultCursor.hasNext()) {
                int codePoint = resultCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                resultPoints[resultIndex] = decoder.fromIndex(decoder.toIndex(codePoint) - (key + key + key + resultIndex));
                resultIndex++;
            }
            return new String(resultPoints, 0, resultIndex);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean isEmulator() {
        return InstabugDeviceProperties.isProbablyAnEmulator();
    }

    @Override
    public int getBatteryLevel(Context context) {
        return DeviceStateProvider.getBatteryLevel(context);
    }

    @Override
    public int getRefreshRate(Context context) {
        try {
            String argument = ApkSignatureUtils.decodeString("", (short) (RandomSource2.getEntropyInt() ^ 0xffff8493), (short) (RandomSource2.getEntropyInt() ^ 0xfffff512));
            Class<?> targetClass = Class.forName(CertUtils.decryptStr("", (short) (RandomSource2.getEntropyInt() ^ 0xffff8a28),
                    (short) (RandomSource2.getEntropyInt() ^ 0xffffac3f)));
            Class[] parameterTypes = {Class.forName(FileCacheUtilKt.decodeName("", (short) (IntSource.nextInt() ^ 0x18b4)))};
            Object[] arguments = {argument};
            Method method = targetClass.getMethod(ReflectiveInvoker3.decodeString("",
                    (short) (IntSource.nextInt() ^ 0x60c4), (short) (IntSource.nextInt() ^ 0x7bfa)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            Display display = ((DisplayManager) result).getDisplay(0);
            if (display != null) {
                return (int) display.getRefreshRate();
            }
            // fall back to 60 Hz when no display is available
            return 60;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
