package com.google.android.gms.internal.amapi;

public final class zzxr extends zzajl implements zzakx {
    public zzxr(zzxt marker) {
        super(zzxs.zzb());
    }

    // Not meant to be called; always throws.
    public zzxr() {
        super(null);
        throw null;
    }

    public final zzxr zza(Iterable iterable) {
        this.zzC();
        zzxs.zzd(((zzxs)this.zza), iterable);
        return this;
    }

    public final zzxr zzb(zzko entryMessage) {
        this.zzC();
        zzxs.zze(((zzxs)this.zza), entryMessage);
        return this;
    }

    public final zzxr zzc(zzap byteBuffer) {
        this.zzC();
        zzxs.zzg(((zzxs)this.zza), byteBuffer);
        return this;
    }
}
