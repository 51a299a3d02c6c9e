package com.google.android.gms.internal.deviceposture;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.integrity.CertificateUtils;
import app.integrity.RandomSource;

public class zza implements IInterface {
    public final IBinder a;
    public final String b;

    public zza(IBinder binder, String interfaceDescriptor) {
        this.a = binder;
        // The descriptor is decoded here; the passed one is not used.
        this.b = CertificateUtils.decryptString("", (short) (0xffffb95d ^ RandomSource.nextInt()), (short) (0xffffcaf8 ^ RandomSource.nextInt()));
    }

    @Override
    public final IBinder asBinder() {
        return this.a;
    }

    public final Parcel zza() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.b);
        return obtain;
    }

    public final void zzb(int code, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.a.transact(1, data, obtain, 0);
            obtain.readException();
        } finally {
            data.recycle();
            obtain.recycle();
        }
    }
}
