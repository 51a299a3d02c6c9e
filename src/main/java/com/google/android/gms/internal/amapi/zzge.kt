package com.google.android.gms.internal.amapi

import com.google.android.managementapi.commands.model.IssueCommandRequest
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.guava.await

internal class zzge(
    private val zza: zzil,
    private val zzb: IssueCommandRequest,
    private val zzc: zzang,
) : zzfz {

  override suspend fun zza(): Any {
    val requestBuilder = zzid.zza()
    val params = zzb.getParams()

    // Ordinal 1 is the clear-apps-data kind
    if (params.getKind().ordinal == 1) {
      val details = params.clearAppsData()
      val packages = zzht.zza()
      packages.zza(ImmutableList.copyOf(details.getPackageNames()))
      requestBuilder.zza(packages.zzy() as zzht)
    }

    val commandProto = requestBuilder.zzy()!! as zzid
    val converted = zzgt.zza.convert(commandProto)!!
    val protoBuilder = (converted as zzjs).zzao() as zzjh

    zzc?.let { protoBuilder.zzb(it) }

    val request = protoBuilder.zzy() as zzjs

    return zzblx.zza(zza.zzj().zza(zzin.zzc(), zza.zzi()), request).await()
  }
}
