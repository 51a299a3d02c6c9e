package com.google.android.gms.internal.amapi;

public interface zzvw {
}
