package com.instabug.library.internal.dataretention;

/**
 * Picks the rows of a cleanup entry that the {@link Cleaner} keeps even when they expired.
 */
public interface RowFilter {
    boolean matches(ColumnPair row);
}
