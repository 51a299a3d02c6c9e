package com.instabug.bug.testingreport;

import com.instabug.library.core.eventbus.eventpublisher.AbstractEventPublisher;

import org.jetbrains.annotations.NotNull;

/**
 * Shared {@link com.instabug.library.core.eventbus.eventpublisher.AbstractEventPublisher} instance for testing report events.
 */
public final class TestingReportEventPublisher extends AbstractEventPublisher<Integer> {
    @NotNull
    public static final TestingReportEventPublisher instance = new TestingReportEventPublisher();
}
