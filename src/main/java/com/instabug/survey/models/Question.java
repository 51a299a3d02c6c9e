package com.instabug.survey.models;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One question of a survey and the user's answer. Its type picks its page: 0 text, 1 multiple choice,
 * 2 star rating, 3 NPS.
 */
public class Question implements Serializable {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_MCQ = 1;
    public static final int TYPE_STAR_RATING = 2;
    public static final int TYPE_NPS = 3;

    private long id;
    @Nullable
    private String title;
    private int type = -1;
    @Nullable
    private ArrayList<String> options;
    @Nullable
    private String answer;
    @Nullable
    private String notes;
    @Nullable
    private String textRepresentation;
    private long submittedAt;
    private boolean required = true;

    public static Question fromJson(JSONObject json) throws JSONException {
        Question question = new Question();
        question.id = json.optLong("id");
        question.title = json.optString("title", null);
        question.type = json.optInt("type", -1);
        JSONArray options = json.optJSONArray("options");
        if (options != null) {
            question.options = new ArrayList<>();
            for (int i = 0; i < options.length(); i++) {
                question.options.add(options.getString(i));
            }
        }
        question.answer = json.optString("answer", null);
        question.notes = json.optString("notes", null);
        question.textRepresentation = json.optString("textRepresentation", null);
        question.submittedAt = json.optLong("submittedAt");
        question.required = json.optBoolean("required", true);
        return question;
    }

    public static ArrayList<Question> fromJsonArray(@Nullable JSONArray array) throws JSONException {
        ArrayList<Question> questions = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                questions.add(fromJson(array.getJSONObject(i)));
            }
        }
        return questions;
    }

    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("title", title);
        json.put("type", type);
        if (options != null) {
            json.put("options", new JSONArray(options));
        }
        json.put("answer", answer);
        json.put("notes", notes);
        json.put("textRepresentation", textRepresentation);
        json.put("submittedAt", submittedAt);
        json.put("required", required);
        return json;
    }

    public long getId() {
        return id;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getText() {
        return title;
    }

    @Nullable
    public String getQuestionText() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getQuestionType() {
        return type;
    }

    @Nullable
    public ArrayList<String> getOptions() {
        return options;
    }

    @Nullable
    public String getAnswer() {
        return answer;
    }

    /** Records the answer and when it was given (seconds). */
    public void setAnswer(@Nullable String answer) {
        this.answer = answer;
        this.submittedAt = System.currentTimeMillis() / 1000L;
    }

    @Nullable
    public String getNotes() {
        return notes;
    }

    @Nullable
    public String getTextRepresentation() {
        return textRepresentation;
    }

    public long getSubmittedAt() {
        return submittedAt;
    }

    public boolean isRequired() {
        return required;
    }

    /** An NPS survey shows only the questions that it requires; the others follow on the rate-us page. */
    public boolean shouldShowInNps() {
        return required;
    }
}
