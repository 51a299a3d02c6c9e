package com.google.android.gms.internal.amapi;

/** The runtime's parser type that each message hands out for its class. */
public interface zzald {
}
