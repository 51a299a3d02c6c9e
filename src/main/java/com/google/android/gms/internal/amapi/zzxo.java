package com.google.android.gms.internal.amapi;

import com.google.android.managementapi.common.model.Role;
import com.google.common.collect.ImmutableList;

public final class zzxo {

    public static ImmutableList zza(ImmutableList roles) {
        ImmutableList.Builder convertedList = new ImmutableList.Builder();
        int size = roles.size();
        for (int i = 0; i < size; i++) {
            Object role = roles.get(i);
            Role r = (Role) role;
            zzkm builder = zzko.zza();

            Role.RoleType roleType = r.getRoleType();
            Role.RoleType unspecified = Role.RoleType.ROLE_TYPE_UNSPECIFIED;

            zzkn result;
            switch (roleType.ordinal()) {
                case 1:
                    result = zzkn.zzb;
                    break;
                case 2:
                    result = zzkn.zzc;
                    break;
                case 3:
                    result = zzkn.zzd;
                    break;
                case 4:
                    result = zzkn.zze;
                    break;
                case 5:
                    result = zzkn.zzf;
                    break;
                default:
                    result = zzkn.zza;
                    break;
            }

            builder.zza(result);
            zzko holder = (zzko) builder.zzy();
            convertedList.add(holder);
        }
        return convertedList.build();
    }
}
