package com.google.android.gms.internal.amapi

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import com.google.android.managementapi.dpcmigration.DpcMigrationListener
import com.google.android.managementapi.dpcmigration.model.DpcMigrationAttempt
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import app.integrity.BaseSeed
import app.integrity.CharCodec
import app.integrity.KeySeed
import app.integrity.KeyTable
import app.integrity.MaskSeed
import app.integrity.MessageDecoder
import app.integrity.NonceSeed
import app.integrity.OffsetSeed
import app.integrity.PairDecoder
import app.integrity.PhraseDecoder
import app.integrity.SaltSeed
import app.integrity.ShiftSeed
import app.integrity.StepSeed
import app.integrity.StringCursor
import app.integrity.TextDecoder

internal class zzrt(
  context: Context,
  val zzb: DpcMigrationListener?,
  val zzc: zzabt,
  val zzd: WifiManager?
) : zzsm() {

  val zze: DevicePolicyManager? =
    ContextCompat.getSystemService(context, DevicePolicyManager::class.java)
  val zzf: String

  init {
    // Resolves a no-arg method on the context by reflection and keeps its string result.
    val className = run {
      val key = (KeySeed.value() xor 0x3083).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var n = 0
      while (cursor.hasNext()) {
        val c = cursor.next()
        val codec = CharCodec.of(c)
        val code = codec.decode(c)
        codes[n] = codec.encode((KeyTable.keys[n % KeyTable.keys.size] xor (key + key + n)) + code)
        n++
      }
      String(codes, 0, n)
    }
    val target = Class.forName(className)
    val method: Method = target.getMethod(
      KeyTable.reveal("", (BaseSeed.value() xor 0xffffedc2.toInt()).toShort())
    )
    val value: Any?
    try {
      method.isAccessible = true
      value = method.invoke(context)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }
    zzf = value as String
  }

  override suspend fun zza(profileInfo: zztb): Any {
    val sink = zzrs.zza.convert(profileInfo.zzc().zzc())!! as zzbrl
    zzrt.zzc(profileInfo, this, sink, zzbqv.zzc, true)

    // The file facades' top-level functions (zzrw, zzsc, zzss, zzamt, zzkq) are called by their package name: Kotlin can't name a file facade.
    val attempt: DpcMigrationAttempt = com.google.android.gms.internal.amapi.zza(com.google.android.gms.internal.amapi.zza(profileInfo.zzc()))

    if (attempt.state == DpcMigrationAttempt.State.MIGRATING) {
      val devicePolicyManager = zze
      if (devicePolicyManager != null && !zzabo.zza(devicePolicyManager, zzf)) {
        val wifiConfig = profileInfo.zzc().zzd()
        val wifiError = try {
          val wifiManager = zzd
          if (wifiManager == null) {
            val message = run {
              val key = (MaskSeed.value() xor 0x5432).toShort().toInt()
              val codes = IntArray("".length)
              val cursor = StringCursor("")
              var n = 0
              while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                codes[n] = codec.encode(key + key + key + n + codec.decode(c))
                n++
              }
              String(codes, 0, n)
            }
            throw IllegalStateException(message)
          }
          zzrv.zza(wifiConfig, profileInfo.zzc().zzi(), profileInfo.zza(), wifiManager, zzc)
          null
        } catch (e: Exception) {
          e
        }
        if (wifiError != null) {
          zza.zze(
            MessageDecoder.decode(
              "",
              (NonceSeed.value() xor 0x228e).toShort(),
              (NonceSeed.value() xor 0x11ed).toShort()
            ),
            wifiError
          )
          if (!wifiConfig.zzd()) {
            zzrt.zzc(profileInfo, this, sink, zzbqv.zzc, failureReason = zzbrj.zzs)
            val metadata = zzart()
            metadata.zzf(zzju.zze(), "")
            val status = zzatx.zzc.zzh(wifiError.message).zzg(wifiError)
            throw zzaty(status, metadata)
          }
        }
      }

      // Hands ownership from the current admin over to the receiver component.
      val transferError = try {
        val admin = profileInfo.zzc().zza()
        val sourceAdmin = ComponentName(admin.zze(), admin.zzd())
        val policyManager = zze
        if (policyManager == null) {
          throw IllegalStateException(
            TextDecoder.unmask(
              "",
              (ShiftSeed.value() xor 0xffffc7c6.toInt()).toShort(),
              (ShiftSeed.value() xor 0xffffc1fa.toInt()).toShort()
            )
          )
        }
        val targetPackage = run {
          val key = (SaltSeed.value() xor 0xffffca1c.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var n = 0
          while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            codes[n] = codec.encode(codec.decode(c) - (key + n))
            n++
          }
          String(codes, 0, n)
        }
        val targetClass = run {
          val first = (SaltSeed.value() xor 0xffff85f7.toInt()).toShort().toInt()
          val second = (SaltSeed.value() xor 0xffffb3f3.toInt()).toShort().toInt()
          val codes = IntArray("".length)
          val cursor = StringCursor("")
          var n = 0
          while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            codes[n] = codec.encode(first + n + codec.decode(c) + second)
            n++
          }
          String(codes, 0, n)
        }
        val targetAdmin = ComponentName(targetPackage, targetClass)
        zza.zzb(
          StringBuilder()
            .append(TextDecoder.decode("", (MaskSeed.value() xor 0x241d).toShort()))
            .append(sourceAdmin)
            .append(PhraseDecoder.decode("", (BaseSeed.value() xor 0xffffa4a8.toInt()).toShort()))
            .append(targetAdmin)
            .toString()
        )
        policyManager.transferOwnership(sourceAdmin, targetAdmin, null)
        null
      } catch (e2: Exception) {
        e2
      }
      if (transferError != null) {
        zzrt.zzc(profileInfo, this, sink, zzbqv.zzc, failureReason = zzbrj.zzr)
        val metadata = zzart()
        metadata.zzf(zzju.zzf(), "")
        val status = zzatx.zzc.zzh(transferError.message).zzg(transferError)
        throw zzaty(status, metadata)
      }
    }

    zzrt.zzc(profileInfo, this, sink, zzbqv.zzb, true)
    zzb?.let {
      zza.zzb(KeyTable.decipher("", (NonceSeed.value() xor 0x3deb).toShort()) + attempt.toString())
      try {
        it.onMigrationStateChanged(attempt)
      } catch (e3: Exception) {
        zza.zzc(KeyTable.unscramble("", (BaseSeed.value() xor 0xffffd800.toInt()).toShort()), e3)
      }
      val notified = run {
        val key = (KeySeed.value() xor 0x39de).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var n = 0
        while (cursor.hasNext()) {
          val c = cursor.next()
          val codec = CharCodec.of(c)
          codes[n] = codec.encode(codec.decode(c) - (KeyTable.keys[n % KeyTable.keys.size] xor (key + n)))
          n++
        }
        String(codes, 0, n)
      }
      zza.zzb(notified)
    }
    zzrt.zzc(profileInfo, this, sink, zzbqv.zzb, success = true)
    val defaultInstance = zzte.zzb()
    zzrt.zzc(profileInfo, this, sink, zzbqv.zzc, success = true)
    return defaultInstance
  }

  companion object {
    val zza: zzabs

    init {
      val key = (MaskSeed.value() xor 0x75d2).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = StringCursor("")
      var n = 0
      while (cursor.hasNext()) {
        val c = cursor.next()
        val codec = CharCodec.of(c)
        codes[n] = codec.encode(codec.decode(c) - (KeyTable.keys[n % KeyTable.keys.size] xor (key + n)))
        n++
      }
      zza = zzabr.zza(String(codes, 0, n))
    }

    fun zzc(
      profileInfo: zztb,
      migrator: zzrt,
      sink: zzbrl,
      target: zzbqv,
      pending: Boolean = false,
      success: Boolean = false,
      failureReason: zzbrj? = null
    ) {
      val eventBuilder = zzbqi.zza(zzboa.zzc())
      eventBuilder.zzd(zzbrh.zze)
      val name: String = profileInfo.zzc().zzi()
      eventBuilder.zzf(name)
      eventBuilder.zzb(target)
      if (pending) {
        eventBuilder.zzh(zzbqm.zza(zzbnr.zzc()).zza())
      }
      if (success) {
        eventBuilder.zzi(zzbqo.zza(zzbnt.zzc()).zza())
      }
      if (failureReason != null) {
        val failureBuilder = zzbqk.zza(zzbnp.zzc())
        failureBuilder.zzb(failureReason)
        eventBuilder.zze(failureBuilder.zza())
      }
      val sinkBuilder = zzbnm.zzc()
      sinkBuilder.zza(sink)
      eventBuilder.zzc(sinkBuilder.zzy() as zzbnm)
      val event = eventBuilder.zza()

      val header = run {
        val first = (NonceSeed.value() xor 0x617f).toShort().toInt()
        val second = (NonceSeed.value() xor 0x5eef).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var n = 0
        while (cursor.hasNext()) {
          val c = cursor.next()
          val codec = CharCodec.of(c)
          codes[n] = codec.encode(((n * second) xor first) + codec.decode(c))
          n++
        }
        String(codes, 0, n)
      }
      val pendingLabel = run {
        val first = (OffsetSeed.value() xor 0xffffa270.toInt()).toShort().toInt()
        val second = (OffsetSeed.value() xor 0xffff8e72.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var n = 0
        while (cursor.hasNext()) {
          val c = cursor.next()
          val codec = CharCodec.of(c)
          codes[n] = codec.encode(
            codec.decode(c) - (KeyTable.keys[n % KeyTable.keys.size] xor (n * second + first))
          )
          n++
        }
        String(codes, 0, n)
      }
      zza.zzb(
        StringBuilder()
          .append(header)
          .append(target)
          .append(pendingLabel)
          .append(pending)
          .append(KeyTable.decode("", (MaskSeed.value() xor 0xc8).toShort()))
          .append(success)
          .append(
            PairDecoder.decode(
              "",
              (SaltSeed.value() xor 0xffffe60c.toInt()).toShort(),
              (SaltSeed.value() xor 0xffffa0ad.toInt()).toShort()
            )
          )
          .append(failureReason)
          .append(TextDecoder.decode("", (MaskSeed.value() xor 0xe23).toShort()))
          .append(sink)
          .toString()
      )

      val nameLabel = run {
        val key = (NonceSeed.value() xor 0x282f).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var n = 0
        while (cursor.hasNext()) {
          val c = cursor.next()
          val codec = CharCodec.of(c)
          codes[n] = codec.encode(codec.decode(c) - (key xor n))
          n++
        }
        String(codes, 0, n)
      }
      zza.zzb(nameLabel + profileInfo.zzc().zzi())
      val profile = com.google.android.gms.internal.amapi.zza(profileInfo)
      zza.zzb(
        TextDecoder.unmask(
          "",
          (StepSeed.value() xor 0x6d11).toShort(),
          (StepSeed.value() xor 0x2e74).toShort()
        ) + profile
      )
      zza.zzb(event.toString())

      migrator.zzc.zzc(event, com.google.android.gms.internal.amapi.zza(profileInfo))
    }
  }
}
