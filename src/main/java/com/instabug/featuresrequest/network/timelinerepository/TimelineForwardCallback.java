package com.instabug.featuresrequest.network.timelinerepository;

import androidx.annotation.Nullable;

import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONObject;

import app.reflect.u1d4;
import app.reflect.u3bfu5d7;
import app.reflect.u90au41f;

public class TimelineForwardCallback implements Request.Callbacks {

    public final TimelineCallback listener;

    public TimelineForwardCallback(TimelineRepository timelineRepository, TimelineCallback listener) {
        this.listener = listener;
    }

    public void onSucceeded(@Nullable JSONObject json) {

        if (json != null) {
            listener.onResponse(json);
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
                : u90au41f.Ǘ("",
                (short) (u3bfu5d7.亰() ^ 0x544f));
        InstabugSDKLogger.e(u90au41f.___16("", (short) (u1d4.亰() ^ 0xffffae0b)), errorMessage, error);
        listener.onFailure(error);
    }
}
