package com.instabug.apm.sync;

import static org.junit.Assert.assertFalse;

import com.instabug.apm.configuration.ApmConfiguration;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sessions sync only when the interval elapsed and sync is enabled with data collection allowed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SyncManagerTest {

    @Test
    public void noSyncWhileDataCollectionIsNotAllowed() {
        SyncManager manager = new SyncManager();
        // APM, auto sync and the sync feature on, interval 0 (elapsed); the SDK isn't built, so no data collection
        manager.configuration = (ApmConfiguration) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ApmConfiguration.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE
                        : method.getReturnType() == long.class ? Long.valueOf(0) : null);
        assertFalse(manager.shouldSync());
    }
}
