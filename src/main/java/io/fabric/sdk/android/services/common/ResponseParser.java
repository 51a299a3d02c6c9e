package io.fabric.sdk.android.services.common;

/** Sorts a response code: 0 when the call is done (success or a client error), 1 when it may be retried. */
public class ResponseParser {
    public static final int ResponseActionDiscard = 0;
    public static final int ResponseActionRetry = 1;

    public static int parse(int statusCode) {
        if (statusCode >= 200 && statusCode <= 299) {
            return ResponseActionDiscard;
        }
        if (statusCode >= 300 && statusCode <= 399) {
            return ResponseActionRetry;
        }
        if (statusCode >= 400 && statusCode <= 499) {
            return ResponseActionDiscard;
        }
        return ResponseActionRetry;
    }
}
