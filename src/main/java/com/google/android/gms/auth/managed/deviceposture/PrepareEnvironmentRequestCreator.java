package com.google.android.gms.auth.managed.deviceposture;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PrepareEnvironmentRequestCreator implements Parcelable.Creator<PrepareEnvironmentRequest> {
    @Override
    public PrepareEnvironmentRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                value = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PrepareEnvironmentRequest(value);
    }

    @Override
    public PrepareEnvironmentRequest[] newArray(int size) {
        return new PrepareEnvironmentRequest[size];
    }
}
