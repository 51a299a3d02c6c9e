package com.instabug.featuresrequest.ui.base.featureslist;

import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;

import org.json.JSONException;
import org.json.JSONObject;

public class FeaturesRequestCallback implements Request.Callbacks<JSONObject, Throwable> {

    public final FeaturesListPresenter presenter;
    public final boolean clearExisting;
    public final com.instabug.featuresrequest.ui.base.b model;

    public FeaturesRequestCallback(FeaturesListPresenter presenter, boolean clearExisting, com.instabug.featuresrequest.ui.base.b model) {

        this.presenter = presenter;

        this.clearExisting = clearExisting;

        this.model = model;
    }

    @Override
    public void onSucceeded(JSONObject result) {
        handleResponse(result);
    }

    @Override
    public void onFailed(Throwable throwable) {
        handleError(throwable);
    }

    public void handleError(Throwable throwable) {
        String error = throwable.getMessage() != null ? throwable.getMessage() : ZipEocdReader.transformText("", (short) (SeedKeyProviderB.key() ^ 0x1b13), (short) (SeedKeyProviderB.key() ^ 0x70a8));
        short tagBase = (short) (KeySource.key() ^ 0x388a);
        short tagStep = (short) (KeySource.key() ^ 0x609b);
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            tagChars[tagLength] = decoder.toChar(decoder.toValue(ch) - (KeyTable.keys[tagLength % KeyTable.keys.length] ^ tagLength * tagStep + tagBase));
            tagLength++;
        }
        InstabugSDKLogger.e(new String(tagChars, 0, tagLength), error, throwable);
        PoolProvider.postMainThreadTask(new FailureRunnable(this));
    }

    public void handleResponse(JSONObject result) {
        if (result == null) {
            short messageKey = (short) (SeedKeyProviderB.key() ^ 0xce);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(ch);
                messageChars[messageLength] = decoder.toChar(decoder.toValue(ch) - (messageKey + messageLength));
                messageLength++;
            }
            handleError(new JSONException(new String(messageChars, 0, messageLength)));
        } else {
            try {
                com.instabug.featuresrequest.models.c featuresResponse = com.instabug.featuresrequest.models.c.a(result);
                PoolProvider.postMainThreadTask(new ResponseRunnable(this, featuresResponse));
            } catch (JSONException e) {
                handleError(e);
            }
        }
    }

}
