package com.google.android.gms.internal.amapi;

public final class zzkp {
}
