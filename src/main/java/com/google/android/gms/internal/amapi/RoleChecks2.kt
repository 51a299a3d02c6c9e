package com.google.android.gms.internal.amapi

import com.google.android.managementapi.common.model.Role

fun hasAnyRole(roles: List<Role>): Boolean {
    val updatedRoles = roles.map { it.roleType }
    if (updatedRoles.isEmpty()) return false
    for (roleType in updatedRoles) {
        if (zzxf.zzg().contains(roleType)) return true
    }

    return false
}
