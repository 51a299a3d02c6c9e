package com.instabug.featuresrequest.network.service;

import com.instabug.featuresrequest.cache.FeatureCache;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import org.json.JSONObject;

/**
 * Sends the votes that wait in {@link FeatureCache}, one request each, and drops each one sent. No file shows the
 * vote request: its endpoint and method stay empty, and its parameters are the cached entry's values under their
 * member names.
 */
public class FeatureRequestService3 {

    private static FeatureRequestService3 instance;
    private final NetworkManager networkManager = new NetworkManager();

    public static synchronized FeatureRequestService3 getInstance() {
        if (instance == null) {
            instance = new FeatureRequestService3();
        }
        return instance;
    }

    public void start() {
        PoolProvider.postIOTask(this::sendPendingVotes);
    }

    private void sendPendingVotes() {
        if (!NetworkManager.isOnline()) {
            return;
        }
        for (final JSONObject vote : FeatureCache.getPendingVotes()) {
            Request request = new Request.Builder()
                    .endpoint("")
                    .method("")
                    .addParameter(new RequestParameter<>("id", vote.optLong("id")))
                    .addParameter(new RequestParameter<>("voteState", vote.optString("voteState")))
                    .build();
            networkManager.doRequestOnSameThread(1, request, new Request.Callbacks<RequestResponse, Throwable>() {
                @Override
                public void onSucceeded(RequestResponse response) {
                    FeatureCache.removeVote(vote);
                }

                @Override
                public void onFailed(Throwable error) {
                    InstabugSDKLogger.e("IBG-FR", "Sending a feature request vote failed", error);
                }
            });
        }
    }
}
