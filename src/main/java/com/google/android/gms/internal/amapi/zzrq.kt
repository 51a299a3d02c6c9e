package com.google.android.gms.internal.amapi

import android.accounts.Account
import android.accounts.AccountManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.android.managementapi.dpcmigration.DpcMigrationAccessWifiStatePermissionMissingException
import com.google.android.managementapi.dpcmigration.DpcMigrationAndroidDevicePolicyNotInstalledException
import com.google.android.managementapi.dpcmigration.DpcMigrationAndroidDevicePolicyNotUpToDateException
import com.google.android.managementapi.dpcmigration.DpcMigrationApiLevelException
import com.google.android.managementapi.dpcmigration.DpcMigrationAwaitingMigrationException
import com.google.android.managementapi.dpcmigration.DpcMigrationClient
import com.google.android.managementapi.dpcmigration.DpcMigrationDeviceIdMismatchException
import com.google.android.managementapi.dpcmigration.DpcMigrationDpcPackageNameMismatchException
import com.google.android.managementapi.dpcmigration.DpcMigrationDpcPackageSignatureMismatchException
import com.google.android.managementapi.dpcmigration.DpcMigrationInternalException
import com.google.android.managementapi.dpcmigration.DpcMigrationManagedAccountException
import com.google.android.managementapi.dpcmigration.DpcMigrationManagementModeMismatchException
import com.google.android.managementapi.dpcmigration.DpcMigrationTokenExpiredException
import com.google.android.managementapi.dpcmigration.DpcMigrationTokenParseException
import com.google.android.managementapi.dpcmigration.DpcMigrationTokenSignatureException
import com.google.android.managementapi.dpcmigration.DpcMigrationUnknownException
import com.google.android.managementapi.dpcmigration.DpcMigrationWifiRemovalRequestedOnCompanyOwnedDeviceException
import com.google.android.managementapi.dpcmigration.model.DpcMigrationAttempt
import com.google.android.managementapi.dpcmigration.model.DpcMigrationRequest
import com.google.android.managementapi.dpcmigration.model.GetDpcMigrationAttemptRequest
import com.google.android.managementapi.notification.NotificationReceiverService
import com.google.common.util.concurrent.ListenableFuture
import decoder.CharCodec
import decoder.CharCursor
import decoder.GlyphCipher
import decoder.KeyBase
import decoder.KeyBias
import decoder.KeyDelta
import decoder.KeyMask
import decoder.KeyOffset
import decoder.KeyPad
import decoder.KeySalt
import decoder.KeyShift
import app.integrity.KeyTable
import decoder.LabelCipher
import decoder.LiteralCipher
import decoder.MessageCipher
import decoder.NameCipher
import decoder.PhraseCipher
import decoder.SymbolCipher
import decoder.TextCipher
import decoder.WordCipher
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.guava.future

class zzrq(context: Context) : DpcMigrationClient {

  private val zzc: Context

  private val zzd: CoroutineDispatcher

  private val zze: zzabt

  private val zzf: zzsr

  private val zzg: DevicePolicyManager

  private val zzh: String

  init {
    val channel = zzabq.zzb(
      context,
      ComponentName(
        KeyTable.decode("", (KeyShift.value() xor 0xd3e).toShort()),
        TextCipher.decode("", (KeyOffset.value() xor 0xffffc30b.toInt()).toShort())
      ),
      null
    )
    val dispatcher = Dispatchers.Default
    val reporter = zzabw(context)
    zzabu(zzagu.zza())
    zzc = context
    zzd = dispatcher
    zze = reporter
    zzf = zzsr(channel, zzanr.zza)
    val devicePolicyManager = ContextCompat.getSystemService(context, DevicePolicyManager::class.java)
    if (devicePolicyManager == null) {
      val exception = IllegalStateException(
        MessageCipher.decode(
          "",
          (KeyBase.value() xor 0xffff94b8.toInt()).toShort(),
          (KeyBase.value() xor 0xffffd28d.toInt()).toShort()
        )
      )
      zzh(zzbrh.zzj, zzbqv.zzb, null, false, false, zzbrj.zzu, null, null)
      throw exception
    }
    zzg = devicePolicyManager
    // zzh is read through a reflective call on the context.
    val ownerClass = Class.forName(run {
      val key = (KeyOffset.value() xor 0xffff8f8b.toInt()).toShort()
      val step = (KeyOffset.value() xor 0xfffff4d5.toInt()).toShort()
      val chars = IntArray("".length)
      val cursor = CharCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val code = cursor.next()
        val codec = CharCodec.forChar(code)
        chars[length] = codec.fromOffset(codec.offsetOf(code) - ((length * step) xor key.toInt()))
        length++
      }
      String(chars, 0, length)
    })
    val valueMethod = ownerClass.getMethod(
      WordCipher.decode("", (KeyDelta.value() xor 0x28c5).toShort(), (KeyDelta.value() xor 0x20f2).toShort())
    )
    val value: Any?
    try {
      valueMethod.isAccessible = true
      value = valueMethod.invoke(context)
    } catch (exception: InvocationTargetException) {
      throw exception.cause!!
    }
    zzh = value as String
  }

  override fun getMigrationAttempt(request: GetDpcMigrationAttemptRequest): ListenableFuture<DpcMigrationAttempt?> {
    return zzf().future { getMigrationAttemptAwait(request) }
  }

  override suspend fun getMigrationAttemptAwait(request: GetDpcMigrationAttemptRequest): DpcMigrationAttempt? {
    val requestContext = zzabu.zza(zzanf.zzh)
    zza(request, requestContext, listOf(zzbqv.zzb), isPending = true)

    val requestBuilder = zzsi.zza()
    requestBuilder.zza(request.name)
    val serviceRequest = requestBuilder.zzy() as zzsi
    val wireBuilder = (zzsd.zza.convert(serviceRequest)!! as zztg).zzao() as zztf
    wireBuilder.zza(requestContext)
    val serviceData = wireBuilder.zzy() as zztg

    val targetResult: zzti
    try {
      zza(request, requestContext, listOf(zzbqv.zzc), isPending = true)
      targetResult = zzf.zza(serviceData, zzart()) as zzti
      zza(request, requestContext, listOf(zzbqv.zzc), isSuccess = true)
    } catch (exception: zzaty) {
      if (exception.zzb() == zzatx.zze) {
        zza(request, requestContext, zzb, errorCode = zzbrj.zzn)
        zzl()
      }
      zza(request, requestContext, zzb, errorCode = zzbrj.zzq)
      throw DpcMigrationInternalException(exception)
    }
    zza(request, requestContext, listOf(zzbqv.zzb), isSuccess = true)

    if (targetResult.zzd()) {
      // The file facades' top-level functions (zzrw, zzsc, zzss, zzamt, zzkq) are called by their package name: Kotlin can't name a file facade.
      val attempt = com.google.android.gms.internal.amapi.zza(com.google.android.gms.internal.amapi.zza(targetResult.zza()))
      return attempt
    } else {
      return null
    }
  }

  override fun listMigrationAttempts(): ListenableFuture<List<DpcMigrationAttempt>> {
    return zzf().future { listMigrationAttemptsAwait() }
  }

  override suspend fun listMigrationAttemptsAwait(): List<DpcMigrationAttempt> {
    val requestContext = zzabu.zza(zzanf.zzh)
    zzb(requestContext, listOf(zzbqv.zzb), isPending = true)
    val requestBuilder = zztk.zza()
    requestBuilder.zza(requestContext)
    val serviceData = requestBuilder.zzy() as zztk
    val targetResult: zztm
    try {
      zzb(requestContext, listOf(zzbqv.zzc), isPending = true)
      targetResult = zzf.zzb(serviceData, zzart()) as zztm
    } catch (exception: zzaty) {
      if (exception.zzb() == zzatx.zze) {
        zzb(requestContext, zzb, errorCode = zzbrj.zzn)
        zzl()
      }
      zzb(requestContext, zzb, errorCode = zzbrj.zzq)
      throw DpcMigrationInternalException(exception)
    }
    zzb(requestContext, zzb, isSuccess = true)
    return com.google.android.gms.internal.amapi.zzc(targetResult)
  }

  override fun migrateDeviceManagementToAndroidManagementApi(adminComponent: ComponentName, adminReceiver: ComponentName, request: DpcMigrationRequest): ListenableFuture<DpcMigrationAttempt> {
    return zzf().future { migrateDeviceManagementToAndroidManagementApiAwait(adminComponent, adminReceiver, request) }
  }

  override suspend fun migrateDeviceManagementToAndroidManagementApiAwait(adminComponent: ComponentName, adminReceiver: ComponentName, request: DpcMigrationRequest): DpcMigrationAttempt {
    var enterpriseIdentifier: String = ""
    val requestContext = zzabu.zza(zzanf.zzh)
    try {
      val parsedToken = com.google.android.gms.internal.amapi.zza(request.migrationToken, null)
      enterpriseIdentifier = parsedToken.zzg()
    } catch (exception: zzams) {
      // The identifier stays empty when the token can't be parsed.
    }
    zzc(requestContext, enterpriseIdentifier, zzbqv.zzb, isPending = true)
    if (request.migrationToken.isEmpty()) {
      zzc(requestContext, enterpriseIdentifier, zzbqv.zzb, errorCode = zzbrj.zzm)
      throw IllegalArgumentException(run {
        val key = (KeyMask.value() xor 0x6dc1).toShort()
        val extra = (KeyMask.value() xor 0x4996).toShort()
        val chars = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val codec = CharCodec.forChar(code)
          chars[length] = codec.fromOffset(key + length + codec.offsetOf(code) + extra)
          length++
        }
        String(chars, 0, length)
      })
    }
    if (!zzg.isDeviceOwnerApp(zzh) && !zzg.isProfileOwnerApp(zzh)) {
      zzc(requestContext, enterpriseIdentifier, zzbqv.zzb, errorCode = zzbrj.zzn)
      zzl()
    }
    zzi(adminReceiver, enterpriseIdentifier, requestContext)

    if (adminComponent.packageName != zzh) {
      zzk(requestContext, enterpriseIdentifier, zzbrj.zzo)
      throw IllegalArgumentException(run {
        val key = (KeyOffset.value() xor 0xfffff5ac.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val codec = CharCodec.forChar(code)
          chars[length] = codec.fromOffset(codec.offsetOf(code) - (key + length))
          length++
        }
        String(chars, 0, length)
      } + zzh)
    }

    val serviceClass: Class<*>
    try {
      serviceClass = Class.forName(adminComponent.className)
    } catch (exception: ClassNotFoundException) {
      zzk(requestContext, enterpriseIdentifier, zzbrj.zzo)
      throw IllegalArgumentException(
        MessageCipher.decode(
          "",
          (KeyBase.value() xor 0xffff9c04.toInt()).toShort(),
          (KeyBase.value() xor 0xffff8fa7.toInt()).toShort()
        ),
        exception
      )
    }

    if (!NotificationReceiverService::class.java.isAssignableFrom(serviceClass)) {
      zzk(requestContext, enterpriseIdentifier, zzbrj.zzw)
      throw IllegalArgumentException(run {
        val key = (KeyPad.value() xor 0xffff806c.toInt()).toShort()
        val step = (KeyPad.value() xor 0xffffd774.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val codec = CharCodec.forChar(code)
          chars[length] = codec.fromOffset(((length * step) xor key.toInt()) + codec.offsetOf(code))
          length++
        }
        String(chars, 0, length)
      })
    }

    val context = zzc
    val managerMethod = Class.forName(TextCipher.unscramble("", (KeyBase.value() xor 0xfffffb0c.toInt()).toShort()))
      .getMethod(GlyphCipher.decode("", (KeySalt.value() xor 0x2d46).toShort(), (KeySalt.value() xor 0x276b).toShort()))
    val managerResult: Any?
    try {
      managerMethod.isAccessible = true
      managerResult = managerMethod.invoke(context)
    } catch (exception: InvocationTargetException) {
      throw exception.cause!!
    }
    val packageManager = managerResult as PackageManager?

    val services = if (packageManager != null) {
      val nameMethod = Class.forName(WordCipher.decode("", (KeyShift.value() xor 0x6e7d).toShort(), (KeyShift.value() xor 0x3a69).toShort()))
        .getMethod(MessageCipher.decode("", (KeyMask.value() xor 0x6b57).toShort(), (KeyMask.value() xor 0x2061).toShort()))
      val nameResult: Any?
      try {
        nameMethod.isAccessible = true
        nameResult = nameMethod.invoke(context)
      } catch (exception: InvocationTargetException) {
        throw exception.cause!!
      }
      val packageName = nameResult as String?
      val managerClass = Class.forName(run {
        val key = (KeySalt.value() xor 0x139).toShort()
        val chars = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val codec = CharCodec.forChar(code)
          chars[length] = codec.fromOffset(codec.offsetOf(code) - (key + length))
          length++
        }
        String(chars, 0, length)
      })
      val nameParameterType = Class.forName(run {
        val key = (KeyMask.value() xor 0x31f4).toShort()
        val extra = (KeyMask.value() xor 0x3409).toShort()
        val chars = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val codec = CharCodec.forChar(code)
          chars[length] = codec.fromOffset(key + length + codec.offsetOf(code) + extra)
          length++
        }
        String(chars, 0, length)
      })
      val infoMethod = managerClass.getMethod(run {
        val key = (KeyPad.value() xor 0xffffbbe0.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val codec = CharCodec.forChar(code)
          chars[length] = codec.fromOffset((key.toInt() xor length) + codec.offsetOf(code))
          length++
        }
        String(chars, 0, length)
      }, nameParameterType, Int::class.javaPrimitiveType)
      val infoResult: Any?
      try {
        infoMethod.isAccessible = true
        infoResult = infoMethod.invoke(packageManager, packageName, 4)
      } catch (exception: InvocationTargetException) {
        throw exception.cause!!
      }
      val packageInfo = infoResult as PackageInfo?
      packageInfo?.services
    } else {
      null
    }
    if (services == null) {
      zzk(requestContext, enterpriseIdentifier, zzbrj.zzB)
      throw IllegalStateException(
        GlyphCipher.decode("", (KeyDelta.value() xor 0x38a4).toShort(), (KeyDelta.value() xor 0x58b7).toShort())
      )
    }

    for (index in services.indices) {
      val serviceInfo = services[index]
      if ((adminComponent == ComponentName.createRelative(serviceInfo.packageName, serviceInfo.name)) && serviceInfo.exported) {
        val log = zza
        log.zzb(LabelCipher.unmask("", (KeyShift.value() xor 0x3c7c).toShort()))
        val packageInfo2: PackageInfo?
        try {
          val policyManagerMethod = Class.forName(
            SymbolCipher.unscramble("", (KeyBias.value() xor 0xffff9227.toInt()).toShort(), (KeyBias.value() xor 0xffff8ead.toInt()).toShort())
          ).getMethod(KeyTable.unscramble("", (KeyPad.value() xor 0xffff8bde.toInt()).toShort()))
          val policyManagerResult: Any?
          try {
            policyManagerMethod.isAccessible = true
            policyManagerResult = policyManagerMethod.invoke(context)
          } catch (exception: InvocationTargetException) {
            throw exception.cause!!
          }
          val policyPackageManager = policyManagerResult as PackageManager?
          val policyPackageName = run {
            val key = (KeyDelta.value() xor 0x448e).toShort()
            val chars = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
              val code = cursor.next()
              val codec = CharCodec.forChar(code)
              chars[length] = codec.fromOffset(key + key + length + codec.offsetOf(code))
              length++
            }
            String(chars, 0, length)
          }
          val policyManagerClass = Class.forName(LiteralCipher.decode("", (KeyBase.value() xor 0xffffcabb.toInt()).toShort()))
          val policyNameParameterType = Class.forName(
            SymbolCipher.unmask("", (KeyShift.value() xor 0x1d4).toShort(), (KeyShift.value() xor 0x2efc).toShort())
          )
          val policyInfoMethod = policyManagerClass.getMethod(
            KeyTable.decode("", (KeyDelta.value() xor 0xc29).toShort()),
            policyNameParameterType,
            Int::class.javaPrimitiveType
          )
          val policyInfoResult: Any?
          try {
            policyInfoMethod.isAccessible = true
            policyInfoResult = policyInfoMethod.invoke(policyPackageManager, policyPackageName, 0)
          } catch (exception: InvocationTargetException) {
            throw exception.cause!!
          }
          packageInfo2 = policyInfoResult as PackageInfo?
        } catch (ignored: PackageManager.NameNotFoundException) {
          zzh(zzbrh.zzb, zzbqv.zzb, requestContext, false, false, zzbrj.zzv, enterpriseIdentifier, null)
          throw DpcMigrationAndroidDevicePolicyNotInstalledException
        }

        if (packageInfo2 == null) {
          zzh(zzbrh.zzb, zzbqv.zzb, requestContext, false, false, zzbrj.zzC, enterpriseIdentifier, null)
          throw DpcMigrationAndroidDevicePolicyNotUpToDateException(
            LabelCipher.decode("", (KeyShift.value() xor 0x167a).toShort(), (KeyShift.value() xor 0x31e2).toShort())
          )
        }
        val apiLevel = packageInfo2.longVersionCode
        log.zzb(TextCipher.decode("", (KeyBias.value() xor 0xffffbbc0.toInt()).toShort()) + apiLevel)
        if (packageInfo2.longVersionCode < 1913050L) {
          zzh(
            zzbrh.zzb,
            zzbqv.zzb,
            requestContext,
            false,
            false,
            zzbrj.zzD,
            enterpriseIdentifier,
            null
          )
          throw DpcMigrationAndroidDevicePolicyNotUpToDateException(run {
            val key = (KeyBias.value() xor 0xffffe067.toInt()).toShort()
            val extra = (KeyBias.value() xor 0xffffaec8.toInt()).toShort()
            val chars = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
              val code = cursor.next()
              val codec = CharCodec.forChar(code)
              chars[length] = codec.fromOffset(codec.offsetOf(code) - (key + length) + extra)
              length++
            }
            String(chars, 0, length)
          })
        }
        log.zzb(run {
          val key = (KeyShift.value() xor 0x68c0).toShort()
          val chars = IntArray("".length)
          val cursor = CharCursor("")
          var length = 0
          while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forChar(code)
            chars[length] = codec.fromOffset(codec.offsetOf(code) - (key + key + key + length))
            length++
          }
          String(chars, 0, length)
        })
        val devicePolicyManager = zzg
        val dpcPackageName = zzh
        if (zzabo.zza(devicePolicyManager, dpcPackageName)) {
          if (request.configuredWifiNetworks.isNotEmpty()) {
            zzh(zzbrh.zzb, zzbqv.zzb, requestContext, false, false, zzbrj.zzt, enterpriseIdentifier, null)
            throw DpcMigrationWifiRemovalRequestedOnCompanyOwnedDeviceException
          }
        }
        log.zzb(run {
          val key = (KeySalt.value() xor 0x2b89).toShort()
          val chars = IntArray("".length)
          val cursor = CharCursor("")
          var length = 0
          while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forChar(code)
            chars[length] = codec.fromOffset(key + key + key + length + codec.offsetOf(code))
            length++
          }
          String(chars, 0, length)
        })
        // The permission check only runs on API levels 31 and 32.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
          if (!zzabo.zza(devicePolicyManager, dpcPackageName)) {
            val checkContext = zzc
            val permissionName = run {
              val key = (KeyDelta.value() xor 0x1103).toShort()
              val step = (KeyDelta.value() xor 0x61b1).toShort()
              val chars = IntArray("".length)
              val cursor = CharCursor("")
              var length = 0
              while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forChar(code)
                chars[length] = codec.fromOffset(codec.offsetOf(code) - ((length * step) xor key.toInt()))
                length++
              }
              String(chars, 0, length)
            }
            val checkClass = Class.forName(run {
              val key = (KeySalt.value() xor 0x3a6b).toShort()
              val step = (KeySalt.value() xor 0x2fc8).toShort()
              val chars = IntArray("".length)
              val cursor = CharCursor("")
              var length = 0
              while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forChar(code)
                chars[length] = codec.fromOffset(((length * step) xor key.toInt()) + codec.offsetOf(code))
                length++
              }
              String(chars, 0, length)
            })
            val permissionParameterType = Class.forName(
              MessageCipher.decode("", (KeyBias.value() xor 0xffffb1cb.toInt()).toShort(), (KeyBias.value() xor 0xffffef71.toInt()).toShort())
            )
            val checkMethod = checkClass.getMethod(
              KeyTable.reveal("", (KeyShift.value() xor 0x383e).toShort()),
              permissionParameterType
            )
            val permissionState: Any?
            try {
              checkMethod.isAccessible = true
              permissionState = checkMethod.invoke(checkContext, permissionName)
            } catch (exception: InvocationTargetException) {
              throw exception.cause!!
            }
            if ((permissionState as Int) != PackageManager.PERMISSION_GRANTED) {
              zzh(zzbrh.zzb, zzbqv.zzb, requestContext, false, false, zzbrj.zzA, enterpriseIdentifier, null)
              throw DpcMigrationAccessWifiStatePermissionMissingException
            }
          }
        }
        log.zzb(PhraseCipher.decode("", (KeySalt.value() xor 0x56d9).toShort(), (KeySalt.value() xor 0x61a9).toShort()))
        val parsedToken = try {
          com.google.android.gms.internal.amapi.zza(request.migrationToken, null)
        } catch (exception: zzams) {
          zzj(requestContext, zzbrj.zzb, "")
          throw DpcMigrationTokenParseException
        }
        val accountManager = AccountManager.get(zzc)
        val accounts: Array<Account> = accountManager.getAccountsByType(run {
          val key = (KeyBase.value() xor 0xffffa04a.toInt()).toShort()
          val chars = IntArray("".length)
          val cursor = CharCursor("")
          var length = 0
          while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forChar(code)
            chars[length] = codec.fromOffset((key.toInt() xor length) + codec.offsetOf(code))
            length++
          }
          String(chars, 0, length)
        })
        val managedAccountEmail = parsedToken.zze()
        if (managedAccountEmail.length != 0) {
          for (account in accounts) {
            if (account.name == managedAccountEmail) {
              zza.zzb(KeyTable.restore("", (KeyShift.value() xor 0x46a2).toShort()))
              val migrationRequest = com.google.android.gms.internal.amapi.zzb(request, adminComponent, adminReceiver, requestContext)
              val response: zzui
              try {
                zzc(requestContext, enterpriseIdentifier, zzbqv.zzc, isPending = true)
                response = zzf.zzc(migrationRequest, zzart()) as zzui
              } catch (exception: zzaty) {
                zzc(requestContext, enterpriseIdentifier, zzbqv.zzc, errorCode = zzbrj.zzq)
                zzc(requestContext, enterpriseIdentifier, zzbqv.zzb, errorCode = zzbrj.zzq)
                throw DpcMigrationInternalException(exception)
              }
              zzc(requestContext, enterpriseIdentifier, zzbqv.zzc, isSuccess = true)
              if (!response.zze()) {
                zzc(
                  requestContext,
                  enterpriseIdentifier,
                  zzbqv.zzb,
                  errorCode = when {
                    response.zzm() -> zzbrj.zzb
                    response.zzn() -> zzbrj.zzc
                    response.zzd() -> zzbrj.zzd
                    response.zzh() -> zzbrj.zze
                    response.zzk() -> zzbrj.zzf
                    response.zzi() -> zzbrj.zzg
                    response.zzj() -> zzbrj.zzh
                    response.zzg() -> zzbrj.zzi
                    response.zzl() -> zzbrj.zzj
                    else -> zzbrj.zza
                  }
                )
                throw when {
                  response.zzm() -> DpcMigrationTokenParseException
                  response.zzn() -> DpcMigrationTokenSignatureException
                  response.zzd() -> DpcMigrationApiLevelException
                  response.zzh() -> DpcMigrationDeviceIdMismatchException
                  response.zzk() -> DpcMigrationManagementModeMismatchException
                  response.zzi() -> DpcMigrationDpcPackageNameMismatchException
                  response.zzj() -> DpcMigrationDpcPackageSignatureMismatchException
                  response.zzg() -> DpcMigrationAwaitingMigrationException
                  response.zzl() -> DpcMigrationTokenExpiredException
                  else -> DpcMigrationUnknownException
                }
              }
              val attempt = com.google.android.gms.internal.amapi.zza(com.google.android.gms.internal.amapi.zza(response.zza()))
              val notPreparing = attempt.state != DpcMigrationAttempt.State.PREPARING_FOR_MIGRATION
              var errorCode: zzbrj? = null
              if (notPreparing) {
                val state = attempt.state
                zza.zzd(run {
                  val key = (KeyDelta.value() xor 0x6421).toShort()
                  val chars = IntArray("".length)
                  val cursor = CharCursor("")
                  var length = 0
                  while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.forChar(code)
                    chars[length] = codec.fromOffset(codec.offsetOf(code) - (key + key + length))
                    length++
                  }
                  String(chars, 0, length)
                } + state)
                errorCode = zzbrj.zzl
              }
              zzc(requestContext, enterpriseIdentifier, zzbqv.zzb, isSuccess = !notPreparing, errorCode = errorCode)
              return attempt
            }
          }
          zzj(requestContext, zzbrj.zzp, parsedToken.zzg())
          throw DpcMigrationManagedAccountException(run {
            val key = (KeyShift.value() xor 0x69e5).toShort()
            val chars = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
              val code = cursor.next()
              val codec = CharCodec.forChar(code)
              val offset = codec.offsetOf(code)
              chars[length] = codec.fromOffset((KeyTable.TABLE[length % KeyTable.TABLE.size] xor (key + key + length)) + offset)
              length++
            }
            String(chars, 0, length)
          } + managedAccountEmail)
        }
        zzj(requestContext, zzbrj.zzp, parsedToken.zzg())
        throw DpcMigrationManagedAccountException(run {
          val key = (KeyMask.value() xor 0x2b58).toShort()
          val chars = IntArray("".length)
          val cursor = CharCursor("")
          var length = 0
          while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forChar(code)
            chars[length] = codec.fromOffset(codec.offsetOf(code) - (key + key + key + length))
            length++
          }
          String(chars, 0, length)
        })
      }
    }
    zzk(requestContext, enterpriseIdentifier, zzbrj.zzx)
    throw IllegalArgumentException(TextCipher.unscramble("", (KeyBias.value() xor 0xfffff1e4.toInt()).toShort()))
  }

  private fun zzf(): CoroutineScope {
    return CoroutineScope(this.zzd)
  }

  private fun zzg(
    eventType: zzbrh,
    targets: Iterable<zzbqv>,
    requestContext: zzang?,
    isPending: Boolean = false,
    isSuccess: Boolean = false,
    errorCode: zzbrj? = null,
    enterpriseIdentifier: String? = null,
    instanceId: String? = null
  ) {
    for (target in targets) {
      val eventBuilder = zzbqi.zza(zzboa.zzc())
      eventBuilder.zzd(eventType)
      eventBuilder.zzb(target)
      if (errorCode != null) {
        val statusBuilder = zzbqk.zza(zzbnp.zzc())
        statusBuilder.zzb(errorCode)
        eventBuilder.zze(statusBuilder.zza())
      }

      if (isPending) {
        eventBuilder.zzh(zzbqm.zza(zzbnr.zzc()).zza())
      }

      if (isSuccess) {
        eventBuilder.zzi(zzbqo.zza(zzbnt.zzc()).zza())
      }

      if (enterpriseIdentifier != null) {
        eventBuilder.zzg(enterpriseIdentifier)
      }

      if (instanceId != null) {
        eventBuilder.zzf(instanceId)
      }

      val event = eventBuilder.zza()
      val log = zza
      val eventMessage = StringBuilder().append(run {
        val key = (KeyMask.value() xor 0x547d).toShort()
        val chars = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val codec = CharCodec.forChar(code)
          chars[length] = codec.fromOffset(codec.offsetOf(code) - (key + length))
          length++
        }
        String(chars, 0, length)
      }).append(eventType)
        .append(PhraseCipher.decode("", (KeyShift.value() xor 0x6e98).toShort(), (KeyShift.value() xor 0x633d).toShort()))
        .append(target)
        .append(SymbolCipher.decode("", (KeyShift.value() xor 0x610f).toShort()))
        .append(errorCode)
      val pendingLabel = run {
        val key = (KeyMask.value() xor 0x6e95).toShort()
        val chars = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val codec = CharCodec.forChar(code)
          chars[length] = codec.fromOffset(codec.offsetOf(code) - (key.toInt() xor length))
          length++
        }
        String(chars, 0, length)
      }
      log.zzb(
        eventMessage.append(pendingLabel).append(isPending)
          .append(SymbolCipher.unscramble("", (KeyBias.value() xor 0xffffa808.toInt()).toShort(), (KeyBias.value() xor 0xffff85b3.toInt()).toShort()))
          .append(isSuccess).toString()
      )
      val identifierMessage = StringBuilder().append(run {
        val key = (KeyPad.value() xor 0xfffff643.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val codec = CharCodec.forChar(code)
          chars[length] = codec.fromOffset(key + length + codec.offsetOf(code))
          length++
        }
        String(chars, 0, length)
      }).append(enterpriseIdentifier)
      val instanceLabel = run {
        val key = (KeyPad.value() xor 0xffff9343.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val code = cursor.next()
          val codec = CharCodec.forChar(code)
          chars[length] = codec.fromOffset(key + key + length + codec.offsetOf(code))
          length++
        }
        String(chars, 0, length)
      }
      log.zzb(identifierMessage.append(instanceLabel).append(instanceId).toString())
      log.zzb(LiteralCipher.decode("", (KeySalt.value() xor 0x2d4).toShort()))
      zze.zzc(event, requestContext)
    }
  }

  private fun zzh(
    eventType: zzbrh,
    target: zzbqv,
    requestContext: zzang?,
    isPending: Boolean = false,
    isSuccess: Boolean = false,
    errorCode: zzbrj? = null,
    enterpriseIdentifier: String? = null,
    instanceId: String? = null
  ) {
    zzg(
      eventType,
      listOf(target),
      requestContext,
      isPending,
      isSuccess,
      errorCode,
      enterpriseIdentifier,
      instanceId
    )
  }

  private fun zza(
    request: GetDpcMigrationAttemptRequest,
    requestContext: zzang?,
    targets: Iterable<zzbqv>,
    isPending: Boolean = false,
    isSuccess: Boolean = false,
    errorCode: zzbrj? = null
  ) {
    zzg(zzbrh.zzc, targets, requestContext, isPending, isSuccess, errorCode, null, request.name)
  }

  private fun zzb(
    requestContext: zzang?,
    targets: Iterable<zzbqv>,
    isPending: Boolean = false,
    isSuccess: Boolean = false,
    errorCode: zzbrj? = null
  ) {
    zzg(zzbrh.zzd, targets, requestContext, isPending, isSuccess, errorCode, null, null)
  }

  private fun zzc(
    requestContext: zzang?,
    enterpriseIdentifier: String,
    target: zzbqv,
    isPending: Boolean = false,
    isSuccess: Boolean = false,
    errorCode: zzbrj? = null
  ) {
    zzh(zzbrh.zzb, target, requestContext, isPending, isSuccess, errorCode, enterpriseIdentifier)
  }

  private fun zzi(adminReceiver: ComponentName, enterpriseIdentifier: String, requestContext: zzang?) {
    val context = zzc
    val ownerClass = Class.forName(run {
      val key = (KeyBase.value() xor 0xffffdada.toInt()).toShort()
      val extra = (KeyBase.value() xor 0xffffd56f.toInt()).toShort()
      val chars = IntArray("".length)
      val cursor = CharCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val code = cursor.next()
        val codec = CharCodec.forChar(code)
        chars[length] = codec.fromOffset(key + length + codec.offsetOf(code) - extra)
        length++
      }
      String(chars, 0, length)
    })
    val nameMethod = ownerClass.getMethod(run {
      val key = (KeyMask.value() xor 0x1533).toShort()
      val chars = IntArray("".length)
      val cursor = CharCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val code = cursor.next()
        val codec = CharCodec.forChar(code)
        chars[length] = codec.fromOffset(codec.offsetOf(code) - (key + key + length))
        length++
      }
      String(chars, 0, length)
    })
    val currentPackageName: Any?
    try {
      nameMethod.isAccessible = true
      currentPackageName = nameMethod.invoke(context)
    } catch (exception: InvocationTargetException) {
      throw exception.cause!!
    }
    if ((currentPackageName as String?) != adminReceiver.packageName) {
      zzh(zzbrh.zzb, zzbqv.zzb, requestContext, false, false, zzbrj.zzy, enterpriseIdentifier, null)
      throw IllegalArgumentException(
        NameCipher.decode("", (KeyMask.value() xor 0x596b).toShort(), (KeyMask.value() xor 0x158f).toShort())
      )
    }
    val activeAdmins = zzg.activeAdmins
    if (!(activeAdmins ?: emptyList()).contains(adminReceiver)) {
      zzh(zzbrh.zzb, zzbqv.zzb, requestContext, false, false, zzbrj.zzz, enterpriseIdentifier, null)
      throw IllegalArgumentException(KeyTable.unmask("", (KeyBase.value() xor 0xffffd3f9.toInt()).toShort()))
    }
    zza.zzb(TextCipher.decode("", (KeyShift.value() xor 0x4bd3).toShort()))
    return
  }

  private fun zzj(requestContext: zzang?, errorCode: zzbrj, enterpriseIdentifier: String) {
    zzh(zzbrh.zzb, zzbqv.zzb, requestContext, false, false, errorCode, enterpriseIdentifier, null)
  }

  private fun zzk(requestContext: zzang?, enterpriseIdentifier: String, errorCode: zzbrj) {
    zzh(zzbrh.zzb, zzbqv.zzb, requestContext, false, false, errorCode, enterpriseIdentifier, null)
  }

  private fun zzl(): Nothing {
    throw SecurityException(
      LabelCipher.decode("", (KeyOffset.value() xor 0xffff8c64.toInt()).toShort(), (KeyOffset.value() xor 0xffffee0a.toInt()).toShort())
    )
  }

  companion object {
    @JvmField
    val zza: zzabs

    init {
      val key = (KeyBase.value() xor 0xffffffb1.toInt()).toShort()
      val chars = IntArray("".length)
      val cursor = CharCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val code = cursor.next()
        val codec = CharCodec.forChar(code)
        chars[length] = codec.fromOffset(codec.offsetOf(code) - (KeyTable.TABLE[length % KeyTable.TABLE.size] xor (key + length)))
        length++
      }
      zza = zzabr.zza(String(chars, 0, length))
    }

    @JvmField
    val zzb: List<zzbqv> = listOf(zzbqv.zzc, zzbqv.zzb)
  }
}
