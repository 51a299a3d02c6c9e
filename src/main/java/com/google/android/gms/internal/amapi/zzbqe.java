package com.google.android.gms.internal.amapi;

/** The updated-environment event message: its API layer and one of an item, a token or a nonce; zzbpv is its builder. */
public final class zzbqe extends zzajq implements zzakx {
    public static final zzbqe zzb;
    public int zzf;
    public zzbpx zzg;
    public zzbpz zzh;
    public zzbqb zzi;

    static {
        zzbqe instance = new zzbqe();
        zzb = instance;
        zzajq.zzaC(zzbqe.class, instance);
    }

    public static zzbpv zzc() {
        return (zzbpv) zzb.zzan();
    }

    public static zzbqe zzd() {
        return zzb;
    }

    public static void zze(zzbqe message, zzbqv apiLayer) {
        message.zzf = apiLayer.zza();
    }

    public static void zzg(zzbqe message, zzbpx item) {
        item.getClass();
        message.zzg = item;
    }

    public static void zzh(zzbqe message, zzbpz token) {
        token.getClass();
        message.zzh = token;
    }

    public static void zzi(zzbqe message, zzbqb nonce) {
        nonce.getClass();
        message.zzi = nonce;
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        return answer(zzb, operation, zzbqe::new, () -> new zzbpv(null));
    }
}
