package com.google.android.gms.internal.amapi;

// Parameter type of the builders' usable constructors.
public final class zzzq {}
