package com.google.android.gms.internal.amapi

import android.content.ComponentName
import com.google.android.managementapi.dpcmigration.model.DpcMigrationRequest

/**
 * Lambda: calls the parent class's suspend method
 */
public class zzro(
  public val zzb: zzrq,
  public val zzc: ComponentName,
  public val zzd: ComponentName,
  public val zze: DpcMigrationRequest,
) {
  suspend operator fun invoke() = zzb.migrateDeviceManagementToAndroidManagementApiAwait(
    zzc, zzd, zze)
}
