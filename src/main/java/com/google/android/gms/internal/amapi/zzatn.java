package com.google.android.gms.internal.amapi;

import java.util.ArrayList;
import java.util.List;

/** Builds a zzatp. */
public final class zzatn {
    private final String name;
    private final List<zzary> methods = new ArrayList<>();

    zzatn(String name) {
        this.name = name;
    }

    /** Adds a method. */
    public final zzatn zzb(zzary method) {
        if (method == null) throw new NullPointerException("method");
        methods.add(method);
        return this;
    }

    public final zzatp zzc() {
        return new zzatp(name, methods);
    }
}
