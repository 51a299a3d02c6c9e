package com.google.android.gms.internal.amapi;

public final class zzoj extends zzajl implements zzakx {
    public zzoj() {
        super(null);
        throw null;
    }

    public zzoj(zzpk unused) {
        super(zzoo.zze());
    }

    public final zzoj zza(zzol value) {
        zzC();
        zzoo.zzg((zzoo) zza, value);
        return this;
    }

    public final zzoj zzb(zzom value) {
        zzC();
        zzoo.zzh((zzoo) zza, value);
        return this;
    }

    public final zzoj zzc(zzon value) {
        zzC();
        zzoo.zzi((zzoo) zza, value);
        return this;
    }
}
