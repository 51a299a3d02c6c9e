package com.okta.lib.android.networking.framework.token;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import decode.CharCodec;
import decode.CodePointReader;
import decode.MixSeed;
import decode.OffsetSeed;
import decode.ShortDecoder;
import decode.StepSeed;

public class MimToken extends Token {
    public static final Creator<MimToken> CREATOR = new Creator<MimToken>( ) {
        @Override
        public MimToken createFromParcel(Parcel in) {
            return new MimToken(in);
        }

        @Override
        public MimToken[] newArray(int size) {
            return new MimToken[size];
        }
    };
    public static final transient String MIM_AUTHHEADER_VALUE;
    public static final transient String MIM_AUTHHEADER_KEY;

    // Decodes the header constants at class load.
    static {
        short valueBase = (short) (OffsetSeed.get() ^ 0x68f5);
        int[] valueCodes = new int["".length()];
        CodePointReader valueReader = new CodePointReader("");
        int valueIndex = 0;
        while (valueReader.hasNext()) {
            int codePoint = valueReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            valueCodes[valueIndex] = codec.fromValue(valueBase + valueIndex + codec.toValue(codePoint));
            valueIndex++;
        }
        MIM_AUTHHEADER_VALUE = new String(valueCodes, 0, valueIndex);
        short keyBase = (short) (StepSeed.get() ^ 0xffff8ec1);
        int[] keyCodes = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyIndex = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            keyCodes[keyIndex] = codec.fromValue(keyBase + keyBase + keyIndex + codec.toValue(codePoint));
            keyIndex++;
        }
        MIM_AUTHHEADER_KEY = new String(keyCodes, 0, keyIndex);
    }

    @SerializedName("mim_token")
    public String token;

    public MimToken(Parcel in) {
        this.token = in.readString();
    }

    public MimToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents( ) {
        return 0;
    }

    @Override
    public String getHeaderKey( ) {
        return ShortDecoder.decode("", (short) (MixSeed.get() ^ 0x4ce5));
    }

    @Override
    public String getValueString( ) {
        // Decodes the value format on each call.
        short base = (short) (OffsetSeed.get() ^ 0x153e);
        short offset = (short) (OffsetSeed.get() ^ 0x22c2);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromValue(base + index + codec.toValue(codePoint) - offset);
            index++;
        }
        return String.format(new String(codes, 0, index), this.token);
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString( ) {
        return this.token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
    }
}
