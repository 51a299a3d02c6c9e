package com.google.android.managementapi.common.model;

public abstract class zzx {

    public abstract int zzb();

    public abstract Boolean zza();

    public abstract zzu zzc();

    public abstract Double zzd();

    public abstract Float zze();

    public abstract Integer zzf();

    public abstract Long zzg();

    public abstract String zzh();
}
