package com.instabug.survey.network;

import android.content.Context;

import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import app.integrity.CharDecoder;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.models.Survey;
import com.instabug.survey.settings.SurveySettings2;
import com.instabug.survey.utils.SurveyHelper;
import com.instabug.survey.network.service.SurveyRequestService;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveysFetcher {

    public interface SurveysListener {
        void onSuccess(List surveys);

        void onError(Throwable error);
    }

    public SurveysListener listener;

    public SurveysFetcher(SurveysListener listener) {
        this.listener = listener;
    }

    public void fetchSurveys(Context context, String locale) {
        if (SurveyHelper.isFeatureEnabled() && shouldFetch()) {
            SurveyRequestService.getInstance().fetchSurveys(locale, new Request.Callbacks() {
                @Override
                public void onSucceeded(Object o) {
                    handleResponse((JSONObject) o);
                }

                @Override
                public void onFailed(Object error) {
                    handleFailure((Throwable) error);
                }

                public void handleResponse(JSONObject response) {
                    try {
                        SurveySettings2.setLastSurveysFetchTime(TimeUtils.currentTimeMillis());
                        if (response != null) {
                            List<Survey> surveys = Survey.fromJson(response);
                            surveys.addAll(Survey.getPausedSurveysFromJson(response));
                            listener.onSuccess(surveys);
                        } else {
                            short seed = (short) (SeededRandom.seed() ^ 0x41f7);
                            short offset = (short) (SeededRandom.seed() ^ 0x249e);
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int i = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CharDecoder decoder = CharDecoder.of(codePoint);
                                codes[i] = decoder.charOf(decoder.codeOf(codePoint) - (seed + i) - offset);
                                i++;
                            }
                            listener.onError(new NullPointerException(new String(codes, 0, i)));
                        }
                    } catch (JSONException error) {
                        listener.onError(error);
                    }
                }

                public void handleFailure(Throwable error) {
                    listener.onError(error);
                }
            });
        }
    }

    private boolean shouldFetch() {
        long current_time = TimeUtils.currentTimeMillis();
        long last_fetched = SurveySettings2.getLastSurveysFetchTime();

        return current_time - last_fetched > 10 * 1000;  // throttling interval
    }
}
