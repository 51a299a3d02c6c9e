package com.instabug.survey.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.survey.common.models.AttributeListJson;
import com.instabug.survey.common.models.SurveyDisplayRules;
import com.instabug.survey.common.models.b;
import com.instabug.survey.common.models.c;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A survey: its questions, who it targets, how it shows and what the user did with it. Type 0 is a custom survey,
 * 1 an NPS survey, 2 a store-rating survey.
 */
public class Survey implements Serializable {
    public static final int TYPE_CUSTOM = 0;
    public static final int TYPE_NPS = 1;
    public static final int TYPE_STORE_RATING = 2;

    private static final String EVENT_SHOW = "show";
    private static final String EVENT_DISMISS = "dismiss";
    private static final String EVENT_SUBMIT = "submit";
    private static final String EVENT_RATE = "rate";

    /** The survey's targeting: its show rules. */
    public static class Target implements Serializable {
        private SurveyDisplayRules displayRules = new SurveyDisplayRules();

        public SurveyDisplayRules getDisplayRules() {
            return displayRules;
        }
    }

    private long id;
    @Nullable
    private String title;
    private int type;
    private ArrayList<Question> questions = new ArrayList<>();
    @Nullable
    private String thankYouTitle;
    @Nullable
    private String thankYouMessage;
    @Nullable
    private String ratingCTATitle;
    private boolean appStoreRatingEnabled;
    private boolean googlePlayAppRating;
    private boolean paused;
    private boolean optIn;
    private boolean reshowAfterDismiss;
    private boolean dismissible;
    @Nullable
    private String sessionID;
    private String conditionsOperator = "and";
    private ArrayList<c> targetAudiences = new ArrayList<>();
    private ArrayList<c> customAttributes = new ArrayList<>();
    private ArrayList<c> userEvents = new ArrayList<>();
    private ArrayList<AttributeListJson> surveyEvents = new ArrayList<>();
    @Nullable
    private b localization;
    private Target target = new Target();
    private boolean answered;
    private boolean cancelled;
    private long shownAt;
    private long dismissedAt;
    @Nullable
    private Long respondedAt;

    public Survey() {
    }

    /** The active surveys of a fetch response. */
    public static List<Survey> fromJson(JSONObject response) throws JSONException {
        return parseList(response.optJSONArray("surveys"), false);
    }

    /** The paused surveys of a fetch response: they stay cached but don't show. */
    public static List<Survey> getPausedSurveysFromJson(JSONObject response) throws JSONException {
        return parseList(response.optJSONArray("paused"), true);
    }

    private static List<Survey> parseList(@Nullable JSONArray array, boolean paused) throws JSONException {
        List<Survey> surveys = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                Survey survey = new Survey();
                survey.fromJson(array.getJSONObject(i).toString());
                survey.paused = paused || survey.paused;
                surveys.add(survey);
            }
        }
        return surveys;
    }

    public void fromJson(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        id = json.optLong("id");
        title = json.optString("title", null);
        type = json.optInt("type");
        questions = Question.fromJsonArray(json.optJSONArray("questions"));
        thankYouTitle = json.optString("thankYouTitle", null);
        thankYouMessage = json.optString("thankYouMessage", null);
        ratingCTATitle = json.optString("ratingCTATitle", null);
        appStoreRatingEnabled = json.optBoolean("appStoreRatingEnabled");
        googlePlayAppRating = json.optBoolean("googlePlayAppRating");
        paused = json.optBoolean("paused");
        optIn = json.optBoolean("optIn");
        reshowAfterDismiss = json.optBoolean("reshowAfterDismiss");
        dismissible = json.optBoolean("dismissible");
        sessionID = json.optString("sessionID", null);
        conditionsOperator = json.optString("conditionsOperator", "and");
        JSONObject targetJson = json.optJSONObject("target");
        if (targetJson != null) {
            targetAudiences = conditions(targetJson.optJSONArray("targetAudiences"));
            customAttributes = conditions(targetJson.optJSONArray("customAttributes"));
            userEvents = conditions(targetJson.optJSONArray("userEvents"));
            JSONObject frequency = targetJson.optJSONObject("displayRules");
            if (frequency != null) {
                target.displayRules = SurveyDisplayRules.fromJson(frequency);
            }
        }
        JSONArray events = json.optJSONArray("surveyEvents");
        surveyEvents = new ArrayList<>();
        if (events != null) {
            for (int i = 0; i < events.length(); i++) {
                surveyEvents.add(AttributeListJson.fromJson(events.getJSONObject(i)));
            }
        }
        JSONObject localizationJson = json.optJSONObject("localization");
        if (localizationJson != null) {
            localization = new b();
            localization.a(localizationJson);
        }
        answered = json.optBoolean("answered");
        cancelled = json.optBoolean("cancelled");
        shownAt = json.optLong("shownAt");
        dismissedAt = json.optLong("dismissedAt");
        respondedAt = json.has("respondedAt") ? json.optLong("respondedAt") : null;
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<c> conditions(@Nullable JSONArray array) throws JSONException {
        return array == null ? new ArrayList<>() : c.a(array);
    }

    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id).put("title", title).put("type", type);
        JSONArray questionsJson = new JSONArray();
        for (Question question : questions) {
            questionsJson.put(question.toJsonObject());
        }
        json.put("questions", questionsJson);
        json.put("thankYouTitle", thankYouTitle).put("thankYouMessage", thankYouMessage)
                .put("ratingCTATitle", ratingCTATitle).put("appStoreRatingEnabled", appStoreRatingEnabled)
                .put("googlePlayAppRating", googlePlayAppRating).put("paused", paused).put("optIn", optIn)
                .put("reshowAfterDismiss", reshowAfterDismiss).put("dismissible", dismissible).put("sessionID", sessionID)
                .put("conditionsOperator", conditionsOperator);
        json.put("target", new JSONObject().put("targetAudiences", c.a(targetAudiences))
                .put("customAttributes", c.a(customAttributes)).put("userEvents", c.a(userEvents))
                .put("displayRules", target.displayRules.toJson()));
        JSONArray events = new JSONArray();
        for (AttributeListJson event : surveyEvents) {
            events.put(event.toJson());
        }
        json.put("surveyEvents", events);
        if (localization != null) {
            JSONObject localizationJson = new JSONObject();
            localization.b(localizationJson);
            json.put("localization", localizationJson);
        }
        json.put("answered", answered).put("cancelled", cancelled).put("shownAt", shownAt)
                .put("dismissedAt", dismissedAt);
        if (respondedAt != null) {
            json.put("respondedAt", respondedAt);
        }
        return json.toString();
    }

    public long getId() {
        return id;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    @NonNull
    public String getTypeAsString() {
        switch (type) {
            case TYPE_NPS:
                return "nps";
            case TYPE_STORE_RATING:
                return "store_rating";
            default:
                return "custom";
        }
    }

    public boolean isNPSSurvey() {
        return type == TYPE_NPS;
    }

    public boolean isStoreRatingSurvey() {
        return type == TYPE_STORE_RATING;
    }

    public ArrayList<Question> getQuestions() {
        return questions;
    }

    /** The store-rating survey's follow-up for a user who doesn't like the app (its third question). */
    @Nullable
    public Question getSecondaryNegativeQuestion() {
        return questions.size() > 2 ? questions.get(2) : null;
    }

    /** An NPS answer of 9 or 10 (a promoter). */
    public boolean hasPositiveNpsAnswer() {
        if (questions.isEmpty() || questions.get(0).getAnswer() == null) return false;
        try {
            return Integer.parseInt(questions.get(0).getAnswer()) >= 9;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Nullable
    public String getThankYouTitle() {
        return thankYouTitle;
    }

    @Nullable
    public String getThankYouMessage() {
        return thankYouMessage;
    }

    @Nullable
    public String getRatingCTATitle() {
        return ratingCTATitle;
    }

    public boolean isAppStoreRatingEnabled() {
        return appStoreRatingEnabled;
    }

    public boolean isGooglePlayAppRating() {
        return googlePlayAppRating;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isOptInSurvey() {
        return optIn;
    }

    public boolean shouldReshowAfterDismiss() {
        return reshowAfterDismiss;
    }

    @Nullable
    public String getSessionID() {
        return sessionID;
    }

    public String getConditionsOperator() {
        return conditionsOperator;
    }

    public ArrayList<c> getTargetAudiences() {
        return targetAudiences;
    }

    public ArrayList<c> getCustomAttributes() {
        return customAttributes;
    }

    public ArrayList<c> getUserEvents() {
        return userEvents;
    }

    public ArrayList<AttributeListJson> getSurveyEvents() {
        return surveyEvents;
    }

    @Nullable
    public b getLocalization() {
        return localization;
    }

    public Target getTarget() {
        return target;
    }

    public boolean isAnswered() {
        return answered;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public long getShownAt() {
        return shownAt;
    }

    public long getDismissedAt() {
        return dismissedAt;
    }

    @Nullable
    public Long getRespondedAt() {
        return respondedAt;
    }

    /** The last event the survey recorded was a dismissal. */
    public boolean isLastEventDismiss() {
        return !surveyEvents.isEmpty() && EVENT_DISMISS.equals(surveyEvents.get(surveyEvents.size() - 1).getEventType());
    }

    /** Records that the survey was shown to the user. */
    public void addShowEvent() {
        shownAt = System.currentTimeMillis() / 1000L;
        surveyEvents.add(new AttributeListJson(EVENT_SHOW, shownAt, surveyEvents.size()));
    }

    /** Records that the user dismissed the survey. */
    public void addDismissEvent() {
        cancelled = true;
        dismissedAt = System.currentTimeMillis() / 1000L;
        surveyEvents.add(new AttributeListJson(EVENT_DISMISS, dismissedAt, surveyEvents.size()));
    }

    /** Records that the user submitted the survey's answers. */
    public void addSubmitEvent() {
        answered = true;
        respondedAt = System.currentTimeMillis() / 1000L;
        surveyEvents.add(new AttributeListJson(EVENT_SUBMIT, respondedAt, surveyEvents.size()));
    }

    /** Whether the user may close the survey by touching outside it. */
    public boolean isDismissible() {
        return dismissible;
    }

    /** Records that the user rated the app from this survey. */
    public void addRateEvent() {
        surveyEvents.add(new AttributeListJson(EVENT_RATE, System.currentTimeMillis() / 1000L, surveyEvents.size()));
    }

    /** Whether the survey may show now: not paused, and not already answered or dismissed unless it may reshow. */
    public boolean shouldShow() {
        return !paused && (reshowAfterDismiss || !(answered || cancelled || isLastEventDismiss()));
    }
}
