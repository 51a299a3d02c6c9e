package com.instabug.crash.diagnostics;

import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.TextCursor;

public final class CrashIncidentType implements CalibrationDiagnosticEvent.IncidentType {
    @NotNull
    public final String diagnosticsName;
    @NotNull
    public final Function0 reportingPredicate;

    public CrashIncidentType() {
        // Decode the encoded diagnostics name
        short seed = (short) (LongTable.initCursor() ^ 0x73cb);
        short step = (short) (LongTable.initCursor() ^ 0x3dd0);
        int[] nameChars = new int["".length()];
        TextCursor textCursor = new TextCursor("");
        int length = 0;
        while (textCursor.hasNext()) {
            int codePoint = textCursor.nextChar0();
            Mapper2 mapper = Mapper2.forIndex0(codePoint);
            nameChars[length] = mapper.mapChar((length * step ^ seed) + mapper.widthOf0(codePoint));
            length++;
        }
        this.diagnosticsName = new String(nameChars, 0, length);
        this.reportingPredicate = DiagnosticsEnabledCheck.INSTANCE;
    }

    @Override
    @NotNull
    public String getDiagnosticsName() {
        return this.diagnosticsName;
    }

    @Override
    @NotNull
    public Function0 getReportingPredicate() {
        return this.reportingPredicate;
    }
}
