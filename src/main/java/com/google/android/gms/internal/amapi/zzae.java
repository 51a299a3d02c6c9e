package com.google.android.gms.internal.amapi;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The app store's AIDL service that answers the install-state query of {@link zzvp}. Its descriptor and
 * transaction codes are in no file, so a remote binder can't be spoken to: only a service in this process (found by
 * its local interface) answers; a remote one fails as dead.
 */
public interface zzae extends zzaf {

    Bundle zzc(String packageName, String name, Bundle extras) throws RemoteException;

    static zzae zza(IBinder binder) {
        try {
            IInterface local = binder.queryLocalInterface(String.valueOf(binder.getInterfaceDescriptor()));
            if (local instanceof zzae) {
                return (zzae) local;
            }
        } catch (RemoteException e) {
            // falls through to the unreachable service
        }
        return new zzae() {
            @Override
            public Bundle zzc(String packageName, String name, Bundle extras) throws RemoteException {
                throw new DeadObjectException();
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
