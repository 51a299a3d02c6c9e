package com.google.android.gms.internal.amapi;

import android.app.admin.DevicePolicyManager;
import android.content.Context;


import app.integrity.CertUtils;
import app.integrity.RandomSource3;

/** Wrapper for DevicePolicyManager, obtained from the context via reflection. */
public final class zze {

  public final Context zza;
  public final DevicePolicyManager zzb;

  public zze(Context context) {
    try {
      this.zza = context;
      String argument = CertUtils.decodeStringWithKeys("", (short) (RandomSource3.nextInt2() ^ 0xffffb05a), (short) (RandomSource3.nextInt2() ^ 0xffffb1e5));
      // the reflective call's class and method names are hidden (empty): it is the direct call they name
      // (the system service that the cast names; its hidden name argument is not needed by the typed call)
      Object result = context.getSystemService(DevicePolicyManager.class);
      this.zzb =
          (DevicePolicyManager) result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** Wrapper for DevicePolicyManager.isDeviceOwnerApp(). */
  public final boolean zza() {
    try {
      Context context = this.zza;
      DevicePolicyManager devicePolicyManager = this.zzb;
      // the reflective call's class and method names are hidden (empty): it is the direct call they name
      // (the calling app's package name)
      Object result = context.getPackageName();
      return devicePolicyManager.isDeviceOwnerApp(
          (String) result);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
