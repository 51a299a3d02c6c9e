package com.google.android.gms.internal.amapi

/**
 * Lambda: calls the parent class's suspend method
 */
public class zzrm(
  public val zzb: zzrq,
) {
  suspend operator fun invoke() = zzb.listMigrationAttemptsAwait()
}
