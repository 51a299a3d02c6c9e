package com.google.android.gms.internal.amapi;

/**
 * A migration request message: a request context and one of details (2), a reference (4), a format (5), a key (6)
 * or params (7), as zzgk reads it; zzv() is the number of the one that is set. zzjh is its builder.
 */
public final class zzjs extends zzajq implements zzakx {
    public static final zzjs zzb;
    public int zzf;
    public Object zzg;
    public zzang zzh;

    static {
        zzjs instance = new zzjs();
        zzb = instance;
        zzajq.zzaC(zzjs.class, instance);
    }

    public static zzjh zza() {
        return (zzjh) zzb.zzan();
    }

    public static zzjs zzh() {
        return zzb;
    }

    public static zzjs zzi() {
        return zzb;
    }

    public static void zzj(zzjs message, zzjj value) {
        value.getClass();
        message.zzg = value;
        message.zzf = 2;
    }

    public static void zzk(zzjs message, zzang value) {
        value.getClass();
        message.zzh = value;
    }

    public static void zzl(zzjs message, zzjl value) {
        value.getClass();
        message.zzg = value;
        message.zzf = 4;
    }

    public static void zzm(zzjs message, zzjn value) {
        value.getClass();
        message.zzg = value;
        message.zzf = 6;
    }

    public static void zzn(zzjs message, zzjp value) {
        value.getClass();
        message.zzg = value;
        message.zzf = 7;
    }

    public static void zzo(zzjs message, zzjr value) {
        value.getClass();
        message.zzg = value;
        message.zzf = 5;
    }

    public final zzjj zzb() {
        return this.zzf == 2 ? (zzjj) this.zzg : zzjj.zzc();
    }

    public final zzjl zzc() {
        return this.zzf == 4 ? (zzjl) this.zzg : zzjl.zzc();
    }

    public final zzjn zzd() {
        return this.zzf == 6 ? (zzjn) this.zzg : zzjn.zzc();
    }

    public final zzjp zze() {
        return this.zzf == 7 ? (zzjp) this.zzg : zzjp.zzc();
    }

    public final zzjr zzg() {
        return this.zzf == 5 ? (zzjr) this.zzg : zzjr.zzc();
    }

    public final boolean zzp() {
        return this.zzf == 2;
    }

    public final boolean zzq() {
        return this.zzh != null;
    }

    public final boolean zzr() {
        return this.zzf == 4;
    }

    public final boolean zzs() {
        return this.zzf == 6;
    }

    public final boolean zzt() {
        return this.zzf == 7;
    }

    public final boolean zzu() {
        return this.zzf == 5;
    }

    public final int zzv() {
        return this.zzf;
    }

    @Override
    public final Object zzf(int operation, Object arg, Object extra) {
        return answer(zzb, operation, zzjs::new, () -> new zzjh((zzjt) null));
    }
}
