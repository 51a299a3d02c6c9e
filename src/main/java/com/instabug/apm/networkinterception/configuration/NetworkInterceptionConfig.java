package com.instabug.apm.networkinterception.configuration;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface NetworkInterceptionConfig {

    void setEnabled(boolean enabled);

    boolean isEnabled();

    void setDomains(@NotNull Set<String> domains);

    @NotNull
    Set<String> getDomains();

    void reload();

    void clear();
}
