@file:JvmName("zzus")

package com.google.android.gms.internal.amapi

import com.google.android.managementapi.common.model.Role

/** Returns whether any of the roles has a role type contained in [zzve.zzg]. */
fun List<Role>.zza(): Boolean {
  val roleTypes = this.map { it.roleType }
  if (roleTypes.isEmpty()) {
    return false
  }
  for (role in roleTypes) {
    if (role in zzve.zzg()) {
      return true
    }
  }
  return false
}
