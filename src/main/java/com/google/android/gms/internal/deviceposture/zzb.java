package com.google.android.gms.internal.deviceposture;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import app.integrity.StringCursor;

public class zzb extends Binder implements IInterface {
    public zzb(String interfaceDescriptor) {
        short key = (short) (SeedKeyProviderB.getSeed() ^ 0x5c0b);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            int nextChar = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(nextChar);
            codePoints[length] = decoder.toCodePoint(key + length + decoder.getOffset(nextChar));
            length++;
        }
        attachInterface(this, new String(codePoints, 0, length));
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        return zza(i, parcel, parcel2, i2);
    }

    public boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
