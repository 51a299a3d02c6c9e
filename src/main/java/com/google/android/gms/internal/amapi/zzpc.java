package com.google.android.gms.internal.amapi;

public final class zzpc extends zzajl implements zzakx {
    public zzpc(zzpk ignored) {
        super(zzpd.zzg());
    }

    // Not meant to be called; always throws.
    public zzpc() {
        super(null);
        throw null;
    }

    public final zzpc zza(int value) {
        zzC();
        zzpd.zzi((zzpd) zza, value);
        return this;
    }

    public final zzpc zzb(int value) {
        zzC();
        zzpd.zzj((zzpd) zza, value);
        return this;
    }

    public final zzpc zzc(int value) {
        zzC();
        zzpd.zzk((zzpd) zza, value);
        return this;
    }

    public final zzpc zzd(int value) {
        zzC();
        zzpd.zzl((zzpd) zza, value);
        return this;
    }
}
