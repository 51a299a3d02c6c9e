package com.google.android.gms.auth.managed.deviceposture;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PrepareEnvironmentResponseCreator implements Parcelable.Creator<PrepareEnvironmentResponse> {
    @Override
    public PrepareEnvironmentResponse createFromParcel(Parcel parcel) {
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
        return new PrepareEnvironmentResponse(value);
    }

    @Override
    public PrepareEnvironmentResponse[] newArray(int size) {
        return new PrepareEnvironmentResponse[size];
    }
}
