package com.google.android.gms.internal.amapi;

/** A method that takes one request and answers through the observer. */
public interface zzbma {
    void zza(Object request, zzbmg responder);
}
