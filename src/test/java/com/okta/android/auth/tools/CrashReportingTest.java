package com.okta.android.auth.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.instabug.crash.CrashReporting;
import com.instabug.library.Feature;
import com.instabug.library.crash.CrashHandler;
import com.instabug.library.featuresflags.di.FeaturesFlagServiceLocator;
import com.instabug.library.settings.SettingsManager;
import com.okta.android.auth.AppRunner;
import com.okta.android.auth.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 12, crash reports as the app turns them on (InstaBugReporter): the crash plugin that the SDK's build registers
 * starts its detectors, whose crash module installs the core's crash handler; a crash marks the session crashed and
 * goes on to the handler before it; turning crash reporting off puts that handler back.
 */
@RunWith(AppRunner.class)
public class CrashReportingTest {

    @Test
    public void theAppsSwitchInstallsTheCrashHandler() {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] handedOn = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handedOn[0] = error);

        CrashReporting.setState(Feature.State.ENABLED);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        IllegalStateException crash = new IllegalStateException();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertTrue(SettingsManager.getInstance().isCrashedSession());
        assertSame(crash, handedOn[0]);
        // the crash ended the splash's session, whose start time stands in the hidden (empty) key's one slot: the next
        // session's read of its feature flags (whose mode is read under that key) still ends normally
        assertNotNull(FeaturesFlagServiceLocator.getFeatureFlagsManager().queryFeatureFlags(1f));

        CrashReporting.setState(Feature.State.DISABLED);
        assertFalse(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        Thread.setDefaultUncaughtExceptionHandler(before);
    }
}
