@file:JvmName("zzrw")

package com.google.android.gms.internal.amapi

import android.content.ComponentName
import com.google.android.managementapi.dpcmigration.model.DpcMigrationAttempt
import com.google.android.managementapi.dpcmigration.model.DpcMigrationRequest
import java.time.Instant

fun zzb(
  request: DpcMigrationRequest,
  target: ComponentName,
  header: ComponentName,
  setting: zzang,
): zzto {
  return zzto.zza().apply {
    zzd(request.migrationToken)
    zza(
      request.configuredWifiNetworks.map { configuredWifiNetwork ->
        zzuk.zzb().zza().apply {
          zzb(configuredWifiNetwork.networkId.toInt())
          zzc(configuredWifiNetwork.ssid)
        }.zza()
      },
    )
    // The file facades' top-level functions (zzrw, zzsc, zzss, zzamt, zzkq) are called by their package name: Kotlin can't name a file facade.
    zze(com.google.android.gms.internal.amapi.zzb(target))
    zzb(com.google.android.gms.internal.amapi.zzb(header))
    zzc(setting)
  }.zzy() as zzto
}

fun zzc(response: zztm): List<DpcMigrationAttempt> {
  return (response.zzc() as List<zzsz>).map { zza(zza(it)) }
}

fun zza(attempt: zzsg): DpcMigrationAttempt {
  return DpcMigrationAttempt.builder()
    .setName(attempt.zze())
    .setCreateTime(attempt.zzd().run { Instant.ofEpochSecond(zzd(), zzc().toLong()) })
    .setState(
      // Maps the wire state's ordinal to the public attempt state.
      when (attempt.zzb().ordinal) {
        1 -> DpcMigrationAttempt.State.PREPARING_FOR_MIGRATION
        2 -> DpcMigrationAttempt.State.RECEIVED_SERVER_RESPONSE
        3 -> DpcMigrationAttempt.State.MIGRATING
        4 -> DpcMigrationAttempt.State.MIGRATED
        5 -> DpcMigrationAttempt.State.MIGRATION_TIMED_OUT
        6 -> DpcMigrationAttempt.State.MIGRATION_TOKEN_EXPIRED
        7 -> DpcMigrationAttempt.State.POLICY_NOT_FOUND
        8 -> DpcMigrationAttempt.State.SERVER_ERROR
        9 -> DpcMigrationAttempt.State.NETWORK_ERROR
        10 -> DpcMigrationAttempt.State.UNKNOWN_ERROR
        11 -> DpcMigrationAttempt.State.CONFIGURED_NETWORK_REMOVAL_ERROR
        12 -> DpcMigrationAttempt.State.MIGRATION_FEATURE_NOT_ENABLED
        else -> DpcMigrationAttempt.State.STATE_UNSPECIFIED
      },
    )
    .build()
}
