package com.instabug.anr.diagnostics;

import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import codec.RandomSource;
import app.reflect.Mapper2;
import app.reflect.TextCursor;

public final class AnrIncidentType implements CalibrationDiagnosticEvent.IncidentType {

    @NotNull
    public final Function0 reportingPredicate;
    @NotNull
    public final String name;

    public AnrIncidentType() {
        // The name is stored obfuscated and decoded code point by code point.
        short s = (short) (RandomSource.seedValue() ^ 0xffffa0ad);
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes[i] = mapper.fromCode(s + s + s + i + mapper.toCode(codePoint));
            i++;
        }
        name = new String(codes, 0, i);
        reportingPredicate = DiagnosticsEnabledCheck.INSTANCE;
    }

    @NotNull
    @Override
    public String getDiagnosticsName() {
        return name;
    }

    @NotNull
    @Override
    public Function0 getReportingPredicate() {
        return reportingPredicate;
    }
}
