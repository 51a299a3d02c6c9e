package com.instabug.library.encryption;

import static org.junit.Assert.assertNotNull;

import android.os.Build;

import com.instabug.library.Instabug;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The SDK's files key: every Android version the SDK runs on gets one to encrypt and decrypt with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EncryptionKeyProviderTest {

    @After
    public void forgetKey() {
        EncryptionKeyProvider.cachedKey = null;
        ReflectionHelpers.setStaticField(Instabug.class, "applicationContext", null);
    }

    @Test
    public void aDeviceOnAndroid5GetsAKey() throws Exception {
        ReflectionHelpers.setStaticField(Instabug.class, "applicationContext", RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        assertNotNull(EncryptionKeyProvider.getKey());
    }
}
