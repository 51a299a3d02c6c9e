package com.google.android.gms.internal.amapi

import com.google.android.managementapi.accountsetup.model.AccountSetupAttempt.EnterpriseAccount.AuthenticationType

/** The public authentication type of an account's zzcp, by wire number (the public enum holds only the unspecified one). */
object zzbt {
  @JvmStatic
  fun zza(type: zzcp): AuthenticationType {
    if (type == zzcp.zzd) return AuthenticationType.AUTHENTICATION_TYPE_UNSPECIFIED
    return AuthenticationType.values().getOrNull(type.zza()) ?: AuthenticationType.AUTHENTICATION_TYPE_UNSPECIFIED
  }
}
