package com.google.android.managementapi.commands.model;

import androidx.annotation.NonNull;

/** Asks for the command with the given id. */
public abstract class GetCommandRequest {
    @NonNull
    public abstract String getCommandId();

    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        return new m();
    }

    public abstract static class Builder {
        @NonNull
        public abstract Builder setCommandId(@NonNull String commandId);

        @NonNull
        public abstract GetCommandRequest build();
    }
}
