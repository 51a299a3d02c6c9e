package com.okta.android.auth.analytics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.okta.android.auth.AppRunner;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Job 12, analytics events: an event tracked while the start is still setting analytics up is kept and reaches the provider. */
@RunWith(AppRunner.class)
public class AnalyticsEventsTest {

    @Test
    public void anEventTrackedDuringTheStartReachesTheAnalyticsProvider() throws Exception {
        OktaAnalytics.Companion.trackEvent("account_list_opened", Map.of("source", "test"));
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 200 && !logged(analytics); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(logged(analytics));
    }

    private static boolean logged(FirebaseAnalytics analytics) {
        synchronized (analytics.events) {
            for (Bundle event : analytics.events) {
                if ("account_list_opened".equals(event.getString("event_name")) && "test".equals(event.getString("source"))) {
                    return true;
                }
            }
        }
        return false;
    }
}
