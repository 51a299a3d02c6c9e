package com.okta.lib.android.networking.framework.token;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import decode.CharCodec;
import decode.CodePointReader;
import decode.FormatDecoder;
import decode.ShiftSeed;
import decode.XorSeed;

public class JWTToken extends Token {
    public static final Creator<JWTToken> CREATOR = new Creator<JWTToken>( ) {
        @Override
        public JWTToken createFromParcel(Parcel in) {
            return new JWTToken(in);
        }

        @Override
        public JWTToken[] newArray(int size) {
            return new JWTToken[size];
        }
    };
    @SerializedName("jwt_token")
    public String token;

    public JWTToken(Parcel in) {
        this.token = in.readString();
    }

    public JWTToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents( ) {
        return 0;
    }

    @Override
    public String getHeaderKey( ) {
        // Decodes the header key on each call.
        short key = (short) (XorSeed.get() ^ 0xffffcb06);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
            index++;
        }
        return new String(codes, 0, index);
    }

    @Override
    public String getValueString( ) {
        return String.format(FormatDecoder.decodeWithStep("", (short) (ShiftSeed.get() ^ 0x75fd), (short) (ShiftSeed.get() ^ 0x57fc)), this.token);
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
