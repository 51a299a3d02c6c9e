package com.google.android.gms.internal.deviceposture;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentRequest;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public final class zzg extends zza implements IInterface {
    public zzg(IBinder iBinder) {
        super(iBinder, decodeDescriptor());
    }

    private static String decodeDescriptor() {
        short key = (short) (SeedKeyProviderB.getSeed() ^ 0x7678);
        short step = (short) (SeedKeyProviderB.getSeed() ^ 0x1cd0);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            int nextChar = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(nextChar);
            codePoints[length] = decoder.toCodePoint(decoder.getOffset(nextChar) - (KeyTable.keys[length % KeyTable.keys.length] ^ ((length * step) + key)));
            length++;
        }
        return new String(codePoints, 0, length);
    }

    public final void zzc(PrepareEnvironmentRequest prepareEnvironmentRequest, zzf callback) throws RemoteException {
        Parcel parcel = zza();
        // Reads zzc.zza so that its class is initialized.
        int ignored = zzc.zza;
        if (prepareEnvironmentRequest == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            prepareEnvironmentRequest.writeToParcel(parcel, 0);
        }
        parcel.writeStrongBinder(callback.asBinder());
        zzb(1, parcel);
    }
}
