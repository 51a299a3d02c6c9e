package com.instabug.survey.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;

import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The rating popup's rules: which option answers which question, and what the view is told next. */
public class SurveyPresenterTest {

    private static Question question(String text, String... options) throws Exception {
        return Question.fromJson(new JSONObject().put("title", text).put("options", new JSONArray(options)));
    }

    /** Records what the presenter asks of its view. */
    private static class RecordingView implements PopupView {
        final List<String> calls = new ArrayList<>();
        Survey survey;

        private void record(String call, Survey survey) {
            calls.add(call);
            this.survey = survey;
        }

        @Override public Fragment getViewContext() { return null; }
        @Override public String getLocalizedString(int stringResId) { return ""; }
        @Override public void showFeedbackDialog(String title, String message, String positiveBtn, String negativeBtn) {
            calls.add("feedback:" + message + ":" + positiveBtn + ":" + negativeBtn);
        }
        @Override public void showStoreDialog(String title, String message, String positiveBtn, String negativeBtn) {
            calls.add("store:" + message);
        }
        @Override public void onSurveyCancelled(Survey survey) { record("cancelled", survey); }
        @Override public void onSecondaryQuestionRequested(Survey survey) { record("secondary", survey); }
        @Override public void onSurveyRated(Survey survey) { record("rated", survey); }
        @Override public void onSurveyStoreRatingRequested(Survey survey) { record("storeRating", survey); }
        @Override public void onRedirectToStore(Survey survey) { record("redirect", survey); }
        @Override public void onSurveyCompleted(Survey survey) { record("completed", survey); }
    }

    private static Survey ratingSurvey() throws Exception {
        Survey survey = new Survey();
        survey.getQuestions().add(question("Enjoying the app?", "Yes", "No"));
        survey.getQuestions().add(question("Rate us?", "Rate", "Not now"));
        return survey;
    }

    @Test
    public void firstQuestionOpensWithItsTwoOptions_andItsSecondOptionAsksTheSecondaryQuestion() throws Exception {
        Survey survey = ratingSurvey();
        RecordingView view = new RecordingView();
        SurveyPresenter presenter = new SurveyPresenter(view, survey);

        presenter.showFirstQuestionDialog();
        presenter.selectFirstQuestionSecondOption();

        assertEquals(List.of("feedback:Enjoying the app?:Yes:No", "secondary"), view.calls);
        assertEquals("No", survey.getQuestions().get(0).getAnswer());
        assertSame(survey, view.survey);
    }

    @Test
    public void secondOptionOfTheSecondQuestionRatesTheSurvey_butNeedsTwoQuestions() throws Exception {
        Survey survey = ratingSurvey();
        RecordingView view = new RecordingView();
        new SurveyPresenter(view, survey).selectSecondOption();

        assertEquals(List.of("rated"), view.calls);
        assertEquals("Not now", survey.getQuestions().get(1).getAnswer());

        Survey single = new Survey();
        single.getQuestions().add(question("Enjoying the app?", "Yes", "No"));
        RecordingView untouched = new RecordingView();
        new SurveyPresenter(untouched, single).selectSecondOption();

        assertEquals(List.of(), untouched.calls);
        assertNull(single.getQuestions().get(0).getAnswer());
    }

    @Test
    public void secondOptionOfTheSecondQuestion_isNotReadWhenThatQuestionHasOneOption() throws Exception {
        Survey survey = new Survey();
        survey.getQuestions().add(question("Enjoying the app?", "Yes", "No"));
        survey.getQuestions().add(question("Rate us?", "Rate"));
        RecordingView view = new RecordingView();
        new SurveyPresenter(view, survey).selectSecondOption();

        assertEquals(List.of(), view.calls);
        assertNull(survey.getQuestions().get(1).getAnswer());
    }
}
