package com.instabug.library.util.threading;

/**
 * An exception to report when the task configured thresholds are exceeded
 */
public final class ThresholdExceededException extends Exception {
}
