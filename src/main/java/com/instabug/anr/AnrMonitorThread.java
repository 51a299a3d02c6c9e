package com.instabug.anr;

import android.app.ActivityManager;
import android.os.Debug;

import com.instabug.commons.DetectorsListenersRegistry;
import com.instabug.commons.di.CommonsLocator;
import com.instabug.commons.diagnostics.di.DiagnosticsLocator;
import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent;
import com.instabug.commons.diagnostics.reporter.DiagnosticsReporter;
import com.instabug.commons.models.IncidentMetadata;
import com.instabug.library.Instabug;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.DefensiveRunnableKt;

import java.io.IOException;

import org.json.JSONException;

import app.integrity.CharDecoder;
import integrity.KeySeed;
import app.integrity.KeyTable;
import integrity.MaskSource;
import integrity.NameSeed;
import integrity.PairKeyDecoder;
import integrity.SaltSource;
import integrity.SeedSource;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import com.instabug.anr.di.AnrLocator;
import com.instabug.anr.diagnostics.AnrIncidentType;
import com.instabug.anr.model.AnrIncident;
import com.instabug.anr.model.AnrIncidentCreator;

/**
 * A watchdog thread that polls {@link ActivityManager#getProcessesInErrorState()}
 * to detect Application Not Responding (ANR) situations.
 *
 * <p>It runs at a fixed 500ms polling interval and is skipped if a debugger is attached.</p>
 *
 * <p>Once an ANR is detected and reported, detection is disabled until the error state
 * clears.</p>
 */
public class AnrMonitorThread extends Thread {

    public AnrEventListener listener;
    public AnrIncidentCreator incidentBuilder;
    public ProcessErrorStateProvider stateProvider;
    public boolean isANRDetected = false;
    public volatile boolean activeDetection = false;

    public AnrMonitorThread(
            AnrEventListener listener,
            AnrIncidentCreator incidentBuilder,
            ProcessErrorStateProvider stateProvider
    ) {
        this.listener = listener;
        this.incidentBuilder = incidentBuilder;
        this.stateProvider = stateProvider;
    }

    @Override
    public void interrupt() {
        super.interrupt();

        activeDetection = true;
    }

    @Override
    public void run() {
        setName(KeyTable.decodeName("", (short) (NameSeed.value() ^ 0x5f00)));

        DefensiveRunnableKt.runDefensive(() -> {
            String tag = KeyTable.decodeTag("", (short) (SaltSource.value() ^ 0xfffff170));
            while (Instabug.isEnabled() && !isInterrupted() && !activeDetection) {
                // Skip detection while a debugger is attached
                if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
                    final ActivityManager.ProcessErrorStateInfo myError =
                            stateProvider.getProcessErrorState();

                    if (!this.isANRDetected && listener != null){
                        // Error type 2 = NOT_RESPONDING (ANR)
                        if (myError != null && myError.condition == 2) {
                            try {
                                DiagnosticsReporter reporter =
                                        DiagnosticsLocator.getReporter();
                                reporter.report(new CalibrationDiagnosticEvent(
                                        new AnrIncidentType(),
                                        KeyTable.decodeEvent("", (short) (MaskSource.value() ^ 0xffffdc15))
                                ));

                                DetectorsListenersRegistry controller =
                                        AnrLocator.getDetectorsRegistry();
                                short eventKey = (short) (SaltSource.value() ^ 0xfffffb79);
                                int[] eventCodes = new int["".length()];
                                StringCursor eventCursor = new StringCursor("");
                                int eventLength = 0;
                                while (eventCursor.hasNext()) {
                                    int ch = eventCursor.next();
                                    CharDecoder decoder = CharDecoder.forChar(ch);
                                    eventCodes[eventLength] = decoder.fromCode(decoder.toCode(ch)
                                            - (KeyTable.keys[eventLength % KeyTable.keys.length] ^ eventKey + eventLength));
                                    eventLength++;
                                }
                                controller.dispatch(new String(eventCodes, 0, eventLength));

                                AnrIncident anrIncident = incidentBuilder.createIncident(
                                        myError.shortMsg,
                                        stateProvider.getTruncatedLongMessage(myError),
                                        IncidentMetadata.Factory.create()
                                );

                                if (anrIncident != null) {
                                    CommonsLocator.getSessionLinker()
                                            .handleIncident(anrIncident, 1);

                                    listener.onAnrDetected(anrIncident);
                                }
                            } catch (JSONException e) {
                                InstabugSDKLogger.e(tag,
                                        KeyTable.decodeMessage("", (short) (SeedSource.value() ^ 0x652b)), e);
                            } catch (IOException e) {
                                InstabugSDKLogger.e(tag,
                                        PairKeyDecoder.decode("",
                                                (short) (KeySeed.value() ^ 0x2204), (short) (KeySeed.value() ^ 0x3c06)), e);
                            }

                            this.isANRDetected = true;
                        }
                    } else if (myError == null) {
                        if (this.isANRDetected){
                            DetectorsListenersRegistry controller =
                                    AnrLocator.getDetectorsRegistry();
                            controller.dispatch(StringDecoder.decode("", (short) (SeedSource.value() ^ 0x260b)));
                        }

                        this.isANRDetected = false;
                    }
                }

                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    // restore the flag the exception cleared; the loop condition decides whether polling continues
                    Thread.currentThread().interrupt();
                }
            }
        }).run();
    }
}
