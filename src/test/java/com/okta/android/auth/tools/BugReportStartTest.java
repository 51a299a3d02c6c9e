package com.okta.android.auth.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.instabug.library.Instabug;
import com.okta.android.auth.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 12, as the app calls the bug-report SDK: the start builds it (InstaBugReporter), disabled until remote config turns it on. */
@RunWith(AppRunner.class)
public class BugReportStartTest {

    @Test
    public void theStartBuildsTheBugReportSdkDisabled() {
        assertTrue(Instabug.isBuilt());
        assertFalse(Instabug.isEnabled());
    }
}
