package com.okta.android.auth.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The one-time codes' clock (job 3): which 30-second period a time falls in, and what is left of it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PasscodeClockTest {

    @Test
    public void periodsStartOnTheStepAndCountDown() {
        long now = 1_700_000_059_500L;
        PasscodeClock clock = new PasscodeClock(() -> now);
        assertEquals(now / 1000 / 30, clock.getCurrentInterval());
        assertEquals(clock.getInterval(now), clock.getInterval(clock.getTime(clock.getInterval(now))));
        assertEquals(clock.getInterval(now) + 1, clock.getInterval(clock.getTime(clock.getInterval(now) + 1)));
        assertEquals(30_000L, clock.getTimeProgress() + clock.getTimeRemaining());
        assertEquals(now - clock.getTime(clock.getCurrentInterval()), clock.getTimeProgress());
    }

    @Test
    public void aStepBelowOneFallsBackToTheDefault() {
        PasscodeClock clock = new PasscodeClock(() -> 0L);
        clock.setStep(60);
        assertEquals(60, clock.getStep());
        clock.setStep(0);
        assertEquals(PasscodeClock.DEFAULT_STEP, clock.getStep());
    }
}
