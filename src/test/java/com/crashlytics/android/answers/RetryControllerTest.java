package com.crashlytics.android.answers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.fabric.sdk.android.services.concurrency.internal.DefaultRetryPolicy;
import io.fabric.sdk.android.services.concurrency.internal.ExponentialBackoff;
import io.fabric.sdk.android.services.concurrency.internal.RetryState;
import java.util.Random;
import org.junit.Test;

/** The crash reporter's upload retries (job 12): each failed send waits out a backoff that grows per attempt. */
public class RetryControllerTest {

    @Test
    public void aSendWaitsOutItsGrowingBackoffAndResetStartsOver() {
        RetryController controller = new RetryController(
                new RetryState(new ExponentialBackoff(1000, 8), new DefaultRetryPolicy(1)));
        long start = 5_000_000_000L;
        controller.recordAttempt(start);
        assertEquals(1, controller.retryState.getRetryCount());
        assertFalse(controller.hasDelayElapsed(start + 8_000_000_000L - 1));
        assertTrue(controller.hasDelayElapsed(start + 8_000_000_000L));
        controller.recordAttempt(start);
        assertFalse(controller.hasDelayElapsed(start + 63_000_000_000L));
        controller.reset();
        assertEquals(0, controller.retryState.getRetryCount());
        assertTrue(controller.hasDelayElapsed(1_000_000_000L));
    }

    @Test
    public void jitterStaysWithinItsFactorAndRejectsOneOutOfRange() {
        JitterBackoff backoff = new JitterBackoff(new ExponentialBackoff(1000, 8), 0.1, new Random(7));
        for (int i = 0; i < 50; i++) {
            long delay = backoff.getDelayMillis(1);
            assertTrue(String.valueOf(delay), delay >= 7200 && delay <= 8800);
        }
        try {
            new JitterBackoff(new ExponentialBackoff(1000), 1.5);
            throw new AssertionError("a jitter factor above 1 is accepted");
        } catch (IllegalArgumentException expected) {
            // the factor is checked
        }
    }
}
