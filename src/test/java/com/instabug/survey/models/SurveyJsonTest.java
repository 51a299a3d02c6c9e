package com.instabug.survey.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.instabug.survey.common.models.AttributeListJson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** The surveys' cache keeps a survey as its JSON: read back, it has the same events (sync flag too) and display rules. */
public class SurveyJsonTest {

    @Test
    public void aSurveyReadBackFromItsJsonKeepsItsEventsAndDisplayRules() throws Exception {
        Survey survey = new Survey();
        survey.fromJson(new JSONObject().put("id", 7L).put("title", "t")
                .put("target", new JSONObject().put("displayRules", new JSONObject().put("count", 3).put("timeout", 30)))
                .put("surveyEvents", new JSONArray().put(new JSONObject().put("eventType", "show").put("timestamp", 5L)
                        .put("index", 1).put("synced", true))).toString());

        Survey readBack = new Survey();
        readBack.fromJson(survey.toJson());

        assertEquals(3, readBack.getTarget().getDisplayRules().getCount());
        assertEquals(30, readBack.getTarget().getDisplayRules().getTimeout());
        assertEquals(1, readBack.getSurveyEvents().size());
        AttributeListJson event = readBack.getSurveyEvents().get(0);
        assertEquals("show", event.getEventType());
        assertEquals(5L, event.getTimestamp());
        assertTrue(event.isSynced());
    }
}
