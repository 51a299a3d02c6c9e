package com.google.android.gms.internal.amapi;

/** The runtime's generated-builder base: it sets fields on a mutable instance and hands it out on zzy. */
public abstract class zzajl implements zzakx {
    private final zzajq defaultInstance;
    protected zzajq zza;
    private boolean built;

    protected zzajl(zzajq defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.zza = (zzajq) defaultInstance.zzf(4, null, null);
    }

    /** Before a change: a message already handed out is copied, so it stays as it was. */
    protected final void zzC() {
        if (built) {
            zza = zza.copyFields();
            built = false;
        }
    }

    /** The built message. */
    public final zzajq zzy() {
        built = true;
        return zza;
    }
}
