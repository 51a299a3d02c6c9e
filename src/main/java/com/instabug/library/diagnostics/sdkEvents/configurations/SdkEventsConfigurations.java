package com.instabug.library.diagnostics.sdkEvents.configurations;

import java.util.Set;

import org.jetbrains.annotations.Nullable;

public interface SdkEventsConfigurations {

    boolean isEnabled();

    @Nullable
    Set<String> getEvents();
}
