package com.google.android.gms.internal.amapi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A service's description: its name and its methods. */
public final class zzatp {
    private final String name;
    private final List<zzary> methods;

    zzatp(String name, List<zzary> methods) {
        if (name == null) throw new NullPointerException("name");
        this.name = name;
        this.methods = Collections.unmodifiableList(new ArrayList<>(methods));
    }

    /** A builder of the named service's description. */
    public static zzatn zza(String name) {
        return new zzatn(name);
    }
}
