package com.instabug.featuresrequest.network.service;

import com.instabug.featuresrequest.models.FeatureRequestData;
import com.instabug.featuresrequest.network.RequestParamsBuilder;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The feature requests' timeline requests: a feature's comments and status changes, a new feature request and a
 * comment on a feature. Each hands the response body as JSON to its caller. No file shows these requests: their
 * endpoints and methods stay empty, and the parameters that the callers give no key for are named after the
 * values they carry.
 */
public class FeatureRequestsService {

    private static FeatureRequestsService instance;
    private final NetworkManager networkManager = new NetworkManager();

    public static synchronized FeatureRequestsService getInstance() {
        if (instance == null) {
            instance = new FeatureRequestsService();
        }
        return instance;
    }

    public void fetchFeatureRequest(long featureId, Request.Callbacks<JSONObject, Throwable> callbacks) {
        Request request = new Request.Builder()
                .endpoint("")
                .method("")
                .addParameter(new RequestParameter<>("featureId", featureId))
                .build();
        send(request, callbacks);
    }

    public void submitFeatureRequest(FeatureRequestData data, Request.Callbacks<JSONObject, Throwable> callbacks) {
        Request.Builder builder = new Request.Builder()
                .endpoint("")
                .method("");
        send(RequestParamsBuilder.addRequestParameters(builder, data).build(), callbacks);
    }

    public void addComment(long featureId, String comment, Request.Callbacks<JSONObject, Throwable> callbacks) {
        Request request = new Request.Builder()
                .endpoint("")
                .method("")
                .addParameter(new RequestParameter<>("featureId", featureId))
                .addParameter(new RequestParameter<>("comment", comment))
                .build();
        send(request, callbacks);
    }

    private void send(Request request, final Request.Callbacks<JSONObject, Throwable> callbacks) {
        networkManager.doRequest("FEATURES_REQUEST", 1, request, new Request.Callbacks<RequestResponse, Throwable>() {
            @Override
            public void onSucceeded(RequestResponse response) {
                Object body = response == null ? null : response.getResponseBody();
                try {
                    callbacks.onSucceeded(body == null ? null : new JSONObject(body.toString()));
                } catch (JSONException e) {
                    callbacks.onFailed(e);
                }
            }

            @Override
            public void onFailed(Throwable error) {
                callbacks.onFailed(error);
            }
        });
    }
}
