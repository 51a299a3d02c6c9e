package com.instabug.library.firstseen;

import android.content.Context;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.util.DeviceStateProvider;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;
import org.json.JSONObject;

import codec.CharShifter;
import codec.CodePointReader;
import codec.Deobfuscator;
import codec.Descrambler;
import app.integrity.KeyTable;
import codec.MaskSource;
import codec.MixSource;
import codec.NonceSource;
import codec.OffsetSource;
import codec.SaltSource;
import codec.SeedSource;
import codec.ShiftSource;
import codec.StringDecoder;
import codec.TextDecoder;
import codec.Unscrambler;

public class FirstSeenReporter2 {

    public static FirstSeenReporter2 instance;

    public final NetworkManager networkManager = new NetworkManager();

    public static FirstSeenReporter2 getInstance() {
        if (instance == null) {
            instance = new FirstSeenReporter2();
        }
        return instance;
    }

    public void reportFirstSeen(
            final Context context,
            final Request.Callbacks callback) {

        if (context == null || callback == null) {
            return;
        }

        // Decode obfuscated log message
        short messageMask = (short) (SeedSource.seed() ^ 0x72a2);
        short messageStep = (short) (SeedSource.seed() ^ 0x375d);
        int[] messageChars = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int value = shifter.toValue(codePoint);
            messageChars[messageLength] = shifter.toCodePoint((KeyTable.keys[messageLength % KeyTable.keys.length] ^ messageMask + messageMask + messageLength * messageStep) + value);
            messageLength++;
        }
        String tag = KeyTable.decode("", (short) (SaltSource.seed() ^ 0x760f));
        InstabugSDKLogger.d(tag, new String(messageChars, 0, messageLength));

        // Decode obfuscated endpoint
        short endpointKey = (short) (MaskSource.seed() ^ 0xfffff071);
        int[] endpointChars = new int["".length()];
        CodePointReader endpointReader = new CodePointReader("");
        int endpointLength = 0;
        while (endpointReader.hasNext()) {
            int codePoint = endpointReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            endpointChars[endpointLength] = shifter.toCodePoint(endpointKey + endpointKey + endpointLength + shifter.toValue(codePoint));
            endpointLength++;
        }
        Request.Builder requestBuilder = new Request.Builder()
                .endpoint(new String(endpointChars, 0, endpointLength))
                .method(Deobfuscator.decode("", (short) (ShiftSource.seed() ^ 0xffffe323)));

        addAppVersionHeader(context, requestBuilder);

        Request request = requestBuilder.build();

        InstabugSDKLogger.d(tag, StringDecoder.decode("", (short) (OffsetSource.seed() ^ 0xffffc39f),
                (short) (OffsetSource.seed() ^ 0xffff928e)) + request);

        networkManager.doRequest(KeyTable.unscramble("", (short) (OffsetSource.seed() ^ 0xffffdd10)), 1, request, new Request.Callbacks<RequestResponse, Throwable>() {
            @Override
            public void onSucceeded(RequestResponse requestResponse) {
                if (requestResponse != null) {
                    String message = Descrambler.decode("", (short) (SeedSource.seed() ^ 0x246b),
                            (short) (SeedSource.seed() ^ 0x1684)) + requestResponse.getResponseCode();
                    String responseTag = TextDecoder.decode("", (short) (ShiftSource.seed() ^ 0xffffaa84),
                            (short) (ShiftSource.seed() ^ 0xffffa33a));
                    InstabugSDKLogger.d(responseTag, message);
                    InstabugSDKLogger.v(responseTag, KeyTable.unmask("", (short) (MixSource.seed() ^ 0x713d)) + requestResponse);
                    if (requestResponse.getResponseCode() == 200) {
                        try {
                            if (requestResponse.getResponseBody() != null) {
                                callback.onSucceeded(new JSONObject((String) requestResponse.getResponseBody()));
                            } else {
                                callback.onSucceeded(new JSONObject());
                            }
                        } catch (JSONException jsonEx) {
                            // Decode obfuscated error prefix
                            short mask = (short) (NonceSource.seed() ^ 0xf25);
                            short offset = (short) (NonceSource.seed() ^ 0x7c39);
                            int[] prefixChars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                prefixChars[length] = shifter.toCodePoint(mask + length + shifter.toValue(codePoint) + offset);
                                length++;
                            }
                            InstabugSDKLogger.e(responseTag, new String(prefixChars, 0, length) + jsonEx.getMessage(), jsonEx);
                            callback.onFailed(jsonEx);
                        }
                    } else {
                        // Decode obfuscated error prefix
                        short key = (short) (NonceSource.seed() ^ 0x53e1);
                        int[] prefixChars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharShifter shifter = CharShifter.forCodePoint(codePoint);
                            prefixChars[length] = shifter.toCodePoint((key ^ length) + shifter.toValue(codePoint));
                            length++;
                        }
                        callback.onFailed(new Throwable(new String(prefixChars, 0, length) + requestResponse.getResponseCode()));
                    }
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                // Decode obfuscated error prefix
                short key = (short) (MaskSource.seed() ^ 0xffffa8c8);
                int[] prefixChars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    prefixChars[length] = shifter.toCodePoint(key + key + key + length + shifter.toValue(codePoint));
                    length++;
                }
                String errorMessage = new String(prefixChars, 0, length) + throwable.getMessage();

                InstabugSDKLogger.e(Unscrambler.decode("", (short) (SeedSource.seed() ^ 0x3fb1),
                        (short) (SeedSource.seed() ^ 0x6299)), errorMessage, throwable);

                callback.onFailed(throwable);
            }
        });
    }

    private void addAppVersionHeader(Context context, Request.Builder requestBuilder) {
        String appVersion = DeviceStateProvider.getAppVersion(context);

        // Decode obfuscated header name
        short key = (short) (MixSource.seed() ^ 0x5db);
        int[] nameChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            nameChars[length] = shifter.toCodePoint(shifter.toValue(codePoint) - (key ^ length));
            length++;
        }
        String headerName = new String(nameChars, 0, length);

        requestBuilder.addHeader(new RequestParameter<>(headerName, appVersion));
    }
}
