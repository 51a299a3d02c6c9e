package com.instabug.library.sessionV3.manager;

import static org.junit.Assert.assertFalse;

import android.content.ComponentCallbacks2;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A memory trim while the app's screens are still shown leaves the running session alone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionActivityObserverTest {

    @Test
    public void aTrimWhileForegroundedKeepsTheSessionRunning() throws Exception {
        Field pending = SessionActivityObserver.class.getDeclaredField("sessionStartPending");
        pending.setAccessible(true);
        pending.setBoolean(SessionActivityObserver.INSTANCE, false);

        SessionActivityObserver.INSTANCE.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);

        assertFalse(pending.getBoolean(SessionActivityObserver.INSTANCE));
    }
}
