package com.google.android.gms.internal.amapi;

import javax.annotation.Nullable;

import app.integrity.IntSource;
import app.integrity.OffsetDecoder;
import app.integrity.RegisterBank;
import app.integrity.SeedDecoder;
import app.integrity.SeedKeyProviderB;
import app.integrity.TextDecoder;

public final class zzagz extends zzahk {
    public final String zza;
    @Nullable
    public final zzahj zzb;

    public zzagz(String zza, zzary extra, zzahj zzb, zzagy placeholder) {
        this.zza = zza;
        this.zzb = zzb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof zzahk) {
            zzahk other = (zzahk) obj;
            if (zza.equals(other.zzc())) {
                other.zzb();
                zzahj zzb = this.zzb;
                if (zzb == null ? other.zza() == null : zzb.equals(other.zza())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = zza.hashCode() ^ 0xf4243;
        zzahj zzb = this.zzb;
        return (zzb == null ? 0 : zzb.hashCode()) ^ hash * -721379959;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(zzb);
        return OffsetDecoder.decode("",
                (short) (RegisterBank.getHashSeed() ^ 0xffffa426), (short) (RegisterBank.getHashSeed() ^ 0xffffcbd8)) + zza
                + TextDecoder.decodeText("", (short) (SeedKeyProviderB.next() ^ 0x440d),
                (short) (SeedKeyProviderB.next() ^ 0x1a39)) + valueOf
                + SeedDecoder.decodeWith("", (short) (IntSource.next() ^ 0x7598), (short) (IntSource.next() ^ 0x1c83));
    }

    @Override
    @Nullable
    public final zzahj zza() {
        return zzb;
    }

    @Override
    @Nullable
    public final zzary zzb() {
        return null;
    }

    @Override
    public final String zzc() {
        return zza;
    }
}
