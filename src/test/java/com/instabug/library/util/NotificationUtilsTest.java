package com.instabug.library.util;

import static org.junit.Assert.assertNotNull;

import android.os.Build;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Notification builders: below Android 8 no channel is prepared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationUtilsTest {

    @Test
    public void returnsBuilderBelowAndroid8() throws Throwable {
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            assertNotNull(NotificationUtils.getNotificationBuilder(RuntimeEnvironment.getApplication(), "id", 2));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
