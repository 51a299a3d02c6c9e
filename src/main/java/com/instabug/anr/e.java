package com.instabug.anr;

import android.app.ActivityManager;
import android.os.Debug;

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

import decoder.CharCodec;
import decoder.DualKeyDecoder;
import decoder.KeyBase;
import decoder.KeyMask;
import decoder.KeyOffset;
import decoder.KeySalt;
import decoder.KeySeed;
import decoder.KeyShift;
import decoder.KeyTable;
import decoder.SingleKeyDecoder;
import decoder.StringDecoder;
import app.reflect.TextCursor;

public class e extends Thread {

    public a_2 d;
    // Set once an ANR of this process has been reported, cleared when the process responds again.
    public boolean b = false;
    // Set when the thread is interrupted; ends the monitoring loop.
    public boolean c = false;
    public com.instabug.anr.model.b_2 e;
    public f f;

    public e(
            a_2 anrDetectionListener,
            com.instabug.anr.model.b_2 anrModel,
            f processInspector) {
        this.d = anrDetectionListener;
        this.e = anrModel;
        this.f = processInspector;
    }

    @Override
    public void interrupt() {
        super.interrupt();
        this.c = true;
    }

    private void a() {
        while (Instabug.isEnabled() && !isInterrupted() && !c) {
            boolean debuggerConnected = Debug.isDebuggerConnected();
            String tag = DualKeyDecoder.decode("", (short) (KeyShift.value() ^ 0x53bf), (short) (KeyShift.value() ^ 0x6f65));
            if (!debuggerConnected && !Debug.waitingForDebugger()) {
                ActivityManager.ProcessErrorStateInfo errorState = f.a();
                boolean wasReported = b;
                if (!wasReported && d != null) {
                    if (errorState != null && errorState.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                        try {
                            DiagnosticsReporter reporter = DiagnosticsLocator.getReporter();
                            com.instabug.anr.diagnostics.b_2 incidentType = new com.instabug.anr.diagnostics.b_2();
                            short eventKey = (short) (KeyOffset.value() ^ 0x392a);
                            int[] eventChars = new int["".length()];
                            TextCursor eventCursor = new TextCursor("");
                            int eventLength = 0;
                            while (eventCursor.hasNext()) {
                                int codePoint = eventCursor.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                short[] keys = KeyTable.KEYS;
                                eventChars[eventLength] = codec.fromValue(value - (keys[eventLength % keys.length] ^ eventKey + eventLength));
                                eventLength++;
                            }
                            reporter.report(new CalibrationDiagnosticEvent(incidentType, new String(eventChars, 0, eventLength)));
                            com.instabug.commons.d_2 registry = com.instabug.anr.di.c_2.c();
                            short registryKey = (short) (KeyOffset.value() ^ 0x74e7);
                            int[] registryChars = new int["".length()];
                            TextCursor registryCursor = new TextCursor("");
                            int registryLength = 0;
                            while (registryCursor.hasNext()) {
                                int codePoint = registryCursor.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                short[] keys = KeyTable.KEYS;
                                registryChars[registryLength] = codec.fromValue((keys[registryLength % keys.length] ^ registryKey + registryKey + registryLength) + value);
                                registryLength++;
                            }
                            registry.a(new String(registryChars, 0, registryLength));
                            com.instabug.anr.model.c_2 incident = e.a(errorState.shortMsg, f.a(errorState), IncidentMetadata.Factory.create());
                            if (incident != null) {
                                CommonsLocator.getSessionLinker().a(incident, 1);
                                d.a(incident);
                            }
                        } catch (JSONException jsonException) {
                            InstabugSDKLogger.e(tag, StringDecoder.decode("", (short) (KeySeed.value() ^ 0xffffa3f2)), jsonException);
                        } catch (IOException ioException) {
                            InstabugSDKLogger.e(tag, SingleKeyDecoder.decode("", (short) (KeyBase.value() ^ 0xffffabd7)), ioException);
                        }
                        b = true;
                    }
                } else if (errorState == null) {
                    if (wasReported) {
                        com.instabug.commons.d_2 registry = com.instabug.anr.di.c_2.c();
                        short recoveredKey = (short) (KeySalt.value() ^ 0xffff839f);
                        int[] recoveredChars = new int["".length()];
                        TextCursor recoveredCursor = new TextCursor("");
                        int recoveredLength = 0;
                        while (recoveredCursor.hasNext()) {
                            int codePoint = recoveredCursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            recoveredChars[recoveredLength] = codec.fromValue(recoveredKey + recoveredLength + codec.toValue(codePoint));
                            recoveredLength++;
                        }
                        registry.a(new String(recoveredChars, 0, recoveredLength));
                    }
                    b = false;
                }
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException interruptedException) {
                short firstKey = (short) (KeyMask.value() ^ 0xffffedc3);
                short secondKey = (short) (KeyMask.value() ^ 0xffffc670);
                int[] messageChars = new int["".length()];
                TextCursor messageCursor = new TextCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    messageChars[messageLength] = codec.fromValue(firstKey + messageLength + codec.toValue(codePoint) - secondKey);
                    messageLength++;
                }
                InstabugSDKLogger.e(tag, new String(messageChars, 0, messageLength));
            }
        }
    }

    @Override
    public void run() {
        short nameKey = (short) (KeyMask.value() ^ 0xffffd9de);
        int[] nameChars = new int["".length()];
        TextCursor nameCursor = new TextCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            nameChars[nameLength] = codec.fromValue((nameKey ^ nameLength) + codec.toValue(codePoint));
            nameLength++;
        }
        setName(new String(nameChars, 0, nameLength));
        DefensiveRunnableKt.runDefensive(this::a).run();
    }
}
