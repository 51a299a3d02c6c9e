package com.instabug.anr.model;

import static org.junit.Assert.assertEquals;

import com.instabug.bganr.StreamParser;
import com.instabug.commons.models.IncidentMetadata;
import com.okta.android.auth.AppRunner;

import java.io.ByteArrayInputStream;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** An incident built from a past ANR's trace stream keeps the report in the title and the threads in the category. */
@RunWith(AppRunner.class)
public class AnrIncidentCreatorTest {

    @Test
    public void incidentFromStreamKeepsReportAndThreadsInTheirFields() throws Exception {
        Pair<?, ?> parsed = new StreamParser().parseStream(new ByteArrayInputStream(new byte[0]), "", "");
        AnrIncident incident = new AnrIncidentCreator().createIncidentFromStream(RuntimeEnvironment.getApplication(),
                new ByteArrayInputStream(new byte[0]), null, IncidentMetadata.Factory.create(), "", null);
        assertEquals(parsed.getFirst().toString(), incident.getTitle());
        assertEquals(parsed.getSecond().toString(), incident.getCategory());
    }
}
