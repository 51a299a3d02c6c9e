package com.google.android.gms.internal.amapi

import android.content.Context
import com.google.android.managementapi.commands.CommandListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class zzgb(
    context: Context,
    private val zza: CommandListener,
    dispatcher: CoroutineDispatcher,
) : zzih() {
  private val zzb = CoroutineScope(dispatcher)

  override fun zzc(request: zzjc, responder: zzbmg) {
    zzb.launch { zza.onCommandReceived(zzgc.zza(request), responder) }
  }
}
