package com.google.android.gms.internal.amapi

import android.content.ComponentName
import com.google.android.managementapi.accountsetup.model.AccountSetupAttempt
import com.google.android.managementapi.accountsetup.model.AccountSetupAttempt.AccountSetupError.AccountSetupFailureReason

internal object zzbz {
  /** Converts from a proto message to an AccountSetupAttempt object. */
  fun zza(envelope: zzee): AccountSetupAttempt {
    val data = zzby.reverse().convert(envelope)!!
    return AccountSetupAttempt.builder().apply {
      setName(data.zzj())
      // The builder names the primary component b and the secondary a.
      if (data.zzw())
        b(ComponentName.unflattenFromString(data.zzb().zzd()))
      if (data.zzt())
        a(ComponentName.unflattenFromString(data.zza().zzd()))
      val stateCase = data.zzx()
      // A state case of 0 stands for a missing value.
      if (stateCase == 0) throw NullPointerException()
      when (stateCase) {
        1 -> {
          data.zzh()
          setInProgress(AccountSetupAttempt.InProgress.builder().build())
        }
        4 -> {
          var keyInfo = data.zzd()
          setAuthenticationActivityLaunchRequiredInformation(
            AccountSetupAttempt.AuthenticationActivityLaunchRequiredInformation.builder().apply {
              if (keyInfo.zzg()) a(zzkb.zza(keyInfo.zzd()))
            }.build()
          )
        }
        3 -> {
          var accountRequest = data.zzg()
          setAddedAccount(
            AccountSetupAttempt.EnterpriseAccount.builder().apply {
              setEmailAddress(accountRequest.zzg())
              setUserId(accountRequest.zzh())
              setDeviceId(accountRequest.zze())
              setAuthenticationType(zzbt.zza(accountRequest.zza()))
            }.build()
          )
        }
        2 -> {
          var error = data.zzc()
          setAccountSetupError(
            AccountSetupAttempt.AccountSetupError.builder().apply {
              setFailureReason(
                when (error.zza().ordinal) {
                  1 ->
                    AccountSetupFailureReason.ACCOUNT_SETUP_FAILURE_REASON_UNKNOWN
                  2 ->
                    AccountSetupFailureReason.ACCOUNT_SETUP_FAILURE_ATTEMPT_CANCELLED
                  3 ->
                    AccountSetupFailureReason.ACCOUNT_SETUP_FAILURE_REQUIRED_ACCOUNT_NOT_IN_ENTERPRISE
                  4 ->
                    AccountSetupFailureReason.ACCOUNT_SETUP_FAILURE_NEW_ACCOUNT_NOT_IN_ENTERPRISE
                  else -> AccountSetupFailureReason.ACCOUNT_SETUP_FAILURE_REASON_UNSPECIFIED
                }
              )
            }.build()
          )
        }
        else -> clearState()
      }
    }.build()
  }
}
