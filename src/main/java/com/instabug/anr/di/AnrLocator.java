package com.instabug.anr.di;

import com.instabug.anr.configuration.AnrConfiguration;
import com.instabug.commons.DetectorsListenersRegistry;
import com.instabug.commons.configurations.CommonsConfigurations;
import com.instabug.commons.di.CommonsLocator;
import com.instabug.library.SpansCacheDirectory;
import com.instabug.library.visualusersteps.ReproConfigurationsProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class AnrLocator {

    @NotNull
    public static final AnrLocator INSTANCE = new AnrLocator();

    @NotNull
    public static final Lazy configurationsLazy =
            LazyKt.lazy(AnrConfigurationBuilderProvider.INSTANCE);
    @NotNull
    public static final Lazy configurationLazy =
            LazyKt.lazy(AnrConfigurationImplProvider.INSTANCE);

    @NotNull
    public CommonsConfigurations getConfigurations() {
        return (CommonsConfigurations) configurationsLazy.getValue();
    }

    @NotNull
    public static AnrConfiguration getConfiguration() {
        return (AnrConfiguration) configurationLazy.getValue();
    }

    @NotNull
    public static DetectorsListenersRegistry getDetectorsListenersRegistry() {
        return CommonsLocator.INSTANCE.getDetectorsListenersRegistry();
    }

    @JvmStatic
    @NotNull
    public static ReproConfigurationsProvider getReproConfigurationsProvider() {
        return CommonsLocator.INSTANCE.getConfigurationsProvider();
    }

    @JvmStatic
    @NotNull
    public static SpansCacheDirectory getReproScreenshotsCacheDir() {
        return CommonsLocator.INSTANCE.getReproScreenshotsCacheDir();
    }
}
