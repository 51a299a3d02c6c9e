package com.google.android.gms.internal.amapi;

import java.util.Collections;
import java.util.List;

public final class zztn extends zzajl implements zzakx {
    public final zztn zza(Iterable values) {
        this.zzC();
        zzto.zze((zzto) this.zza, values);
        return this;
    }

    public final zztn zzb(zzkx value) {
        this.zzC();
        zzto.zzg((zzto) this.zza, value);
        return this;
    }

    public final zztn zzc(zzang value) {
        this.zzC();
        zzto.zzh((zzto) this.zza, value);
        return this;
    }

    public final zztn zzd(String value) {
        this.zzC();
        zzto.zzi((zzto) this.zza, value);
        return this;
    }

    public final zztn zze(zzkx value) {
        this.zzC();
        zzto.zzj((zzto) this.zza, value);
        return this;
    }

    public zztn() {
        super(null);
        throw null;
    }

    public zztn(zzul marker) {
        super(zzto.zzb());
    }

    public final List zzf() {
        return Collections.unmodifiableList(((zzto) this.zza).zzd());
    }
}
