package com.google.android.gms.internal.amapi;

public final class zzyk extends zzajl implements zzakx {
    public zzyk(zzyy marker) {
        super(zzyl.zzb());
    }

    // Not meant to be called; always throws.
    public zzyk() {
        super(null);
        throw null;
    }

    public final zzyk zza(zzyj emptyMessage) {
        this.zzC();
        zzyl.zze(((zzyl)this.zza), emptyMessage);
        return this;
    }

    public final zzyk zzb(zzang authToken) {
        this.zzC();
        zzyl.zzg(((zzyl)this.zza), authToken);
        return this;
    }
}
