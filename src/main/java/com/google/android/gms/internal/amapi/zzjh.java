package com.google.android.gms.internal.amapi;

public final class zzjh extends zzajl implements zzakx {
    public zzjh() {
        super(null);
        throw null;
    }

    public zzjh(zzjt item) {
        super(zzjs.zzh());
    }

    public final zzjh zza(zzjj item) {
        zzC();
        zzjs.zzj((zzjs) this.zza, item);
        return this;
    }

    public final zzjh zzb(zzang migrationRequestContext) {
        zzC();
        zzjs.zzk((zzjs) this.zza, migrationRequestContext);
        return this;
    }

    public final zzjh zzc(zzjk referenceProtoBuilder) {
        zzC();
        zzjs.zzl((zzjs) this.zza, (zzjl) referenceProtoBuilder.zzy());
        return this;
    }

    public final zzjh zzd(zzjm keyProtoBuilder) {
        zzC();
        zzjs.zzm((zzjs) this.zza, (zzjn) keyProtoBuilder.zzy());
        return this;
    }

    public final zzjh zze(zzjo paramsProtoBuilder) {
        zzC();
        zzjs.zzn((zzjs) this.zza, (zzjp) paramsProtoBuilder.zzy());
        return this;
    }

    public final zzjh zzf(zzjq formatProtoBuilder) {
        zzC();
        zzjs.zzo((zzjs) this.zza, (zzjr) formatProtoBuilder.zzy());
        return this;
    }
}
