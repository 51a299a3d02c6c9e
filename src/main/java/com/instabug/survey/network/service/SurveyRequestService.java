package com.instabug.survey.network.service;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the surveys for the app's locale and hands the response's JSON to the caller.
 * No file shows the surveys request: its endpoint and method stay empty, and its one parameter is
 * named after the value it carries.
 */
public class SurveyRequestService {

    private static SurveyRequestService instance;
    private final NetworkManager networkManager = new NetworkManager();

    public static synchronized SurveyRequestService getInstance() {
        if (instance == null) {
            instance = new SurveyRequestService();
        }
        return instance;
    }

    public void fetchSurveys(String locale, final Request.Callbacks callbacks) {
        Request request = new Request.Builder()
                .endpoint("")
                .method("")
                .addParameter(new RequestParameter<>("locale", locale))
                .build();
        networkManager.doRequest("SURVEYS", 1, request, new Request.Callbacks<RequestResponse, Throwable>() {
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
