package com.instabug.featuresrequest.network.timelinerepository;

import com.instabug.featuresrequest.models.FeatureRequestData;
import com.instabug.featuresrequest.models.FeatureRequestResponse;
import com.instabug.featuresrequest.network.service.FeatureRequestsService;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.ReflectiveInvoker3;
import app.integrity.SecurityChecks;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import app.integrity.ZipEocdReader;

public class TimelineRepository {

    public static TimelineRepository instance;

    public void fetchFeatureRequest(final long id, final TimelineCallback callback) {
        try {
            FeatureRequestsService.getInstance().fetchFeatureRequest(id, new Request.Callbacks() {
                @Override
                public void onSucceeded(Object o) {
                    JSONObject response = (JSONObject) o;
                    handleResponse(response);
                }

                @Override
                public void onFailed(Object o) {
                    Throwable t = (Throwable) o;
                    handleError(t);
                }

                public void handleResponse(JSONObject response) {
                    if (response == null) {
                        // Decode the error message character by character.
                        short shift = (short) (RandomSource.getKey() ^ 0xffffd609);
                        short offset = (short) (RandomSource.getKey() ^ 0xffff9b19);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharDecoder charDecoder = CharDecoder.forChar(code);
                            codes[length] = charDecoder.charOf(charDecoder.codeOf(code) - (shift + length) - offset);
                            length++;
                        }
                        handleError(new JSONException(new String(codes, 0, length)));
                        return;
                    }

                    try {
                        FeatureRequestResponse entry = FeatureRequestResponse.fromJson(response);
                        entry.setFeatureRequestId(id);
                        callback.onSuccess(entry);
                    } catch (JSONException e) {
                        // Parsing failures are ignored.
                    }
                }

                public void handleError(Throwable e) {
                    String err = e.getMessage() != null ? e.getMessage()
                            : KeyTable.decode("", (short) (KeySource.getKey() ^ 0xffffa74d));
                    // Decode the log tag character by character.
                    short shift = (short) (RegisterBank.getKey() ^ 0xffffa8b3);
                    short offset = (short) (RegisterBank.getKey() ^ 0xffff91a1);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharDecoder charDecoder = CharDecoder.forChar(code);
                        codes[length] = charDecoder.charOf(charDecoder.codeOf(code) - (shift + length) + offset);
                        length++;
                    }
                    InstabugSDKLogger.e(new String(codes, 0, length), err, e);
                    callback.onError(e);
                }
            });
        } catch (Exception e) {
            String err = e.getMessage() != null ? e.getMessage()
                    : ZipEocdReader.decode("", (short) (RandomSource3.getKey() ^ 0x51ac),
                    (short) (RandomSource3.getKey() ^ 0x65d7));
            InstabugSDKLogger.e(StringDecoder.decode("", (short) (RandomSource2.getKey() ^ 0x586a),
                    (short) (RandomSource2.getKey() ^ 0x19a6)), err, e);
        }
    }

    public void submitFeatureRequest(FeatureRequestData data, final TimelineCallback callback) {
        try {
            FeatureRequestsService.getInstance().submitFeatureRequest(data, new Request.Callbacks() {
                @Override
                public void onSucceeded(Object o) {
                    JSONObject response = (JSONObject) o;
                    handleResponse(response);
                }

                @Override
                public void onFailed(Object o) {
                    Throwable t = (Throwable) o;
                    handleError(t);
                }

                public void handleResponse(JSONObject response) {
                    if (response != null) {
                        callback.onResponse(response);
                    }
                }

                public void handleError(Throwable e) {
                    String err;
                    if (e.getMessage() != null) {
                        err = e.getMessage();
                    } else {
                        // Decode the fallback message character by character.
                        short shift = (short) (IntSource.getKey() ^ 0xffffa608);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharDecoder charDecoder = CharDecoder.forChar(code);
                            codes[length] = charDecoder.charOf(shift + shift + shift + length + charDecoder.codeOf(code));
                            length++;
                        }
                        err = new String(codes, 0, length);
                    }
                    InstabugSDKLogger.e(ReflectiveInvoker3.decode("", (short) (RegisterBank.getKey() ^ 0xffff9181),
                            (short) (RegisterBank.getKey() ^ 0xffffdd4a)), err, e);
                    callback.onError(e);
                }
            });
        } catch (Exception e) {
            String err;
            if (e.getMessage() != null) {
                err = e.getMessage();
            } else {
                // Decode the fallback message character by character.
                short shift = (short) (RandomSource3.getKey() ^ 0x34bd);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharDecoder charDecoder = CharDecoder.forChar(code);
                    codes[length] = charDecoder.charOf(charDecoder.codeOf(code) - (shift + length));
                    length++;
                }
                err = new String(codes, 0, length);
            }
            InstabugSDKLogger.e(SecurityChecks.decode("", (short) (SeededRandom.getKey() ^ 0x5410),
                    (short) (SeededRandom.getKey() ^ 0x712b)), err, e);
        }
    }

    /**
     *
     * @return {@code TimelineRepository} singleton object.
     */
    public static TimelineRepository getInstance() {
        if (instance != null) {
            return instance;
        }
        return instance = new TimelineRepository();
    }
}
