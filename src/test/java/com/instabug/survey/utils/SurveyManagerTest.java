package com.instabug.survey.utils;

import static org.junit.Assert.assertFalse;

import com.instabug.survey.common.models.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SurveyManagerTest {

    @Test
    public void timeElapsedConditionWithADecimalValue_doesNotMatchInsteadOfThrowing() {
        SurveyManager manager = new SurveyManager(null, "1.0", "user");
        // c(...) sets the condition's value, b(...) its operator
        c condition = new c().a("last_seen").b("greater_than").c("2.5");

        assertFalse(manager.matchesTimeElapsed(condition));
    }
}
