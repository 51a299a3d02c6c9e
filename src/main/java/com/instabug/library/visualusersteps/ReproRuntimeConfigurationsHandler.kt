package com.instabug.library.visualusersteps

/**
 * Takes the repro modes map that the SDK settles on at runtime (feature key to mode: 0 off,
 * 1 steps only, 2 steps and screenshots).
 */
interface ReproRuntimeConfigurationsHandler {
    fun handle(modesMap: Map<*, *>)
}
