package com.instabug.library.internal.dataretention;

/**
 * How long a cleanup entry's rows are kept: rows older than the minimum expiry time (in milliseconds) are
 * deleted by the {@link Cleaner}.
 */
public interface RetentionCondition {
    long getMinExpiryTime();
}
