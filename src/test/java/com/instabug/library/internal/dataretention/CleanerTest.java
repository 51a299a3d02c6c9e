package com.instabug.library.internal.dataretention;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The bug-report SDK's data retention (job 12): a row is deleted once older than the limit, unless a filter keeps it. */
public class CleanerTest {

    private final Cleaner cleaner = new Cleaner(Collections.<CleanupEntry>emptyList());

    private static ColumnPair row(String id, long timestamp) {
        return new ColumnPair(new ColumnValue("id", id), new ColumnValue("time", timestamp));
    }

    @Test
    public void aRowExpiresOnlyWhenItsTimestampIsSetAndOlderThanTheLimit() {
        long now = System.currentTimeMillis();
        assertTrue(cleaner.isExpired(row("old", now - 60_000L), 10_000L));
        assertFalse(cleaner.isExpired(row("new", now - 1_000L), 10_000L));
        assertFalse("a row without a timestamp is never expired", cleaner.isExpired(row("unset", 0L), 0L));
    }

    @Test
    public void aRowThatAFilterMatchesIsKept() {
        RowFilter keepPinned = row -> "pinned".equals(row.getFirst().getValue());
        List<RowFilter> filters = Collections.singletonList(keepPinned);
        assertTrue(cleaner.isExcluded(row("pinned", 1L), filters));
        assertFalse(cleaner.isExcluded(row("other", 1L), filters));
        assertFalse(cleaner.isExcluded(row("pinned", 1L), Collections.<RowFilter>emptyList()));
    }
}
