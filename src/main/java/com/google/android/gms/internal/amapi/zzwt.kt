package com.google.android.gms.internal.amapi

import com.google.android.managementapi.common.model.Role

/** Whether the roles ask for the DPC's environment client ([zzxf]). */
object zzwt {
    @JvmStatic
    fun zza(roles: List<Role>): Boolean {
        val roleTypes = roles.map { it.roleType }
        if (roleTypes.isEmpty()) return false
        for (roleType in roleTypes) {
            if (zzxf.zzg().contains(roleType)) return true
        }
        return false
    }
}
