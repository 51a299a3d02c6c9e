package com.google.android.gms.internal.amapi;

/**
 * Marker type taken by the zzxr builder constructor.
 */
public final class zzxt {}
