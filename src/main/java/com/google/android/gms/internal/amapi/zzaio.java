package com.google.android.gms.internal.amapi;

/** An immutable byte sequence, a bytes field's value; zzb is the empty one. */
public final class zzaio {
    public static final zzaio zzb = new zzaio(new byte[0]);

    private final byte[] bytes;

    private zzaio(byte[] bytes) {
        this.bytes = bytes;
    }
}
