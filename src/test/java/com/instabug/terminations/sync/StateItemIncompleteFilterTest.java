package com.instabug.terminations.sync;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.instabug.library.model.State;
import org.junit.Test;

/** A termination report's state item is incomplete (left out of the request) when its key or its value is missing. */
public class StateItemIncompleteFilterTest {

    @Test
    public void anItemWithoutKeyOrValueIsIncomplete() {
        StateItemIncompleteFilter filter = StateItemIncompleteFilter.INSTANCE;
        assertFalse(filter.invoke(new State.StateItem("battery_level", 80)));
        assertTrue(filter.invoke(new State.StateItem("battery_level", null)));
        assertTrue(filter.invoke(new State.StateItem(null, 80)));
    }
}
