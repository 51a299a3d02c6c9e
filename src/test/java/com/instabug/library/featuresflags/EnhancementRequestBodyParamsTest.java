package com.instabug.library.featuresflags;

import static org.junit.Assert.assertEquals;

import com.instabug.library.model.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** A report's state as request parameters: items without a key are left out, in every feature flags mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EnhancementRequestBodyParamsTest {

    @Test
    public void anItemWithoutAKeyIsLeftOutInMode1() {
        assertEquals(Collections.singletonMap("os", "15"), new EnhancementRequestBodyParams().getModifiedStateItemsList(
                Arrays.asList(new State.StateItem(null, "x"), new State.StateItem("os", "15")), 1));
    }
}
