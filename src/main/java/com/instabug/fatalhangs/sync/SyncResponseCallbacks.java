package com.instabug.fatalhangs.sync;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.___7;
import app.reflect._u41f;
import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u3bfu5d7;
import app.reflect.u42du5d7;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u5d8u41f;
import app.reflect.u5d9u5d7;
import app.reflect.u5da;

public final class SyncResponseCallbacks implements Request.Callbacks<RequestResponse, Throwable> {

    public final Request.Callbacks callbacks;

    @Override
    public void onSucceeded(RequestResponse requestResponse) {
        handleResponse(requestResponse);
    }

    @Override
    public void onFailed(Throwable error) {
        handleError(error);
    }

    public final void handleResponse(@Nullable RequestResponse requestResponse) {
        if (requestResponse != null) {
            Request.Callbacks callbacks = this.callbacks;
            String prefix = u5d8u41f.___18("",
                    (short) (u3bf.ρ() ^ 0xfffff752));
            short seed = (short) (u43fu5d7.___22() ^ 0xffffeaba);
            int[] chars = new int["".length()];
            u44a cursor = new u44a("");
            int length = 0;
            while (cursor.ҁ()) {
                int ch = cursor.Щ();
                u3bdu5d7 codec = u3bdu5d7.___12(ch);
                chars[length] = codec.П(seed + length + codec.щ(ch));
                length++;
            }
            String activity = prefix + requestResponse.getResponseCode() + new String(chars, 0, length) + requestResponse.getResponseBody();
            String tag = _u41f.ŭ("", (short) (u5d9u5d7.___23() ^ 0x76f6), (short) (u5d9u5d7.___23() ^ 0x7dd1));
            InstabugSDKLogger.v(tag, activity);
            try {
                if (requestResponse.getResponseBody() != null) {
                    Object responseBody = requestResponse.getResponseBody();
                    String str = (String) responseBody;
                    JSONObject responseJson = new JSONObject(str);
                    short keySeed = (short) (u42du5d7.י() ^ 0x3d11);
                    int[] keyChars = new int["".length()];
                    u44a keyCursor = new u44a("");
                    int keyLength = 0;
                    while (keyCursor.ҁ()) {
                        int ch = keyCursor.Щ();
                        u3bdu5d7 codec = u3bdu5d7.___12(ch);
                        keyChars[keyLength] = codec.П((keySeed ^ keyLength) + codec.щ(ch));
                        keyLength++;
                    }
                    callbacks.onSucceeded(responseJson.getString(new String(keyChars, 0, keyLength)));
                } else {
                    short failSeed = (short) (u5da.乊() ^ 0x1617);
                    short failSeed2 = (short) (u5da.乊() ^ 0x1059);
                    int[] failChars = new int["".length()];
                    u44a failCursor = new u44a("");
                    int failLength = 0;
                    while (failCursor.ҁ()) {
                        int ch = failCursor.Щ();
                        u3bdu5d7 codec = u3bdu5d7.___12(ch);
                        int code = codec.щ(ch);
                        short[] table = ___7.Ҁ;
                        failChars[failLength] = codec.П((table[failLength % table.length] ^ failSeed + failSeed + failLength * failSeed2) + code);
                        failLength++;
                    }
                    callbacks.onFailed(new JSONException(new String(failChars, 0, failLength)));
                }
            } catch (JSONException e) {
                short errorSeed = (short) (u3bfu5d7.亰() ^ 0x4c30);
                int[] errorChars = new int["".length()];
                u44a errorCursor = new u44a("");
                int errorLength = 0;
                while (errorCursor.ҁ()) {
                    int ch = errorCursor.Щ();
                    u3bdu5d7 codec = u3bdu5d7.___12(ch);
                    errorChars[errorLength] = codec.П(errorSeed + errorSeed + errorSeed + errorLength + codec.щ(ch));
                    errorLength++;
                }
                InstabugSDKLogger.e(tag, new String(errorChars, 0, errorLength), e);
            }
        }
    }

    public final void handleError(@Nullable Throwable error) {
        this.callbacks.onFailed(error);
    }

    public SyncResponseCallbacks(Request.Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
