package com.instabug.library.core.plugin;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The products registered with the core, found by their class.
 */
public interface PluginRegistry {

    void register(Plugin plugin);

    void unregister(Plugin plugin);

    /** The registered product of the class (or a subclass of it), or null. */
    @Nullable
    Plugin getPlugin(Class<?> type);

    List<Plugin> getPlugins();
}
