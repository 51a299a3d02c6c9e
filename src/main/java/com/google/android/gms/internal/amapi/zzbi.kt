package com.google.android.gms.internal.amapi

import android.accounts.AccountManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.managementapi.accountsetup.AccountSetupAttemptAlreadyInProgressException
import com.google.android.managementapi.accountsetup.AccountSetupClient
import com.google.android.managementapi.accountsetup.AccountSetupInvalidStateException
import com.google.android.managementapi.accountsetup.AccountSetupUnknownException
import com.google.android.managementapi.accountsetup.model.AccountSetupAttempt
import com.google.android.managementapi.accountsetup.model.CancelAccountSetupAttemptRequest
import com.google.android.managementapi.accountsetup.model.LaunchAuthenticationActivityRequest
import com.google.android.managementapi.accountsetup.model.StartAccountSetupRequest
import com.google.android.managementapi.common.model.MapData
import com.google.android.managementapi.common.model.FieldValue
import com.google.android.managementapi.environment.exception.AndroidDevicePolicyAppNotInstalledException
import com.google.common.util.concurrent.ListenableFuture
import io.grpc.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.guava.future
import kotlinx.coroutines.launch

/**
 * The account-setup client: a client of the policy app's account-setup service ([zzdd], its unary methods) on the
 * binder channel, like [zzlf] and [zzrq]. Starting, cancelling and listing attempts are one call each; launching
 * the sign-in activity of an attempt that waits for it asks the account manager for the authenticator's intent
 * ([zzbo], with the attempt's launch information as its options) and starts it through the activity-result registry
 * (registered by [lifecycleObserver]), whose callback reports how it ended ([AccountSetupResultHandler]). The policy app's service names are hidden in every
 * caller (as in [zzav]), so its component is empty; with no policy app a call fails UNAVAILABLE, which is
 * [AndroidDevicePolicyAppNotInstalledException].
 */
class zzbi(
  context: Context,
  registry: ActivityResultRegistry,
) : AccountSetupClient {
  @JvmField
  val zzd: Context = context

  @JvmField
  val zze: ActivityResultRegistry = registry

  @JvmField
  val zzf: CoroutineDispatcher = Dispatchers.Default

  @JvmField
  val zzg: zzdd = zzdd(zzabq.zzb(context, ComponentName("", ""), null), zzanr.zza)

  @JvmField
  val zzh: zzbo = zzbo(AccountManager.get(context))

  // The registered launcher of the sign-in activity and the attempt whose activity was launched last.
  private var zzi: ActivityResultLauncher<Intent>? = null
  private var zzj: AccountSetupAttempt? = null

  override val lifecycleObserver: LifecycleObserver =
    object : DefaultLifecycleObserver {
      override fun onCreate(owner: LifecycleOwner) {
        zzi =
          zze.register(zza, owner, ActivityResultContracts.StartActivityForResult()) { result ->
            val attempt = zzj ?: return@register
            zzj = null
            // The activity's result goes to the policy app (or, where that fails, to the attempt's notification
            // receiver) through the given result handler.
            CoroutineScope(zzf).launch {
              try {
                AccountSetupResultHandler.reportSetupAttempt(
                  result,
                  attempt,
                  zzg,
                  ResultFetcher(zzabq.zzb(zzd, attempt.b(), null), zzanr.zza),
                )
              } catch (e: Exception) {
                zzbo.zza().zze(zzbi::class.java.simpleName, e)
              }
            }
          }
      }

      override fun onDestroy(owner: LifecycleOwner) {
        zzi?.unregister()
        zzi = null
      }
    }

  override fun startAccountSetupFuture(startAccountSetupRequest: StartAccountSetupRequest): ListenableFuture<AccountSetupAttempt> =
    CoroutineScope(zzf).future { startAccountSetup(startAccountSetupRequest) }

  override suspend fun startAccountSetup(startAccountSetupRequest: StartAccountSetupRequest): AccountSetupAttempt {
    val request = zzfo.zza()
    request.zzb(startAccountSetupRequest.enrollmentToken)
    request.zza(zzb(startAccountSetupRequest.adminComponentName))
    request.zzc(zzb(startAccountSetupRequest.notificationReceiverServiceComponentName))
    val answer = zzc { zzg.zzh(request.zzy() as zzfo, zzart()) } as zzfq
    return zzbz.zza(answer.zza())
  }

  override suspend fun launchAuthenticationActivity(launchAuthenticationActivityRequest: LaunchAuthenticationActivityRequest): AccountSetupAttempt {
    val attempt = launchAuthenticationActivityRequest.accountSetupAttempt
    if (attempt.state.kind != AccountSetupAttempt.StateCase.Kind.AUTHENTICATION_ACTIVITY_LAUNCH_REQUIRED_INFORMATION) {
      throw AccountSetupInvalidStateException(attempt.state.kind.name, null)
    }
    val launcher = zzi ?: throw AccountSetupInvalidStateException(LifecycleObserver::class.java.simpleName, null)
    val options = zzd(attempt.state.authenticationActivityLaunchRequiredInformation().a())
    val intent =
      try {
        zzh.zzb(options)
      } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        throw AccountSetupUnknownException(e.message ?: "", e)
      }
    // The result comes back to the registered callback, which reports it.
    zzj = attempt
    launcher.launch(intent)
    return attempt
  }

  override fun launchAuthenticationActivityFuture(launchAuthenticationActivityRequest: LaunchAuthenticationActivityRequest): ListenableFuture<AccountSetupAttempt> =
    CoroutineScope(zzf).future { launchAuthenticationActivity(launchAuthenticationActivityRequest) }

  override suspend fun cancelAccountSetupAttempt(cancelAccountSetupAttemptRequest: CancelAccountSetupAttemptRequest): AccountSetupAttempt {
    val request = zzek.zza()
    request.zza(cancelAccountSetupAttemptRequest.a().name)
    val answer = zzc { zzg.zza(request.zzy() as zzek, zzart()) } as zzem
    return zzbz.zza(answer.zza())
  }

  override fun cancelAccountSetupAttemptFuture(cancelAccountSetupAttemptRequest: CancelAccountSetupAttemptRequest): ListenableFuture<AccountSetupAttempt> =
    CoroutineScope(zzf).future { cancelAccountSetupAttempt(cancelAccountSetupAttemptRequest) }

  override fun listAccountSetupAttemptsFuture(): ListenableFuture<List<AccountSetupAttempt>> =
    CoroutineScope(zzf).future { listAccountSetupAttempts() }

  override suspend fun listAccountSetupAttempts(): List<AccountSetupAttempt> {
    val answer = zzc { zzg.zzg(zzfk.zza().zzy() as zzfk, zzart()) } as zzfm
    return (answer.zzc() as List<zzee>).map { zzbz.zza(it) }
  }

  // A component as the service's message holds it (flattened).
  private fun zzb(component: ComponentName): zzap = zzap.zza().zza(component.flattenToString()).zzy() as zzap

  // One call to the service; its failure as the public exceptions.
  private suspend fun zzc(call: suspend () -> Any): Any =
    try {
      call()
    } catch (e: zzaty) {
      zzbo.zza().zze(zzbi::class.java.simpleName, e)
      when (e.zzb().zzb()) {
        Status.Code.UNAVAILABLE -> throw AndroidDevicePolicyAppNotInstalledException(e)
        Status.Code.ALREADY_EXISTS -> throw AccountSetupAttemptAlreadyInProgressException(e.message ?: "", e)
        Status.Code.FAILED_PRECONDITION -> throw AccountSetupInvalidStateException(e.message ?: "", e)
        else -> throw AccountSetupUnknownException(e.message ?: "", e)
      }
    }

  // The launch information as the account manager's options: each value under its key, a nested map as a bundle.
  private fun zzd(map: MapData): Bundle {
    val bundle = Bundle()
    for ((key, value) in map.map as Map<String, FieldValue>) {
      val data = value.value
      when (data.kind) {
        2 -> bundle.putBoolean(key, data.boolean)
        3 -> bundle.putString(key, data.string)
        4 -> bundle.putInt(key, data.integer)
        5 -> bundle.putLong(key, data.long)
        6 -> bundle.putFloat(key, data.float)
        7 -> bundle.putDouble(key, data.double)
        8 -> bundle.putBundle(key, zzd(data.map))
        else -> {}
      }
    }
    return bundle
  }

  companion object {
    // The activity-result registry's key of the sign-in launcher (the callers show none: the member's name).
    private const val zza = "launchAuthenticationActivity"
  }
}
