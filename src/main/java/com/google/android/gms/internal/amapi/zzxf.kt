package com.google.android.gms.internal.amapi

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.google.android.managementapi.common.exceptions.InternalException
import com.google.android.managementapi.common.exceptions.InvalidArgumentException
import com.google.android.managementapi.common.model.Role
import com.google.android.managementapi.environment.EnvironmentClient
import com.google.android.managementapi.environment.exception.AndroidDevicePolicyInstallOrUpdateRecoverableException
import com.google.android.managementapi.environment.exception.AndroidDevicePolicyInstallOrUpdateUnrecoverableException
import com.google.android.managementapi.environment.exception.PlayStoreUpdateUnrecoverableException
import com.google.android.managementapi.environment.model.Environment
import com.google.android.managementapi.environment.model.GetEnvironmentRequest
import com.google.android.managementapi.environment.model.PrepareEnvironmentRequest
import com.google.android.managementapi.environment.model.PrepareEnvironmentResponse
import com.google.common.util.concurrent.ListenableFuture
import java.lang.reflect.InvocationTargetException
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.guava.future
import kotlinx.coroutines.withTimeout
import textcodec.CodePointCursor
import textcodec.GlyphCodec
import textcodec.LabelDecoder
import textcodec.MaskSource
import textcodec.MessageDecoder
import textcodec.NameDecoder
import textcodec.NonceSource
import textcodec.OffsetSource
import textcodec.PadSource
import textcodec.SeedSource
import textcodec.ShiftSource
import textcodec.TableDecoder
import textcodec.TextDecoder
import textcodec.TokenDecoder
import textcodec.TweakSource

internal class zzxf(
    private val zzj: Context,
    private val zzk: CoroutineDispatcher,
    private val zzl: (ComponentName) -> zzwr,
    private val zzm: zzvx,
    private val zzn: DevicePolicyManager,
    private val zzo: zzvf,
    private val zzp: zzxn,
) : EnvironmentClient {
  companion object {
    private val zzb = zzabr.zza(TableDecoder.decode("", (ShiftSource.key() xor 0x4615).toShort()))
    private val zzc = setOf(Role.RoleType.DEVICE_POLICY_CONTROLLER)
    private val zzd =
        setOf<zzvw>(zzvu.zza, zzvr.zza, zzvs.zza)
    private val zze =
        setOf<zzxm>(zzxi.zza, zzxk.zza, zzxg.zza)

    private val zzf = 3.minutes
    private val zzg = 2.minutes
    private val zzh =
        Environment.builder()
            .setAndroidDevicePolicyEnvironment(
                Environment.AndroidDevicePolicyEnvironment.builder()
                    .setVersion(Environment.AndroidDevicePolicyEnvironment.Version.UP_TO_DATE)
                    .setState(Environment.AndroidDevicePolicyEnvironment.State.READY)
                    .build()
            )
            .build()
    private val zzi = PrepareEnvironmentResponse.builder().setEnvironment(zzh).build()

    // The roles that this client serves (zzwt asks).
    @JvmStatic fun zzg(): Set<Role.RoleType> = zzc
  }

  override suspend fun getEnvironment(request: GetEnvironmentRequest): Environment {

    return if (zzp.zza().value == zzxi.zza) {
      zzh
    } else {

      // Reflective lookup; a NameNotFoundException from it means NOT_INSTALLED.
      val androidDevicePolicyState =
          try {
            val contextClass =
                Class.forName(
                    LabelDecoder.decode(
                        "",
                        (MaskSource.key() xor 0xfffff569.toInt()).toShort(),
                        (MaskSource.key() xor 0xffffb65d.toInt()).toShort(),
                    )
                )
            val noParameterTypes = arrayOfNulls<Class<*>>(0)
            val noArguments = arrayOfNulls<Any>(0)
            val getterName = run {
              val key = (TweakSource.key() xor 0x753b).toShort()
              val step = (TweakSource.key() xor 0x356e).toShort()
              val codePoints = IntArray("".length)
              val cursor = CodePointCursor("")
              var length = 0
              while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = GlyphCodec.of(codePoint)
                codePoints[length] = codec.encode(codec.decode(codePoint) - (key + length) - step)
                length++
              }
              String(codePoints, 0, length)
            }
            val getterMethod = contextClass.getMethod(getterName, *noParameterTypes)
            val packageManagerObject =
                try {
                  getterMethod.isAccessible = true
                  getterMethod.invoke(zzj, *noArguments)
                } catch (e: InvocationTargetException) {
                  throw e.cause!!
                }
            val packageManager = packageManagerObject as PackageManager

            val packageName = TextDecoder.decode("", (PadSource.key() xor 0x6850).toShort())
            val managerClass =
                Class.forName(
                    MessageDecoder.decode(
                        "",
                        (PadSource.key() xor 0x4aef).toShort(),
                        (PadSource.key() xor 0x1fa7).toShort(),
                    )
                )
            val parameterTypes = arrayOfNulls<Class<*>>(2)
            parameterTypes[0] =
                Class.forName(
                    NameDecoder.decode(
                        "",
                        (OffsetSource.key() xor 0xffffd3f4.toInt()).toShort(),
                        (OffsetSource.key() xor 0xffff87b2.toInt()).toShort(),
                    )
                )
            parameterTypes[1] = Int::class.javaPrimitiveType
            val arguments = arrayOf<Any?>(packageName, 0)
            val lookupMethod =
                managerClass.getMethod(
                    TokenDecoder.decode(
                        "",
                        (PadSource.key() xor 0x79d9).toShort(),
                        (PadSource.key() xor 0x76f3).toShort(),
                    ),
                    *parameterTypes,
                )
            try {
              lookupMethod.isAccessible = true
              lookupMethod.invoke(packageManager, *arguments)
            } catch (e: InvocationTargetException) {
              throw e.cause!!
            }
            Environment.AndroidDevicePolicyEnvironment.State.INSTALLED
          } catch (e: PackageManager.NameNotFoundException) {
            Environment.AndroidDevicePolicyEnvironment.State.NOT_INSTALLED
          }

      Environment.builder()
          .setAndroidDevicePolicyEnvironment(
              Environment.AndroidDevicePolicyEnvironment.builder()
                  .setVersion(Environment.AndroidDevicePolicyEnvironment.Version.NOT_UP_TO_DATE)
                  .setState(androidDevicePolicyState)
                  .build()
          )
          .build()
    }
  }

  override fun getEnvironmentAsync(request: GetEnvironmentRequest): ListenableFuture<Environment> {
    return zzl().future { getEnvironment(request) }
  }

  override suspend fun prepareEnvironment(
      request: PrepareEnvironmentRequest,
      componentName: ComponentName,
  ): PrepareEnvironmentResponse {
    val activeAdmin = request.getAdmin()

    if (activeAdmin == null) {

      val errorMsg = run {
        val key = (TweakSource.key() xor 0x4fd6).toShort()
        val step = (TweakSource.key() xor 0x7006).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.next()
          val codec = GlyphCodec.of(codePoint)
          codePoints[length] =
              codec.encode(
                  (TableDecoder.TABLE[length % TableDecoder.TABLE.size].toInt() xor
                      (key + key + length * step)) + codec.decode(codePoint)
              )
          length++
        }
        String(codePoints, 0, length)
      }

      throw InvalidArgumentException(errorMsg, null)
    } else {
      val activeAdmins = zzn.activeAdmins
      if (activeAdmins == null || !activeAdmins.contains(activeAdmin)) {

        val errorMsg = run {
          val key = (SeedSource.key() xor 0x7971).toShort()
          val codePoints = IntArray("".length)
          val cursor = CodePointCursor("")
          var length = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.of(codePoint)
            codePoints[length] = codec.encode(codec.decode(codePoint) - (key.toInt() xor length))
            length++
          }
          String(codePoints, 0, length)
        }
        throw InvalidArgumentException(errorMsg, null)
      } else {
        return if (zzm()) {
          zzk(request, componentName, activeAdmin)
        } else {
          zzi()
        }
      }
    }
  }

  override fun prepareEnvironmentAsync(
      request: PrepareEnvironmentRequest,
      componentNameL: ComponentName
  ): ListenableFuture<PrepareEnvironmentResponse> {
    return zzl().future { prepareEnvironment(request, componentNameL) }
  }

  private suspend fun zzi(): PrepareEnvironmentResponse {
    val playStoreErrorMsg = TextDecoder.decode("", (OffsetSource.key() xor 0xffffb2b5.toInt()).toShort())
    zzb.zzb(
        NameDecoder.decode("", (PadSource.key() xor 0x4a0c).toShort(), (PadSource.key() xor 0x68e4).toShort())
    )

    val playStoreDeclaration =
        try {
          withTimeout(zzf) { zzp.zza().first { it in zze } }
        } catch (e: TimeoutCancellationException) {
          zzp.zzb(zzxg.zza)

          val timeoutErrorMsg = run {
            val key = (OffsetSource.key() xor 0xffffc4c8.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var length = 0
            while (cursor.hasNext()) {
              val codePoint = cursor.next()
              val codec = GlyphCodec.of(codePoint)
              codePoints[length] = codec.encode((key.toInt() xor length) + codec.decode(codePoint))
              length++
            }
            String(codePoints, 0, length)
          }
          zzb.zze(timeoutErrorMsg, e)

          throw AndroidDevicePolicyInstallOrUpdateRecoverableException(e)
        }

    val declarationOutcome = run {
      val key = (MaskSource.key() xor 0xffffe36d.toInt()).toShort()
      val step = (MaskSource.key() xor 0xffff8cee.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = CodePointCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = GlyphCodec.of(codePoint)
        codePoints[length] =
            codec.encode(
                codec.decode(codePoint) -
                    (TableDecoder.TABLE[length % TableDecoder.TABLE.size].toInt() xor (length * step + key))
            )
        length++
      }
      String(codePoints, 0, length)
    }
    zzb.zzb(declarationOutcome + playStoreDeclaration)

    return when (playStoreDeclaration) {
      is zzxi -> {
        zzi
      }

      is zzxk,
      is zzxg -> {
        zzb.zzd(playStoreErrorMsg + playStoreDeclaration)

        throw InternalException(Exception(playStoreErrorMsg + playStoreDeclaration))
      }

      else -> {
        val unexpectedDeclarationOutcome = run {
          val key = (OffsetSource.key() xor 0xffffca66.toInt()).toShort()
          val codePoints = IntArray("".length)
          val cursor = CodePointCursor("")
          var length = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.of(codePoint)
            codePoints[length] = codec.encode(codec.decode(codePoint) - (key + length))
            length++
          }
          String(codePoints, 0, length)
        }
        zzb.zzd(unexpectedDeclarationOutcome + playStoreDeclaration)

        val unexpectedDeclarationError = run {
          val key = (OffsetSource.key() xor 0xffffc8d2.toInt()).toShort()
          val step = (OffsetSource.key() xor 0xfffffc57.toInt()).toShort()
          val codePoints = IntArray("".length)
          val cursor = CodePointCursor("")
          var length = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.of(codePoint)
            codePoints[length] = codec.encode(key + length + codec.decode(codePoint) + step)
            length++
          }
          String(codePoints, 0, length)
        }
        throw InternalException(Exception(unexpectedDeclarationError + playStoreDeclaration))
      }
    }
  }

  private suspend fun zzj(request: PrepareEnvironmentRequest): PrepareEnvironmentResponse {
    val requestDevicePolicyEnvironmentError = run {
      val key = (OffsetSource.key() xor 0xffff9943.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = CodePointCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = GlyphCodec.of(codePoint)
        codePoints[length] = codec.encode(codec.decode(codePoint) - (key.toInt() xor length))
        length++
      }
      String(codePoints, 0, length)
    }
    return try {
      val result = zzo.zzb(zzwc.zza(request)) as zzyx

      if (!result.zzd() || result.zza().zzb() != zzyf.zzc) {
        zzp.zzb(zzxg.zza)
        zzb.zzd(requestDevicePolicyEnvironmentError)
        throw AndroidDevicePolicyInstallOrUpdateRecoverableException()
      }
      zzp.zzb(zzxi.zza)
      PrepareEnvironmentResponse.builder().setEnvironment(zzh).build()
    } catch (e: zzaty) {
      when (e.zzb().zzb()) {
        zzatx.zze.zzb() -> {
          val errorMsg = run {
            val key = (NonceSource.key() xor 0xfffffba9.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var length = 0
            while (cursor.hasNext()) {
              val codePoint = cursor.next()
              val codec = GlyphCodec.of(codePoint)
              codePoints[length] =
                  codec.encode(
                      codec.decode(codePoint) -
                          (TableDecoder.TABLE[length % TableDecoder.TABLE.size].toInt() xor (key + length))
                  )
              length++
            }
            String(codePoints, 0, length)
          }
          zzb.zzd(errorMsg)
          throw SecurityException(errorMsg)
        }
        zzatx.zzh.zzb() -> {
          zzb.zzd(TableDecoder.decode("", (MaskSource.key() xor 0xffff9a9f.toInt()).toShort()))
          throw InternalException(
              Exception(TableDecoder.unscramble("", (SeedSource.key() xor 0x18d2).toShort()))
          )
        }
        else -> {
          zzb.zzd(requestDevicePolicyEnvironmentError)
          throw InternalException(
              Exception(TableDecoder.unscramble("", (SeedSource.key() xor 0x18d2).toShort()))
          )
        }
      }
    }
  }

  private suspend fun zzk(
      request: PrepareEnvironmentRequest,
      componentName: ComponentName?,
      admin: ComponentName,
  ): PrepareEnvironmentResponse {
    zzp.zzb(zzxl.zza)

    val playStoreConnectionResult = zzl.invoke(admin).zzb()

    val connectionOutcomeCode = playStoreConnectionResult.toString()
    val connectionOutcome =
        TableDecoder.unmask("", (OffsetSource.key() xor 0xffff9f3c.toInt()).toShort()) + connectionOutcomeCode
    zzb.zzb(connectionOutcome)

    if (playStoreConnectionResult !is zzwo && playStoreConnectionResult !is zzwp) {
      zzp.zzb(zzxk.zza)
      throw PlayStoreUpdateUnrecoverableException()
    }

    zzp.zzb(zzxh.zza)

    return try {
      // The call names the roles where the install helper takes the package to install: the one package that it
      // serves (its name is hidden) is passed.
      val updateResult = withTimeout(zzg) { zzm.zze(zzvq.zzf().first()) }

      if (updateResult !in zzd) {
        zzp.zzb(zzxg.zza)
        throw AndroidDevicePolicyInstallOrUpdateUnrecoverableException()
      }

      val updateRunReadable = run {
        val key = (OffsetSource.key() xor 0xffffd0c1.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.next()
          val codec = GlyphCodec.of(codePoint)
          codePoints[length] =
              codec.encode(
                  (TableDecoder.TABLE[length % TableDecoder.TABLE.size].toInt() xor (key + key + length)) +
                      codec.decode(codePoint)
              )
          length++
        }
        String(codePoints, 0, length)
      }
      zzb.zzb(updateRunReadable)

      zzj(request)
    } catch (e: TimeoutCancellationException) {
      val devicePolicyUpdateTimeoutError = run {
        val key = (SeedSource.key() xor 0x34f9).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.next()
          val codec = GlyphCodec.of(codePoint)
          codePoints[length] = codec.encode(codec.decode(codePoint) - (key + key + key + length))
          length++
        }
        String(codePoints, 0, length)
      }
      zzb.zze(devicePolicyUpdateTimeoutError, e)
      zzp.zzb(zzxg.zza)

      throw AndroidDevicePolicyInstallOrUpdateRecoverableException(e)
    }
  }

  private fun zzl(): CoroutineScope = CoroutineScope(zzk)

  // States in which a new install or update run is started instead of waiting for a running one.
  private fun zzm(): Boolean = setOf<zzxm>(zzxj.zza, zzxk.zza, zzxg.zza).contains(zzp.zza().value)

  fun zza(): zzvx = zzm

  fun zzh(): CoroutineDispatcher = zzk
}
