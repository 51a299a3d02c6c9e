package com.instabug.featuresrequest.network.timelinerepository;

import androidx.annotation.Nullable;

import com.instabug.featuresrequest.models.FeatureRequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.u3bdu5d7;
import app.reflect.u3bf;
import app.reflect.u3bfu5d7;
import app.reflect.u3c2u41f;
import app.reflect.u42du5d7;
import app.reflect.u44a;

public class TimelineRequestCallback implements Request.Callbacks {

    public final TimelineCallback listener;
    public final long featureRequestId;

    public TimelineRequestCallback(TimelineRepository timelineRepository, long featureRequestId, TimelineCallback listener) {
        this.featureRequestId = featureRequestId;
        this.listener = listener;
    }

    public void onSucceeded(@Nullable JSONObject json) {

        if (json != null) {
            FeatureRequestResponse response = null;
            try {
                response = FeatureRequestResponse.fromJson(json);
                response.setFeatureRequestId(featureRequestId);
                listener.onTimelineLoaded(response);
            } catch (JSONException ignored) {
            }
        } else {
            short seed = (short) (u3bfu5d7.亰() ^ 0x6bc6);
            int[] chars = new int["".length()];
            u44a cursor = new u44a("");
            int length = 0;
            while (cursor.ҁ()) {
                int codePoint = cursor.Щ();
                u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
                chars[length] = decoder.П(decoder.щ(codePoint) - (seed + length));
                length++;
            }
            handleError(new JSONException(new String(chars, 0, length)));
        }
    }

    @Override
    public void onFailed(Object error) {
        handleError((Throwable) error);
    }

    @Override
    public void onSucceeded(@Nullable Object response) {
        onSucceeded((JSONObject) response);
    }

    public void handleError(Throwable error) {
        String errorMessage = error.getMessage() != null ? error.getMessage()
                : u3c2u41f.Ꭴ("",
                (short) (u42du5d7.י() ^ 0x7400), (short) (u42du5d7.י() ^ 0x683f));
        short seed = (short) (u3bf.ρ() ^ 0xffffee56);
        short offset = (short) (u3bf.ρ() ^ 0xffff96d4);
        int[] tag = new int["".length()];
        u44a cursor = new u44a("");
        int tagLength = 0;
        while (cursor.ҁ()) {
            int codePoint = cursor.Щ();
            u3bdu5d7 decoder = u3bdu5d7.___12(codePoint);
            tag[tagLength] = decoder.П(seed + tagLength + decoder.щ(codePoint) + offset);
            tagLength++;
        }
        InstabugSDKLogger.e(new String(tag, 0, tagLength), errorMessage, error);
        listener.onFailure(error);
    }
}
