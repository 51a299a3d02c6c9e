package com.google.android.gms.internal.amapi;

import kotlin.coroutines.Continuation;

public interface zzwr {

    Object zzb(Continuation cont)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
