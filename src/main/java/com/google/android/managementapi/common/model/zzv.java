package com.google.android.managementapi.common.model;

import java.util.Objects;

/** Builds a {@link zzy} that holds a single typed value. */
public abstract class zzv {

    public abstract zzv a(zzx value);

    /** Marks the value as absent. */
    public final zzv zzc() {
        a(g.a);
        return this;
    }

    public final zzv zzd(Boolean value) {
        a(new a(Objects.requireNonNull(value)));
        return this;
    }

    public final zzv zze(zzu value) {
        a(new b(Objects.requireNonNull(value)));
        return this;
    }

    public final zzv zzf(Double value) {
        a(new c(Objects.requireNonNull(value)));
        return this;
    }

    public final zzv zzg(Float value) {
        a(new d(Objects.requireNonNull(value)));
        return this;
    }

    public final zzv zzh(Integer integer) {
        a(new e(Objects.requireNonNull(integer)));
        return this;
    }

    public final zzv zzi(Long l) {
        a(new f(Objects.requireNonNull(l)));
        return this;
    }

    public final zzv zzj(String s) {
        a(new h(Objects.requireNonNull(s)));
        return this;
    }

    public abstract zzy zzb();
}
