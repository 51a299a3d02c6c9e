package com.google.android.gms.internal.deviceposture;

import android.os.IInterface;

import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentResponse;
import com.google.android.gms.common.api.Status;

public interface zzf extends IInterface {
    void zzb();

    void zzc(Status status, PrepareEnvironmentResponse response);
}
