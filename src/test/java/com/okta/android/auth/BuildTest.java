package com.okta.android.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build's join: Robolectric reads the manifest and the resources that aapt packaged with the libraries'
 * (a plain Application: this test is about the build, not the app's start). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuildTest {

    @Test
    public void manifestAndPackagedResourcesAreRead() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.okta.android.auth", context.getPackageName());
        ActivityInfo launcher = context.getPackageManager().getActivityInfo(
                new android.content.ComponentName(context, "com.okta.android.auth.activity.SplashActivity"),
                PackageManager.GET_META_DATA);
        assertEquals(R.style.Theme_OktaTheme_NoTitleBar, launcher.getThemeResource());
        // a library resource (AppCompat, from its AAR) resolves beside the app's own
        assertNotEquals(0, context.getResources().getDimensionPixelSize(androidx.appcompat.R.dimen.abc_action_bar_default_height_material));
    }
}
