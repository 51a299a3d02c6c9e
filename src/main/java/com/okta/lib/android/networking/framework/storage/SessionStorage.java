package com.okta.lib.android.networking.framework.storage;

import android.util.Log;

import com.okta.lib.android.networking.framework.token.SessionToken;

import javax.inject.Inject;
import javax.inject.Singleton;

import decode.BaseSeed;
import decode.CharCodec;
import decode.CodePointReader;
import decode.ShiftSeed;
import decode.TextDecoder;

@Singleton
public class SessionStorage {
    public static String TAG = "";

    // Decodes the log tag at class load.
    static {
        short base = (short) (BaseSeed.get() ^ 0xffffffea);
        short offset = (short) (BaseSeed.get() ^ 0xffff86de);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (base + index) - offset);
            index++;
        }
        SessionStorage.TAG = new String(codes, 0, index);
    }

    public String refreshURL;
    public SessionToken cachedToken;

    @Inject
    public SessionStorage( ) {
    }

    public SessionStorage(SessionToken cachedToken, String refreshURL) {
        this.cachedToken = cachedToken;
        this.refreshURL = refreshURL;
    }

    public String getRefreshURL( ) {
        return refreshURL;
    }

    public SessionToken getToken( ) {
        if (this.cachedToken == null) {
            Log.w(
                    SessionStorage.TAG,
                    TextDecoder.decode("", (short) (ShiftSeed.get() ^ 0x402c)));
        }

        return this.cachedToken;
    }

    public void setRefreshURL(String refreshURL) {
        this.refreshURL = refreshURL;
    }

    public void setToken(SessionToken cachedToken) {
        this.cachedToken = cachedToken;
    }

    public void clear( ) {
        // drop the token ref
        this.cachedToken = null;
        this.refreshURL = null;
    }
}
