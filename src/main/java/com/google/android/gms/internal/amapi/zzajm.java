package com.google.android.gms.internal.amapi;

/** The parser built on a message's default instance. */
public final class zzajm implements zzald {
    private final zzajq defaultInstance;

    public zzajm(zzajq defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
