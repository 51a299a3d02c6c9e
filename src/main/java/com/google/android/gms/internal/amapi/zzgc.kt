package com.google.android.gms.internal.amapi

import com.google.android.managementapi.commands.model.Command
import com.google.android.managementapi.commands.model.Command.ClearAppsDataStatus.PerAppStatus.ClearStatus
import com.google.common.collect.ImmutableMap

object zzgc {
  @JvmStatic
  fun zza(commandProto: zzjc): Command {
    val converted = zzgr.reverse().convert(commandProto)!! as zzho

    val builder = Command.builder()
    builder.setCommandId(converted.zzl())
    builder.setCreateTime(zzgf.zza(converted.zzk()))
    builder.setCompleteTime(zzgf.zza(converted.zzj()))
    builder.setState(
        // Mapped by the ordinal of the proto state
        when (converted.zzh().ordinal) {
          1 -> Command.State.GENERIC_ERROR
          2 -> Command.State.PENDING
          3 -> Command.State.COMPLETE
          else -> Command.State.UNSPECIFIED
        }
    )

    // Status case as an int: 0 marks a missing case, 1 the clear-apps-data status
    when (converted.zzC()) {
      0 -> throw NullPointerException()
      1 -> {
        val clearAppsData = converted.zzb()

        val status = Command.ClearAppsDataStatus.builder()
        @Suppress("UNCHECKED_CAST")
        val statusMap = clearAppsData.zze() as Map<String, zzha>
        val statusMapBuilder =
            ImmutableMap.Builder<String, Command.ClearAppsDataStatus.PerAppStatus>()
        for (key in statusMap.keys) {
          val perApp = statusMap[key] ?: continue
          val statusBuilder = Command.ClearAppsDataStatus.PerAppStatus.builder()
          statusBuilder.setClearStatus(
              when (perApp.zzb().ordinal) {
                1 -> ClearStatus.SUCCESS
                2 -> ClearStatus.APP_NOT_FOUND
                3 -> ClearStatus.APP_PROTECTED
                4 -> ClearStatus.API_LEVEL
                else -> ClearStatus.UNSPECIFIED
              }
          )
          statusMapBuilder.put(key, statusBuilder.build())
        }
        status.a(statusMapBuilder.buildOrThrow())

        builder.setClearAppsDataStatus(status.build())
      }
      else -> builder.clearStatus()
    }
    return builder.build()!!
  }
}
