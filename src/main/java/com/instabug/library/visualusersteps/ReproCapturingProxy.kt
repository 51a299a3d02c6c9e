package com.instabug.library.visualusersteps

/**
 * Keeps, for each feature (by its repro auth id), whether it wants repro steps and screenshots captured;
 * capturing runs while at least one feature wants it.
 */
class ReproCapturingProxy {

    private val stepsOwners = mutableSetOf<Int>()
    private val screenshotsOwners = mutableSetOf<Int>()

    @Synchronized
    fun evaluate(configurations: ReproConfigurationsProvider) {
        val id = configurations.reproProxyAuthId
        if (configurations.isReproStepsEnabled) stepsOwners.add(id) else stepsOwners.remove(id)
        if (configurations.isReproScreenshotsEnabled) screenshotsOwners.add(id) else screenshotsOwners.remove(id)
    }

    @Synchronized
    fun isReproStepsCapturingEnabled(): Boolean = stepsOwners.isNotEmpty()

    @Synchronized
    fun isReproScreenshotsCapturingEnabled(): Boolean = screenshotsOwners.isNotEmpty()
}
