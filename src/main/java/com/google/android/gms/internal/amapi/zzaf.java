package com.google.android.gms.internal.amapi;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The app store's AIDL service as its connection (zzr) calls it: one request with the caller's package, a command and options. */
public interface zzaf extends IInterface {
    Bundle zzc(String packageName, String name, Bundle extras) throws RemoteException;
}
