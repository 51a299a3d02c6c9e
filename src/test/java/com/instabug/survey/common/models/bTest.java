package com.instabug.survey.common.models;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

/** The survey localization's JSON form. */
public class bTest {

    @Test
    public void itemsSurviveAJsonRoundTrip() throws Exception {
        b written = new b();
        written.a(List.of("en", "fr"));
        JSONObject json = new JSONObject();
        written.b(json);

        b read = new b();
        read.a(new JSONObject(json.toString()));

        assertEquals(List.of("en", "fr"), read.b());
    }
}
