package com.google.android.gms.internal.amapi

import com.google.android.managementapi.dpcmigration.model.GetDpcMigrationAttemptRequest

/**
 * Lambda: calls the parent class's suspend method
 */
public class zzrk(
  public val zzb: zzrq,
  public val zzc: GetDpcMigrationAttemptRequest,
) {
  suspend operator fun invoke() = zzb.getMigrationAttemptAwait(zzc)
}
