package com.instabug.terminations.diagnostics;

import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import app.reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;

public final class TerminationsIncident implements CalibrationDiagnosticEvent.IncidentType {

    @NotNull
    public final String diagnosticsName;

    @NotNull
    public final Function0 reportingPredicate;

    public TerminationsIncident() {
        short nameSeed = (short) (MersenneRandom.seed() ^ 0xffffc88d);
        short nameStep = (short) (MersenneRandom.seed() ^ 0xffffcd4d);
        int[] nameChars = new int["".length()];
        TextCursor nameCursor = new TextCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            Mapper2 mapper = Mapper2.of(ch);
            int code = mapper.toCode(ch);
            short[] keys = KeyTable.KEYS;
            nameChars[nameLength] = mapper.toChar(code - (keys[nameLength % keys.length] ^ nameLength * nameStep + nameSeed));
            nameLength++;
        }
        diagnosticsName = new String(nameChars, 0, nameLength);
        reportingPredicate = TerminationsEnabledCheck.INSTANCE;
    }

    @Override
    @NotNull
    public String getDiagnosticsName() {
        return diagnosticsName;
    }

    @Override
    @NotNull
    public Function0 getReportingPredicate() {
        return reportingPredicate;
    }
}
