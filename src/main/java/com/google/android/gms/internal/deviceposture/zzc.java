package com.google.android.gms.internal.deviceposture;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
    public static final int zza = 0;

    public static Parcelable zza(Parcel parcel, Parcelable.Creator<? extends Parcelable> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
