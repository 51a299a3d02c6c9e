package com.google.android.gms.internal.amapi;

import kotlin.coroutines.Continuation;

public interface zzfz {
  Object zza(Continuation continuation);
}
