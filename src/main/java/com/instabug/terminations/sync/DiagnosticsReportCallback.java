package com.instabug.terminations.sync;

import com.instabug.commons.diagnostics.di.DiagnosticsLocator;
import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent;
import com.instabug.commons.diagnostics.reporter.DiagnosticsReporter;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.terminations.diagnostics.TerminationsIncident;
import com.instabug.terminations.di.TerminationsLocator;
import com.instabug.terminations.model.TerminationIncident;

import org.jetbrains.annotations.Nullable;

import app.reflect.CharSeed;
import app.reflect.Entropy;
import app.reflect.IndexDecoder;
import app.reflect.Mapper2;
import app.reflect.OffsetDecoder;
import app.reflect.StateSeed;
import app.reflect.TextCursor;

public final class DiagnosticsReportCallback implements Request.Callbacks {
    public final TerminationIncident termination;
    public final TerminationSyncJob syncer;

    public void reportSyncSuccess(@Nullable RequestResponse response) {
        this.termination.setVersion(4);
        TerminationsLocator.INSTANCE.getTerminationsCache().delete(this.termination);
        TerminationSyncJob.uploadAttachments(syncer, this.termination);

        DiagnosticsReporter reporter = DiagnosticsLocator.getReporter();
        TerminationsIncident incident = new TerminationsIncident();
        short eventSeed = (short) (CharSeed.seed() ^ 0x3dc3);
        short eventOffset = (short) (CharSeed.seed() ^ 0x293d);
        int[] eventChars = new int["".length()];
        TextCursor eventCursor = new TextCursor("");
        int eventLength = 0;
        while (eventCursor.hasNext()) {
            int ch = eventCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            eventChars[eventLength] = mapper.toChar(eventSeed + eventLength + mapper.toCode(ch) + eventOffset);
            eventLength++;
        }
        String eventName = new String(eventChars, 0, eventLength);
        CalibrationDiagnosticEvent event = new CalibrationDiagnosticEvent(incident, eventName);
        reporter.report(event);
    }

    public void logSyncError(@Nullable Throwable error) {
        if (error == null) {
            return;
        }
        InstabugSDKLogger.e(
                OffsetDecoder.decode("", (short) (Entropy.seed() ^ 0x7707)),
                IndexDecoder.decode("", (short) (StateSeed.seed() ^ 0x2761)),
                error
        );
    }

    public DiagnosticsReportCallback(TerminationIncident termination, TerminationSyncJob syncer) {
        this.termination = termination;
        this.syncer = syncer;
    }

    @Override
    public void onFailed(Object throwable) {
        logSyncError((Throwable) throwable);
    }

    @Override
    public void onSucceeded(Object value) {
        reportSyncSuccess((RequestResponse) value);
    }
}
