package com.instabug.bug.view.reporting.frustratingexperience;

import static org.junit.Assert.assertFalse;

import com.instabug.bug.invocation.InvocationCache;
import com.instabug.bug.view.reporting.ReportingRequest;
import com.instabug.library.invocation.InstabugInvocationEvent;

import org.junit.After;
import org.junit.Test;

import java.util.List;

/** The frustrating-experience report has extra data only when extra fields or an extended report are set. */
public class FrustratingExperiencePresenterTest {

    @After
    public void clearEvents() {
        InvocationCache.getInstance().setInvocationEvents();
    }

    @Test
    public void invocationEventsAloneAreNoReportData() {
        InvocationCache.getInstance().setInvocationEvents(InstabugInvocationEvent.SHAKE);
        ReportingRequest screen = new ReportingRequest() {
            @Override public String getHeaderText() { return ""; }
            @Override public String getHint() { return ""; }
        };

        assertFalse(new FrustratingExperiencePresenter(screen, List::of).hasReportData());
    }
}
