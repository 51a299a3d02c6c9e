package com.instabug.featuresrequest.ui.base.featureslist;

import androidx.annotation.Nullable;

import com.instabug.featuresrequest.models.FeaturesResponse;
import com.instabug.featuresrequest.ui.base.FeaturesController;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import org.json.JSONException;
import org.json.JSONObject;

import decoder.CharDecoder;
import decoder.CodePointMapper;
import decoder.OffsetSource;
import decoder.PairKeyDecoder;
import decoder.SaltSource;
import app.reflect.TextCursor;

public class FeaturesRequestCallbacks implements Request.Callbacks {

    public final FeaturesListPresenter presenter;
    public final boolean refreshFirst;
    public final FeaturesController adapterHost;

    public FeaturesRequestCallbacks(FeaturesListPresenter presenter, boolean refreshFirst, FeaturesController adapterHost) {
        this.presenter = presenter;
        this.refreshFirst = refreshFirst;
        this.adapterHost = adapterHost;
    }

    @Override
    public void onSucceeded(@Nullable Object response) {
        handleResponse((JSONObject) response);
    }

    public void handleResponse(@Nullable JSONObject response) {
        if (response == null) {
            Throwable error = new JSONException(CharDecoder.decode("", (short) (OffsetSource.get() ^ 0x3429)));
            handleError(error);
        } else {
            try {
                FeaturesResponse featuresResponse = FeaturesResponse.parse(response);
                PoolProvider.postMainThreadTask(new FeaturesLoadedRunnable(this, featuresResponse));
            } catch (JSONException e) {
                handleError(e);
            }
        }
    }

    @Override
    public void onFailed(Object throwable) {
        handleError((Throwable) throwable);
    }

    public void handleError(Throwable error) {
        String message = error.getMessage() != null ? error.getMessage()
                : PairKeyDecoder.decode("", (short) (OffsetSource.get() ^ 0x3d5f), (short) (OffsetSource.get() ^ 0x1f1d));
        // decodes the log tag
        short tagKey = (short) (SaltSource.get() ^ 0x72b5);
        short tagOffset = (short) (SaltSource.get() ^ 0x52b7);
        int[] tagCodes = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            tagCodes[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey + tagLength) + tagOffset);
            tagLength++;
        }
        InstabugSDKLogger.e(new String(tagCodes, 0, tagLength), message, error);
        PoolProvider.postMainThreadTask(new ShowErrorRunnable(this));
    }
}
