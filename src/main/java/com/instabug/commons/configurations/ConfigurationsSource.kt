package com.instabug.commons.configurations

import com.instabug.library.visualusersteps.ReproRuntimeConfigurationsHandler

/**
 * A feature's configurations: [load] applies what is stored (or the defaults), [parse] takes the features
 * response from the server, [handle] takes the repro modes map (a feature without repro modes ignores it).
 */
interface ConfigurationsSource : ReproRuntimeConfigurationsHandler {

    fun load()

    fun parse(caller: String?)

    override fun handle(modesMap: Map<*, *>) = Unit
}
