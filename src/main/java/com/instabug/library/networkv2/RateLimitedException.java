package com.instabug.library.networkv2;

public class RateLimitedException extends Exception {
    private final int period;

    public RateLimitedException(int period, String message) {
        super(message);
        this.period = period;
    }

    public int getPeriod() {
        return period;
    }
}
