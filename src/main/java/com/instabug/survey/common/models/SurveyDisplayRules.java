package com.instabug.survey.common.models;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * How often a survey shows: count 1 shows it once, 0 shows it again and again with timeout days between
 * showings.
 */
public class SurveyDisplayRules implements Serializable {
    private int count = 1;
    private int timeout;

    public static SurveyDisplayRules fromJson(JSONObject json) {
        SurveyDisplayRules rules = new SurveyDisplayRules();
        rules.count = json.optInt("count", 1);
        rules.timeout = json.optInt("timeout");
        return rules;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("count", count).put("timeout", timeout);
    }

    public int getCount() {
        return count;
    }

    public int getTimeout() {
        return timeout;
    }
}
