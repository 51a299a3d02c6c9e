package com.google.android.gms.internal.amapi;

/** The runtime's message-or-builder type: both a message and its builder are one. */
public interface zzakx {
}
