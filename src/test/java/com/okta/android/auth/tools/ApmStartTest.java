package com.okta.android.auth.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.instabug.apm.APM;
import com.instabug.apm.di.ServiceLocator;
import com.okta.android.auth.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 12, APM as the app turns it on and off (InstaBugReporter): the switch reaches the APM's stored configuration,
 * which its session, trace and sync handlers read. (What they record is further gated by the server's feature flags,
 * which no server here sends.)
 */
@RunWith(AppRunner.class)
public class ApmStartTest {

    @Test
    public void theAppsSwitchReachesTheApmConfiguration() {
        assertFalse(ServiceLocator.getApmConfigurationProvider().isApmEnabled());
        APM.setEnabled(true);
        assertTrue(ServiceLocator.getApmConfigurationProvider().isApmEnabled());
        // what the UI traces' start and stop tasks run on the APM's worker thread ends normally
        ServiceLocator.getUiTraceQuery().clear();
        ServiceLocator.getSessionCacheHandler().clearAll();
        ServiceLocator.getUiTraceQuery().removeAll();
        APM.setEnabled(false);
        assertFalse(ServiceLocator.getApmConfigurationProvider().isApmEnabled());
    }
}
