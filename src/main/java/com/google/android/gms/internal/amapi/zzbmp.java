package com.google.android.gms.internal.amapi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public final class zzbmp extends zzbml {
    public final AtomicInteger zzi = new AtomicInteger(new Random().nextInt());
    public zzara zzj = new zzaqs(zzaqv.zzc());

    public zzbmp(zzaqt helper) {
        super(helper);
    }

    private final zzara zzl(Collection children) {
        ArrayList active = new ArrayList();
        Iterator it = children.iterator();
        while (it.hasNext()) {
            active.add(((zzbmj) it.next()).zzc());
        }
        return new zzbmo(active, this.zzi);
    }

    private final void zzm(zzaon state, zzara picker) {
        if (state != this.zzh || !picker.equals(this.zzj)) {
            zzf().zze(state, picker);
            this.zzh = state;
            this.zzj = picker;
        }
    }

    @Override
    public final zzbmj zzg(Object obj) {
        return (zzbmn) new zzbmn(this, obj, this.zzg);
    }

    @Override
    public final void zzk() {
        List active = zzi();
        if (active.isEmpty()) {
            for (zzbmj child : (Collection<zzbmj>) zzh()) {
                zzaon state = child.zzb();
                if (state == zzaon.zza || state == zzaon.zzd) {
                    zzm(zzaon.zza, new zzaqs(zzaqv.zzc()));
                    return;
                }
            }
            zzm(zzaon.zzc, zzl(zzh()));
            return;
        }
        zzm(zzaon.zzb, zzl(active));
    }
}
