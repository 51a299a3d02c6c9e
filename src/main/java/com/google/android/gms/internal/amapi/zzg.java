package com.google.android.gms.internal.amapi;

import android.content.pm.PackageInstaller;

import app.integrity.SeedProvider;
import app.integrity.SimpleDecoder;

public final class zzg extends PackageInstaller.SessionCallback {
  public final zzo zzc;
  public final PackageInstaller zzb;
  public int zza;

  public zzg(PackageInstaller packageInstaller, zzo callback) {
    this.zzb = packageInstaller;
    this.zzc = callback;
  }

  @Override // android.content.pm.PackageInstaller.SessionCallback
  public final void onActiveChanged(int sessionId, boolean active) {}

  @Override // android.content.pm.PackageInstaller.SessionCallback
  public final void onBadgingChanged(int i) {}

  @Override // android.content.pm.PackageInstaller.SessionCallback
  public final void onCreated(int tmpSessionId) {
    PackageInstaller.SessionInfo sessionInfo = this.zzb.getSessionInfo(tmpSessionId);
    String packageName =
        sessionInfo == null ? null : sessionInfo.getAppPackageName();
    if (packageName != null) {
      String expectedPackageName =
              SimpleDecoder.decode("",
                      (short) (SeedProvider.value() ^ 0x1dc));
      if (packageName.equals(expectedPackageName)) {
        this.zza = tmpSessionId;
      }
    }
  }

  @Override // android.content.pm.PackageInstaller.SessionCallback
  public final void onFinished(int sessionId, boolean success) {
    if (this.zza != sessionId) {
      return;
    }
    if (success) {
      zzo callback = this.zzc;
      callback.zza(zzz.zza);
      callback.zzg();
    } else {
      this.zzc.zze(zzy.zzx);
    }
    this.zzb.unregisterSessionCallback(this);
  }

  @Override // android.content.pm.PackageInstaller.SessionCallback
  public final void onProgressChanged(int sessionId, float progress) {}
}
