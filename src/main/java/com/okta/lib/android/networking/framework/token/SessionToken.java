package com.okta.lib.android.networking.framework.token;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.net.HttpCookie;

import decode.BaseSeed;
import decode.CharCodec;
import decode.CodePointReader;
import decode.KeyedDecoder;
import decode.OffsetSeed;
import decode.TwistSeed;

public class SessionToken extends Token {
    public static final Creator<SessionToken> CREATOR = new Creator<SessionToken>( ) {
        @Override
        public SessionToken createFromParcel(Parcel in) {
            return new SessionToken(in);
        }

        @Override
        public SessionToken[] newArray(int size) {
            return new SessionToken[size];
        }
    };
    public static final transient String SESSION_COOKIE_HEADER;
    public static final transient String SESSION_AUTH_KEY;

    // Decodes the header constants at class load.
    static {
        SESSION_COOKIE_HEADER = KeyedDecoder.unmask("", (short) (OffsetSeed.get() ^ 0x15c5));
        short base = (short) (BaseSeed.get() ^ 0xffffb8ec);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codes[index] = codec.fromValue((KeyedDecoder.KEY[index % KeyedDecoder.KEY.length] ^ base + base + index) + value);
            index++;
        }
        SESSION_AUTH_KEY = new String(codes, 0, index);
    }

    @SerializedName("sid")
    public String token;

    public SessionToken(Parcel in) {
        this.token = in.readString();
    }

    public SessionToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents( ) {
        return 0;
    }

    @Override
    public String getHeaderKey( ) {
        // Decodes the header key on each call.
        short base = (short) (TwistSeed.get() ^ 0x5081);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (base + base + base + index));
            index++;
        }
        return new String(codes, 0, index);
    }

    @Override
    public String getValueString( ) {
        // Decodes the cookie name, then renders the token as a cookie.
        short base = (short) (TwistSeed.get() ^ 0x2ab4);
        short offset = (short) (TwistSeed.get() ^ 0x734a);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (base + index) + offset);
            index++;
        }
        String cookieName = new String(codes, 0, index);
        return new HttpCookie(cookieName, this.token).toString( );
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
