package com.google.android.gms.internal.amapi;

import javax.annotation.Nullable;

public final class zzbmu {
    public zzbmu(@Nullable String name, long value) {
    }
}
