package com.google.android.gms.internal.deviceposture;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentResponse;
import com.google.android.gms.common.api.Status;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.RandomSource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.StringCursor;

public abstract class zze extends zzb implements zzf {
    public zze() {
        super(ReflectiveInvoker3.decodeString("", (short) (0xfffff4a2 ^ RandomSource.nextInt()), (short) (0xffff8043 ^ RandomSource.nextInt())));
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            Status status = (Status) zzc.zza(data, Status.CREATOR);
            PrepareEnvironmentResponse response = (PrepareEnvironmentResponse) zzc.zza(data, PrepareEnvironmentResponse.CREATOR);
            int dataAvail = data.dataAvail();
            if (dataAvail > 0) {
                short key = (short) (KeySource.getKey() ^ 0x730c);
                short step = (short) (KeySource.getKey() ^ 0x6b8e);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasMore()) {
                    int nextChar = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.of(nextChar);
                    codePoints[length] = decoder.toCodePoint((length * step ^ key) + decoder.getOffset(nextChar));
                    length++;
                }
                throw new BadParcelableException(new StringBuilder().append(new String(codePoints, 0, length)).append(dataAvail).toString());
            }
            zzc(status, response);
        } else if (code != 2) {
            return false;
        } else {
            zzb();
        }
        return true;
    }
}
