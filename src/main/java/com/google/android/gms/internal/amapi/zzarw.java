package com.google.android.gms.internal.amapi;

/** A call method's type: zza is a unary call (one request, one response). */
public enum zzarw {
    zza
}
