package com.instabug.survey.utils;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.survey.settings.c_2;

/**
 * Answers the store-listing check that AppReviewUtils.fetchSurveyConfig sends: the app shows its
 * store rating survey only when its listing answers 200; a failed check turns it off. Either way
 * the check is recorded as done.
 */
public class SurveyRequestCallbacks implements Request.Callbacks<RequestResponse, Throwable> {
    @Override
    public void onSucceeded(RequestResponse response) {
        c_2.q();
        c_2.a(response.getResponseCode() == 200);
    }

    @Override
    public void onFailed(Throwable error) {
        c_2.a(false);
        c_2.q();
    }
}
