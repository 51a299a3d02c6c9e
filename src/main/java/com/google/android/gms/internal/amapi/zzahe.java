package com.google.android.gms.internal.amapi;

/** The marker type of a package-private constructor. */
public final class zzahe {}
