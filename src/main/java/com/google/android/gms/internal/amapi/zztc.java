package com.google.android.gms.internal.amapi;

public interface zztc extends zzakx {
    zzang zza();

    boolean zzb();
}
