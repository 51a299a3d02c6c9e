package com.google.android.gms.internal.amapi;

import com.google.common.annotations.GwtIncompatible;

@GwtIncompatible
public interface zzagv {}
