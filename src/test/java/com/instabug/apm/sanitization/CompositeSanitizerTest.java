package com.instabug.apm.sanitization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** APM's sanitizer chain: each sanitizer gets the previous one's output; a dropped (null) record stops the chain. */
public class CompositeSanitizerTest {

    @Test
    public void sanitizersRunInOrderAndANullResultStopsTheChain() {
        List<String> calls = new ArrayList<>();
        CompositeSanitizer<String> chain = new CompositeSanitizer<>();
        chain.add(data -> { calls.add("trim"); return data.trim(); });
        chain.add(null);
        chain.add(data -> { calls.add("drop-empty"); return data.isEmpty() ? null : data; });
        chain.add(data -> { calls.add("upper"); return data.toUpperCase(); });

        assertEquals("TRACE", chain.sanitize("  trace "));
        assertEquals(List.of("trim", "drop-empty", "upper"), calls);

        calls.clear();
        assertNull(chain.sanitize("   "));
        assertEquals(List.of("trim", "drop-empty"), calls);
    }
}
