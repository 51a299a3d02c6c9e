package com.okta.android.auth.util.gestures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** About's tap gesture (job 7): the action runs on the n-th tap within the time limit; a late tap starts over. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TapThresholdCounterTest {

    private final long[] now = {1_000L};
    private int fired;

    private boolean tap(TapThresholdCounter counter, long at, int action) {
        now[0] = at;
        MotionEvent event = MotionEvent.obtain(0, at, action, 0f, 0f, 0);
        try {
            return counter.handleTapGesture(event);
        } finally {
            event.recycle();
        }
    }

    @Test
    public void theNthDownWithinTheLimitRunsTheActionAndALateTapStartsOver() {
        TapThresholdCounter counter = new TapThresholdCounterFactory(() -> now[0]).create(2_000L, 3, () -> {
            fired++;
            return Unit.INSTANCE;
        });
        assertTrue(tap(counter, 1_000L, MotionEvent.ACTION_DOWN));
        assertFalse(tap(counter, 1_100L, MotionEvent.ACTION_UP));
        assertTrue(tap(counter, 1_500L, MotionEvent.ACTION_DOWN));
        tap(counter, 3_500L, MotionEvent.ACTION_DOWN);
        assertEquals(0, fired);
        tap(counter, 3_600L, MotionEvent.ACTION_DOWN);
        tap(counter, 3_700L, MotionEvent.ACTION_DOWN);
        assertEquals(1, fired);
    }
}
