package com.google.android.gms.internal.amapi;

import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multimap;

import java.util.Iterator;

public abstract class zzahl {
    public abstract zzahl zza(final ImmutableSet rules);

    public abstract zzahm zzb();

    public final zzahm zzc() {
        final zzahm buildInternal = this.zzb();
        final Multimap create = ArrayListMultimap.create();
        final Iterator iterator = buildInternal.zza().iterator();
        while (iterator.hasNext()) {
            final zzahk rule = (zzahk)iterator.next();
            final String name = rule.zzc();
            rule.zzb();
            // each name may appear only once
            Preconditions.checkState(!create.containsEntry(name, null));
            final String name2 = rule.zzc();
            rule.zzb();
            create.put(name2, null);
        }
        return buildInternal;
    }
}
