package com.instabug.library.core.plugin

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The core's one registry of products.
 */
object PluginRegistryImpl : PluginRegistry {

    private val plugins = CopyOnWriteArrayList<Plugin>()

    override fun register(plugin: Plugin) {
        plugins.addIfAbsent(plugin)
    }

    override fun unregister(plugin: Plugin) {
        plugins.remove(plugin)
    }

    override fun getPlugin(type: Class<*>): Plugin? = plugins.firstOrNull { type.isInstance(it) }

    override fun getPlugins(): List<Plugin> = plugins
}
