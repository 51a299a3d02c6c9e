package com.instabug.survey.common;

import android.app.Activity;
import android.content.res.Resources;

import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.util.DisplayUtils;
import com.instabug.library.util.OrientationUtils;
import com.instabug.survey.ui.g;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.KeyTable;
import app.integrity.SeedAlpha;
import app.integrity.SeedEpsilon;
import app.integrity.StringMask;

public abstract class b {
    public static int a(Activity activity, g phase) {
        try {
            int displayHeightInPx = DisplayUtils.getDisplayHeightInPx(activity);
            int height;
            switch (phase) {
                case c:
                    height = InstabugDeviceProperties.isTablet(activity)
                            ? OrientationUtils.isInLandscape(activity) ? displayHeightInPx * 60 / 100
                            : displayHeightInPx * 45 / 100
                            : OrientationUtils.isInLandscape(activity) ? displayHeightInPx * 75 / 100
                            : displayHeightInPx * 52 / 100;
                    break;
                case b:
                    height = InstabugDeviceProperties.isTablet(activity) ? displayHeightInPx * 80 / 100
                            : OrientationUtils.isInLandscape(activity) ? displayHeightInPx * 95 / 100
                            : displayHeightInPx * 88 / 100;
                    break;
                default:
                    height = OrientationUtils.isInLandscape(activity)
                            ? InstabugDeviceProperties.isTablet(activity) ? displayHeightInPx * 40 / 100
                            : displayHeightInPx * 45 / 100
                            : InstabugDeviceProperties.isTablet(activity) ? displayHeightInPx * 25 / 100
                            : displayHeightInPx * 38 / 100;
                    break;
            }
            // The height is scaled by the font scale of the resources obtained through reflection.
            Class<?> targetClass = Class.forName(KeyTable.unwrap("", (short) (SeedEpsilon.seed() ^ 0xffffd486)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method method = targetClass.getMethod(StringMask.decode("", (short) (SeedAlpha.seed() ^ 0xffffb21c)), parameterTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(activity, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (int) (height * ((Resources) resources).getConfiguration().fontScale);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
