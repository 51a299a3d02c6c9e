package com.google.android.gms.internal.amapi

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.LabelDecoder
import app.integrity.NameDecoder
import app.integrity.NoiseSource
import app.integrity.PhraseDecoder
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.StringCursor
import app.integrity.SymbolDecoder
import app.integrity.TextDecoder
import app.integrity.TokenDecoder
import app.integrity.WordDecoder
import com.google.android.managementapi.common.exceptions.InternalException
import com.google.android.managementapi.device.DeviceClient
import com.google.android.managementapi.device.model.ApplicationReport
import com.google.android.managementapi.device.model.Device
import com.google.android.managementapi.device.model.DeviceSettings
import com.google.android.managementapi.device.model.GetDeviceRequest
import com.google.android.managementapi.device.model.HardwareInfo
import com.google.android.managementapi.device.model.NetworkInfo
import com.google.android.managementapi.device.model.SoftwareInfo
import com.google.android.managementapi.environment.exception.AndroidDevicePolicyAppDisabledException
import com.google.android.managementapi.environment.exception.AndroidDevicePolicyAppNotInstalledException
import com.google.android.managementapi.environment.exception.AndroidDevicePolicyAppNotUpdatedException
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.guava.future
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeoutException

public final class zzlf(
  context: Context,
) : DeviceClient {
  @JvmField
  val zzd: Context

  @JvmField
  val zze: zzabt

  @JvmField
  val zzf: CoroutineDispatcher

  @JvmField
  val zzg: zzpn

  init {
    val componentName = ComponentName(
      NameDecoder.decode(
        "",
        (SeedSource.nextSeed() xor 0x2ff5).toShort(),
        (SeedSource.nextSeed() xor 0x4ff4).toShort(),
      ),
      LabelDecoder.decode(
        "",
        (RandomSource3.nextInt2() xor 0xffffd5c3.toInt()).toShort(),
        (RandomSource3.nextInt2() xor 0xffffe0f9.toInt()).toShort(),
      ),
    )
    val configBuilder = zzahm.zzc()
    val entryBuilder = zzahk.zzd()
    entryBuilder.zzb(
      run {
        val offset = (IntSource.nextValue() xor 0x3c8e).toShort()
        val stride = (IntSource.nextValue() xor 0x11d7).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.nextCodePoint()
          val decoder = CharDecoder.forCodePoint(codePoint)
          codePoints[index] = decoder.fromValue(
            decoder.toValue(codePoint) -
              (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (index * stride + offset)),
          )
          index++
        }
        String(codePoints, 0, index)
      },
    )
    entryBuilder.zza(zzc)
    configBuilder.zza(ImmutableSet.of(entryBuilder.zzd()))
    val channel = zzabq.zzb(context, componentName, configBuilder.zzc())
    val reporter = zzabw(context)
    zzabu(zzagu.zza())
    val dispatcher = Dispatchers.Default
    zzd = context
    zze = reporter
    zzf = dispatcher
    zzg = zzpn(channel, zzanr.zza)
  }

  // Reports one event per target; the mode decides which detail is attached.
  private fun zzb(
    targets: Iterable<zzbqv>,
    tokenRequest: zzang,
    mode: zzlc,
    detail: zzbnf = zzbqg.zza(zzbnf.zzc()).let { builder ->
      builder.zzb(zzbnd.zza)
      builder.zza()
    },
  ) {
    for (target in targets) {
      val reporter = zze
      val event = zzbnk.zzc()
      event.zza(target)
      when (mode.ordinal) {
        0 -> event.zzc(zzbnh.zzc().zzy() as zzbnh)
        1 -> event.zzd(zzbnj.zzc().zzy() as zzbnj)
        2 -> event.zzb(detail)
        else -> throw NoWhenBranchMatchedException()
      }
      reporter.zzb(event.zzy() as zzbnk, tokenRequest)
    }
  }

  override fun getDevice(request: GetDeviceRequest): ListenableFuture<Device> {
    return CoroutineScope(zzf).future {
      getDeviceAwait(request)
    }
  }

  override suspend fun getDeviceAwait(request: GetDeviceRequest): Device {
    val checkedMessage = run {
      val offset = (RandomSource2.getEntropyInt() xor 0xffffc36f.toInt()).toShort()
      val shift = (RandomSource2.getEntropyInt() xor 0xffffe69c.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = StringCursor("")
      var index = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val decoder = CharDecoder.forCodePoint(codePoint)
        codePoints[index] = decoder.fromValue(offset + index + decoder.toValue(codePoint) - shift)
        index++
      }
      String(codePoints, 0, index)
    }
    val targetPackage = run {
      val seed = (NoiseSource.nextNoise() xor 0xffffd0a2.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = StringCursor("")
      var index = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val decoder = CharDecoder.forCodePoint(codePoint)
        codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + seed + index))
        index++
      }
      String(codePoints, 0, index)
    }

    val tokenRequest = zzabu.zza(zzanf.zzk)
    zzb(listOf(zzbqv.zzb), tokenRequest, zzlc.zza)

    // Fails early when the policy app is not installed or not enabled.
    try {
      try {
        // The hidden class and method names: the direct call that the types name (Context.getPackageManager()).
        val packageManager = zzd.packageManager

        // The hidden class and method names: the direct call that the types name (a lookup by package name and
        // flags that throws NameNotFoundException).
        packageManager.getPackageInfo(targetPackage, 0)
        zza.zzb(checkedMessage)
      } catch (e: PackageManager.NameNotFoundException) {
        throw AndroidDevicePolicyAppNotInstalledException(e)
      }
      zza.zzb(checkedMessage)

      // The hidden class and method names: the direct call that the types name (Context.getPackageManager()).
      val packageManager = zzd.packageManager

      // The hidden class and method names: the direct call that the types name (the package's enabled setting,
      // default or enabled being usable).
      val state = packageManager.getApplicationEnabledSetting(targetPackage)

      if (state != 0 && state != 1) {
        throw AndroidDevicePolicyAppDisabledException()
      }

      zza.zzb(
        run {
          val offset = (NoiseSource.nextNoise() xor 0xffffc5d8.toInt()).toShort()
          val stride = (NoiseSource.nextNoise() xor 0xffff903a.toInt()).toShort()
          val codePoints = IntArray("".length)
          val cursor = StringCursor("")
          var index = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            codePoints[index] = decoder.fromValue(
              (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (offset + offset + index * stride)) + value,
            )
            index++
          }
          String(codePoints, 0, index)
        },
      )
    } catch (e: AndroidDevicePolicyAppNotInstalledException) {
      zzb(
        listOf(zzbqv.zzb),
        tokenRequest,
        zzlc.zzc,
        zzbqg.zza(zzbnf.zzc()).let { builder ->
          builder.zzb(zzbnd.zzf)
          builder.zza()
        },
      )
      throw e
    } catch (e: AndroidDevicePolicyAppDisabledException) {
      zzb(
        listOf(zzbqv.zzb),
        tokenRequest,
        zzlc.zzc,
        zzbqg.zza(zzbnf.zzc()).let { builder ->
          builder.zzb(zzbnd.zzg)
          builder.zza()
        },
      )
      throw e
    }

    try {
      zzb(listOf(zzbqv.zzc), tokenRequest, zzlc.zza)

      val deviceRequest = zzof.zza().zzy() as zzof
      val requestBuilder = (zzmw.zza.convert(deviceRequest)!! as zzqe).zzao() as zzqd
      requestBuilder.zzb(tokenRequest)
      // The hidden class and method names: the direct call that the types name (the calling app's package name).
      requestBuilder.zza(zzd.packageName)

      val response = zzg.zza(requestBuilder.zzy() as zzqe, zzart())

      val deviceProto = zzmr.zza.reverse().convert(response as zzpx)!! as zzny

      val builder = Device.builder()

      val reports = ImmutableList.Builder<ApplicationReport>()
      for (report in deviceProto.zzw() as List<zznr>) {
        val reportBuilder = ApplicationReport.builder()
        reportBuilder.setPackageName(report.zzo())
        reportBuilder.setVersionName(report.zzp())
        reportBuilder.setLongVersionCode(report.zza())
        reportBuilder.h(ImmutableList.copyOf(report.zzq() as List<String>))
        reportBuilder.setLastUpdateTime(zzlg.zzc(report.zzm()))
        reportBuilder.setInstallerPackageName(report.zzn())
        reportBuilder.setApplicationSource(
          when (report.zzb().ordinal) {
            1 -> ApplicationReport.ApplicationSource.SYSTEM_APP_FACTORY_VERSION
            2 -> ApplicationReport.ApplicationSource.SYSTEM_APP_UPDATED_VERSION
            3 -> ApplicationReport.ApplicationSource.INSTALLED_FROM_PLAY_STORE
            else -> ApplicationReport.ApplicationSource.APPLICATION_SOURCE_UNSPECIFIED
          },
        )
        if (report.zzK()) {
          reportBuilder.e(zzlg.zza(report.zzj()))
        }
        if (report.zzM()) {
          reportBuilder.g(zzlg.zza(report.zzl()))
        }
        if (report.zzJ()) {
          reportBuilder.d(zzlg.zza(report.zzi()))
        }
        if (report.zzL()) {
          reportBuilder.f(zzlg.zza(report.zzk()))
        }
        if (report.zzI()) {
          reportBuilder.c(zzlg.zza(report.zzh()))
        }
        if (report.zzG()) {
          reportBuilder.b(zzlg.zza(report.zzg()))
        }
        if (report.zzF()) {
          reportBuilder.a(zzlg.zza(report.zze()))
        }
        reports.add(reportBuilder.build())
      }
      builder.a(reports.build())

      builder.setOwnership(
        when (deviceProto.zzd().ordinal) {
          1 -> Device.Ownership.COMPANY_OWNED
          2 -> Device.Ownership.PERSONALLY_OWNED
          else -> Device.Ownership.OWNERSHIP_UNSPECIFIED
        },
      )

      builder.setManagementMode(
        when (deviceProto.zzb().ordinal) {
          1 -> Device.ManagementMode.DEVICE_OWNER
          2 -> Device.ManagementMode.PROFILE_OWNER
          3 -> Device.ManagementMode.UNMANAGED
          else -> Device.ManagementMode.MANAGEMENT_MODE_UNSPECIFIED
        },
      )

      builder.setManagementAppPackageName(deviceProto.zzv())
      builder.setWorkProfileState(
        when (deviceProto.zze().ordinal) {
          1 -> Device.WorkProfileState.WORK_PROFILE_PRESENT
          2 -> Device.WorkProfileState.WORK_PROFILE_NOT_PRESENT
          else -> Device.WorkProfileState.WORK_PROFILE_STATE_UNSPECIFIED
        },
      )

      if (deviceProto.zzad()) {
        val software = deviceProto.zzu()
        val softwareBuilder = SoftwareInfo.builder()
        softwareBuilder.setAndroidVersion(software.zzq())
        softwareBuilder.setAndroidDevicePolicyVersionCode(software.zza())
        softwareBuilder.setAndroidDevicePolicyVersionName(software.zzp())
        softwareBuilder.setAndroidSdkVersion(software.zzb())
        softwareBuilder.setWebviewPackage(software.zzr())
        softwareBuilder.setPublishedSecurityPatchInfos(zzlg.zzb(software.zzt()))
        softwareBuilder.setDeviceSecurityPatchInfos(zzlg.zzb(software.zzs()))

        // SoftwareInfoValue names each field's metadata slot after another version's field (the slot after each field).
        if (software.zzN()) {
          softwareBuilder.setAndroidBuildNumber(zzlg.zza(software.zzg()))
        }
        if (software.zzK()) {
          softwareBuilder.setBootloaderVersion(zzlg.zza(software.zzc()))
        }
        if (software.zzL()) {
          softwareBuilder.setBuildFingerprint(zzlg.zza(software.zzd()))
        }
        if (software.zzM()) {
          softwareBuilder.setBasebandVersion(zzlg.zza(software.zze()))
        }
        if (software.zzQ()) {
          val systemUpdate = software.zzm()
          val updateBuilder = SoftwareInfo.SystemUpdateInfo.builder()
          updateBuilder.setUpdateStatus(
            when (systemUpdate.zzd().ordinal) {
              1 -> SoftwareInfo.SystemUpdateInfo.UpdateStatus.UP_TO_DATE
              2 -> SoftwareInfo.SystemUpdateInfo.UpdateStatus.UNKNOWN_UPDATE_AVAILABLE
              3 -> SoftwareInfo.SystemUpdateInfo.UpdateStatus.SECURITY_UPDATE_AVAILABLE
              4 -> SoftwareInfo.SystemUpdateInfo.UpdateStatus.OS_UPDATE_AVAILABLE
              else -> SoftwareInfo.SystemUpdateInfo.UpdateStatus.UPDATE_STATUS_UNKNOWN
            },
          )
          updateBuilder.setUpdateReceivedTime(zzlg.zzc(systemUpdate.zzh()))
          if (systemUpdate.zzo()) {
            updateBuilder.b(zzlg.zza(systemUpdate.zzb()))
          }
          if (systemUpdate.zzn()) {
            updateBuilder.a(zzlg.zza(systemUpdate.zza()))
          }
          softwareBuilder.setSystemUpdateInfo(updateBuilder.build())
        }
        if (software.zzR()) {
          softwareBuilder.setKernelVersion(zzlg.zza(software.zzj()))
        }
        if (software.zzS()) {
          softwareBuilder.setHardwareVersion(zzlg.zza(software.zzk()))
        }
        if (software.zzP()) {
          softwareBuilder.setFirmwareVersion(zzlg.zza(software.zzi()))
        }
        if (software.zzO()) {
          softwareBuilder.setBuildTags(zzlg.zza(software.zzh()))
        }
        builder.l(softwareBuilder.build())
      }

      if (deviceProto.zzae()) {
        builder.m(zzlg.zza(deviceProto.zzr()))
      }
      if (deviceProto.zzU()) {
        val hardware = deviceProto.zzi()
        val hardwareBuilder = HardwareInfo.builder()
        hardwareBuilder.setBrand(hardware.zzk())
        hardwareBuilder.setHardware(hardware.zzm())
        hardwareBuilder.setManufacturer(hardware.zzn())
        hardwareBuilder.setModel(hardware.zzo())
        hardwareBuilder.setDevice(hardware.zzl())
        hardwareBuilder.setProduct(hardware.zzp())

        if (hardware.zzC()) {
          hardwareBuilder.a(zzlg.zza(hardware.zzd()))
        }
        if (hardware.zzE()) {
          hardwareBuilder.c(zzlg.zza(hardware.zzg()))
        }
        if (hardware.zzF()) {
          hardwareBuilder.d(zzlg.zza(hardware.zzh()))
        }
        if (hardware.zzG()) {
          hardwareBuilder.e(zzlg.zza(hardware.zzi()))
        }
        if (hardware.zzD()) {
          hardwareBuilder.b(zzlg.zza(hardware.zze()))
        }
        if (hardware.zzH()) {
          hardwareBuilder.f(zzlg.zza(hardware.zzj()))
        }
        builder.e(hardwareBuilder.build())
      }

      if (deviceProto.zzV()) {
        builder.f(zzlg.zza(deviceProto.zzl()))
      }
      if (deviceProto.zzR()) {
        builder.b(zzlg.zza(deviceProto.zzj()))
      }

      if (deviceProto.zzaa()) {
        val network = deviceProto.zzt()
        val networkBuilder = NetworkInfo.builder()
        val paramsList = ImmutableList.Builder<NetworkInfo.NetworkParams>()
        for (params in network.zze() as List<zzow>) {
          val paramsBuilder = NetworkInfo.NetworkParams.builder()
          val transports = ImmutableList.Builder<NetworkInfo.NetworkParams.NetworkTransport>()
          for (transport in params.zzi() as List<zzot>) {
            transports.add(
              when (transport.ordinal) {
                1 -> NetworkInfo.NetworkParams.NetworkTransport.WIFI
                2 -> NetworkInfo.NetworkParams.NetworkTransport.CELLULAR
                3 -> NetworkInfo.NetworkParams.NetworkTransport.USB
                4 -> NetworkInfo.NetworkParams.NetworkTransport.BLUETOOTH
                5 -> NetworkInfo.NetworkParams.NetworkTransport.ETHERNET
                6 -> NetworkInfo.NetworkParams.NetworkTransport.LOWPAN
                7 -> NetworkInfo.NetworkParams.NetworkTransport.THREAD
                8 -> NetworkInfo.NetworkParams.NetworkTransport.WIFI_AWARE
                9 -> NetworkInfo.NetworkParams.NetworkTransport.VPN
                else -> NetworkInfo.NetworkParams.NetworkTransport.NETWORK_TRANSPORT_UNSPECIFIED
              },
            )
          }
          paramsBuilder.d(transports.build())

          paramsBuilder.setWifiSecurityLevel(
            when (params.zzg().ordinal) {
              1 -> NetworkInfo.NetworkParams.WifiSecurityLevel.OPEN
              2 -> NetworkInfo.NetworkParams.WifiSecurityLevel.PERSONAL
              3 -> NetworkInfo.NetworkParams.WifiSecurityLevel.ENTERPRISE_EAP
              4 -> NetworkInfo.NetworkParams.WifiSecurityLevel.ENTERPRISE_192
              else -> NetworkInfo.NetworkParams.WifiSecurityLevel.WIFI_SECURITY_UNSPECIFIED
            },
          )

          paramsBuilder.setPrivateDnsState(
            when (params.zze().ordinal) {
              1 -> NetworkInfo.NetworkParams.PrivateDnsState.ACTIVE
              2 -> NetworkInfo.NetworkParams.PrivateDnsState.INACTIVE
              else -> NetworkInfo.NetworkParams.PrivateDnsState.PRIVATE_DNS_STATE_UNSPECIFIED
            },
          )

          if (params.zzp()) {
            paramsBuilder.a(zzlg.zza(params.zza()))
          }
          if (params.zzr()) {
            paramsBuilder.c(zzlg.zza(params.zzc()))
          }
          if (params.zzq()) {
            paramsBuilder.b(zzlg.zza(params.zzb()))
          }
          paramsList.add(paramsBuilder.build())
        }
        networkBuilder.b(paramsList.build())

        if (network.zzi()) {
          networkBuilder.a(zzlg.zza(network.zza()))
        }
        builder.i(networkBuilder.build())
      }

      if (deviceProto.zzab()) {
        builder.j(zzlg.zza(deviceProto.zzp()))
      }

      if (deviceProto.zzS()) {
        val settings = deviceProto.zzh()
        val settingsBuilder = DeviceSettings.builder()
        settingsBuilder.setScreenLockComplexity(
          when (settings.zzd().ordinal) {
            1 -> DeviceSettings.ScreenLockComplexity.NONE
            2 -> DeviceSettings.ScreenLockComplexity.LOW
            3 -> DeviceSettings.ScreenLockComplexity.MEDIUM
            4 -> DeviceSettings.ScreenLockComplexity.HIGH
            else -> DeviceSettings.ScreenLockComplexity.COMPLEXITY_UNSPECIFIED
          },
        )

        settingsBuilder.setEncryptionStatus(
          when (settings.zzb().ordinal) {
            1 -> DeviceSettings.EncryptionStatus.UNSUPPORTED
            2 -> DeviceSettings.EncryptionStatus.INACTIVE
            3 -> DeviceSettings.EncryptionStatus.ACTIVATING
            4 -> DeviceSettings.EncryptionStatus.ACTIVE
            5 -> DeviceSettings.EncryptionStatus.ACTIVE_DEFAULT_KEY
            6 -> DeviceSettings.EncryptionStatus.ACTIVE_PER_USER
            else -> DeviceSettings.EncryptionStatus.ENCRYPTION_STATUS_UNSPECIFIED
          },
        )

        settingsBuilder.setGooglePlayProtectVerifyAppsState(
          when (settings.zzc().ordinal) {
            1 -> DeviceSettings.GooglePlayProtectVerifyAppsState.ENFORCED_BY_POLICY
            2 -> DeviceSettings.GooglePlayProtectVerifyAppsState.ENABLED
            3 -> DeviceSettings.GooglePlayProtectVerifyAppsState.DISABLED
            else -> {
              DeviceSettings.GooglePlayProtectVerifyAppsState.GOOGLE_PLAY_PROTECT_VERIFY_APPS_STATE_UNSPECIFIED
            }
          },
        )

        if (settings.zzs()) {
          settingsBuilder.c(zzlg.zza(settings.zzj()))
        }
        if (settings.zzq()) {
          settingsBuilder.a(zzlg.zza(settings.zzh()))
        }
        if (settings.zzr()) {
          settingsBuilder.b(zzlg.zza(settings.zzi()))
        }
        builder.c(settingsBuilder.build())
      }

      if (deviceProto.zzT()) {
        builder.d(zzlg.zza(deviceProto.zzk()))
      }
      if (deviceProto.zzac()) {
        builder.k(zzlg.zza(deviceProto.zzq()))
      }
      if (deviceProto.zzX()) {
        builder.h(zzlg.zza(deviceProto.zzn()))
      }
      if (deviceProto.zzW()) {
        builder.g(zzlg.zza(deviceProto.zzm()))
      }
      if (deviceProto.zzaf()) {
        builder.n(zzlg.zza(deviceProto.zzs()))
      }

      val device = builder.build()

      zzb(zzb, tokenRequest, zzlc.zzb)

      return device
    } catch (e: zzaty) {
      when (e.zzb().zzb()) {
        zzatx.zze.zzb() -> {
          zzb(
            zzb,
            tokenRequest,
            zzlc.zzc,
            zzbqg.zza(zzbnf.zzc()).let { builder ->
              builder.zzb(zzbnd.zzb)
              builder.zza()
            },
          )
          throw SecurityException(
            run {
              val seed = (RandomSource3.nextInt2() xor 0xffffb3a5.toInt()).toShort()
              val codePoints = IntArray("".length)
              val cursor = StringCursor("")
              var index = 0
              while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + seed + seed + index))
                index++
              }
              String(codePoints, 0, index)
            },
          )
        }
        zzatx.zzh.zzb() -> {
          zzb(
            zzb,
            tokenRequest,
            zzlc.zzc,
            zzbqg.zza(zzbnf.zzc()).let { builder ->
              builder.zzb(zzbnd.zze)
              builder.zza()
            },
          )
          throw AndroidDevicePolicyAppNotUpdatedException(e)
        }
        zzatx.zzd.zzb() -> {
          zzb(
            zzb,
            tokenRequest,
            zzlc.zzc,
            zzbqg.zza(zzbnf.zzc()).let { builder ->
              builder.zzb(zzbnd.zzh)
              builder.zza()
            },
          )
          throw TimeoutException(
            KeyTable.unscramble("", (SeedSource.nextSeed() xor 0x346a).toShort()),
          )
        }
        else -> {
          zzb(
            zzb,
            tokenRequest,
            zzlc.zzc,
            zzbqg.zza(zzbnf.zzc()).let { builder ->
              builder.zzb(zzbnd.zzc)
              builder.zzc(e.zzb().zzb().value())
              builder.zza()
            },
          )
          val traceId = tokenRequest.zzg()
          val message = run {
            val seed = (RandomSource3.nextInt2() xor 0xffffb735.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
              val codePoint = cursor.nextCodePoint()
              val decoder = CharDecoder.forCodePoint(codePoint)
              val value = decoder.toValue(codePoint)
              codePoints[index] = decoder.fromValue(
                (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (seed + seed + index)) + value,
              )
              index++
            }
            String(codePoints, 0, index)
          }
          throw InternalException(message, e, traceId)
        }
      }
    }
  }

  private companion object {
    @JvmField
    val zza: zzabs = zzabr.zza(
      run {
        val offset = (RandomSource2.getEntropyInt() xor 0xffffb47f.toInt()).toShort()
        val shift = (RandomSource2.getEntropyInt() xor 0xfffff314.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.nextCodePoint()
          val decoder = CharDecoder.forCodePoint(codePoint)
          codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (offset + index) - shift)
          index++
        }
        String(codePoints, 0, index)
      },
    )

    @JvmField
    val zzb: List<zzbqv> = listOf(zzbqv.zzc, zzbqv.zzb)

    @JvmField
    val zzc: zzahj = zzahj.zzg().let { builder ->
      builder.zzb(true)
      builder.zza(2.0)
      builder.zzc(0.25f)
      builder.zzf(ImmutableList.of(zzatx.zzj.zzb()))
      builder.zze(1.0f)
      builder.zzd(3)
      builder.zzh()
    }
  }
}
