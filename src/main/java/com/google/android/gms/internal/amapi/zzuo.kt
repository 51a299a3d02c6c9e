package com.google.android.gms.internal.amapi

import android.content.Context
import com.google.android.managementapi.environment.EnvironmentListener
import com.google.android.managementapi.environment.model.EnvironmentEvent
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import decoder.SeedSource
import app.integrity.StringCursor
import decoder.StringDecoder

/**
 * Handles environment events by sending them to the given listener.
 *
 * @param zzb the listener to send the [EnvironmentEvent]s to
 * @param zzc reports the state of the event handling
 */
class zzuo(
    context: Context,
    @JvmField val zzb: EnvironmentListener,
    @JvmField val zzc: zzabt,
) : zzxx() {

  companion object {
    @JvmField
    val zza: zzabs =
        zzabr.zza(StringDecoder.decode("", (KeySource.value() xor 0x4015).toShort()))
  }

  private fun zzc(eventState: zzun, authToken: zzang) {
    val PolicyState = zzbqe.zzc()
    PolicyState.zza(zzbqv.zzb)
    when (eventState) {
      zzun.zza -> PolicyState.zzc(zzbpz.zzc().zzy() as zzbpz)
      zzun.zzb -> PolicyState.zzd(zzbqb.zzc().zzy() as zzbqb)
      zzun.zzc -> {
        val item = zzbpx.zzc()
        item.zza(zzbqd.zzb)
        PolicyState.zzb(item.zzy() as zzbpx)
      }
    }
    zzc.zzg(PolicyState.zzy() as zzbqe, authToken)
  }

  override suspend fun zza(request: zzyl): zzyn {
    try {
      zzc(zzun.zza, request.zzd())
      if (request.zzh()) {
        val builder = EnvironmentEvent.builder()
        builder.setAndroidDevicePolicyInstallConsentAccepted(
            EnvironmentEvent.AndroidDevicePolicyInstallConsentAccepted.getDefaultInstance())
        val event = builder.build()
        zzb.onEnvironmentEvent(event)
        // Decodes the message to log.
        val key = (IntSource.value() xor 0xfffff12e.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val c = cursor.next()
          val charDecoder = CharDecoder.of(c)
          codes[i] = charDecoder.fromCode(key + key + key + i + charDecoder.toCode(c))
          i++
        }
        zza.zzb(String(codes, 0, i))
      } else {
        // Decodes the message to log.
        val key = (IntSource.value() xor 0xffff85bf.toInt()).toShort()
        val step = (IntSource.value() xor 0xffff9a52.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
          val c = cursor.next()
          val charDecoder = CharDecoder.of(c)
          codes[i] = charDecoder.fromCode(charDecoder.toCode(c) - (i * step xor key.toInt()))
          i++
        }
        zza.zzd(String(codes, 0, i))
      }
      zzc(zzun.zzb, request.zzd())
    } catch (e: Exception) {
      // Decodes the message to log.
      val key = (SeedSource.value() xor 0x11b4).toShort()
      val step = (SeedSource.value() xor 0x45a3).toShort()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val c = cursor.next()
        val charDecoder = CharDecoder.of(c)
        codes[i] = charDecoder.fromCode((i * step xor key.toInt()) + charDecoder.toCode(c))
        i++
      }
      zza.zze(String(codes, 0, i), e)
      zzc(zzun.zzc, request.zzd())
    }
    return zzyn.zzb()
  }
}
