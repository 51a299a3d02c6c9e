package com.google.android.gms.internal.amapi;

/** The marker type of the builders' package-private constructors. */
public final class zzlb {}
