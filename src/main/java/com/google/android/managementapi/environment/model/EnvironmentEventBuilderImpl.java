package com.google.android.managementapi.environment.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.integrity.RandomSource2;
import app.integrity.KeyTable;

public final class EnvironmentEventBuilderImpl extends EnvironmentEvent.Builder {
    public EnvironmentEventBuilderImpl() {
    }

    public EnvironmentEventBuilderImpl(EnvironmentEvent source) {
        this.eventCase = source.getEvent();
    }

    @Nullable
    public EnvironmentEvent.EventCase eventCase;

    @NonNull
    @Override
    public final EnvironmentEvent.Builder setEventCase(EnvironmentEvent.EventCase eventCase) {
        this.eventCase = eventCase;
        return this;
    }

    @NonNull
    @Override
    public final EnvironmentEvent build() {
        if (this.eventCase == null) {
            String message = KeyTable.decrypt("", (short) (RandomSource2.seed() ^ 0xffff987e));
            throw new IllegalStateException(message);
        } else {
            return new EnvironmentEventImpl(this.eventCase, null);
        }
    }
}
