package com.okta.android.auth.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pinning exceptions: a set exception domain exempts that host and its subdomains, not a parent domain. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PubKeyManagerTest {

    @Test
    public void anExceptionDomainExemptsItsSubdomainsButNotItsParent() {
        PubKeyManager manager = new PubKeyManager(null, null, false, false);
        manager.exceptionDomain = "corp.example.com";
        assertTrue(manager.isOktaDomainOrExemptCustomDomain("https://login.corp.example.com"));
        assertFalse(manager.isOktaDomainOrExemptCustomDomain("https://example.com"));
    }
}
