package com.instabug.commons.configurations;

import androidx.annotation.Nullable;

/**
 * The configuration of a crash-reporting module: applied from the features response the SDK
 * fetched ({@link #onFeaturesFetched}) and from what was stored before ({@link #sync}).
 * <p>
 * The modules name these two steps in several ways; each step's default hands on to the names
 * modules use for it, so a module overrides only the names it knows and both steps still reach it.
 */
public interface CommonsConfigurations {

    default void onFeaturesFetched(@Nullable String response) {
        parseConfigurations(response);
        onConfigReceived(response);
        handleConfiguration(response);
        applyConfig(response);
    }

    default void sync() {
        syncAnrState();
        applyConfigurations();
        migrateCurrentConfiguration();
        applyStoredState();
    }

    // the other names the modules give the steps (each does nothing unless a module overrides it)

    default void parseConfigurations(@Nullable String response) {
    }

    default void onConfigReceived(@Nullable String response) {
    }

    default void handleConfiguration(@Nullable String response) {
    }

    default void applyConfig(@Nullable String response) {
    }

    default void syncAnrState() {
    }

    default void applyConfigurations() {
    }

    default void migrateCurrentConfiguration() {
    }

    default void applyStoredState() {
    }

    /** Drops what the module holds of its configuration. */
    default void reset() {
    }
}
