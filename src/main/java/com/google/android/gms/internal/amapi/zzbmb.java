package com.google.android.gms.internal.amapi;

/** A unary method: one request, one response through the observer. */
public interface zzbmb extends zzbma {
}
