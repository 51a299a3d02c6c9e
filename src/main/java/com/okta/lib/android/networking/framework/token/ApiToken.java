package com.okta.lib.android.networking.framework.token;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import decode.CharCodec;
import decode.CodePointReader;
import decode.FormatDecoder;
import decode.KeyedDecoder;
import decode.MixSeed;
import decode.OffsetSeed;
import decode.PairDecoder;
import decode.ShiftSeed;

public class ApiToken extends Token {
    public static final Creator<ApiToken> CREATOR = new Creator<ApiToken>( ) {
        @Override
        public ApiToken createFromParcel(Parcel in) {
            return new ApiToken(in);
        }

        @Override
        public ApiToken[] newArray(int size) {
            return new ApiToken[size];
        }
    };
    public static final transient String FACTOR_REG_AUTHHEADER_VALUE;

    // Decodes the factor registration header value at class load.
    static {
        short base = (short) (MixSeed.get() ^ 0x20f0);
        short step = (short) (MixSeed.get() ^ 0x49eb);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint)
                    - (KeyedDecoder.KEY[index % KeyedDecoder.KEY.length] ^ index * step + base));
            index++;
        }
        FACTOR_REG_AUTHHEADER_VALUE = new String(codes, 0, index);
    }

    @SerializedName("api_token")
    public String token;

    public ApiToken(Parcel in) {
        this.token = in.readString();
    }

    public ApiToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents( ) {
        return 0;
    }

    public String getFactorRegistrationString( ) {
        return String.format(KeyedDecoder.decode("", (short) (MixSeed.get() ^ 0x1f1a)), this.token);
    }

    @Override
    public String getHeaderKey( ) {
        return PairDecoder.decode("", (short) (ShiftSeed.get() ^ 0x2a2e), (short) (ShiftSeed.get() ^ 0x2ad5));
    }

    @Override
    public String getValueString( ) {
        return String.format(FormatDecoder.decode("", (short) (OffsetSeed.get() ^ 0x53bb)), this.token);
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
