package com.google.android.gms.internal.amapi;

import kotlin.coroutines.Continuation;

public interface zzvx {

    Object zze(String input, Continuation cont);
}
