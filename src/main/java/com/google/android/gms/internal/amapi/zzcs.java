package com.google.android.gms.internal.amapi;

public final class zzcs extends zzajl implements zzakx {
    public zzcs() {
        super(null);
        throw null;
    }

    public zzcs(zzcv marker) {
        super(zzct.zzb());
    }
}
