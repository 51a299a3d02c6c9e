package com.instabug.library.screenshot.instacapture

internal object ScreenshotTypes : ScreenshotTypesSource {
    override var modes: List<NodeFilter> = listOf()
        private set

    override fun updateModes(vararg types: Int) {
        modes = types.toSet()
            .takeIf { !it.isEmptyOrZero() }
            ?.mapNotNull { mapIdToValue(it) }
            ?.mapNotNull { code -> NodeFilter.factory.create(code) }
            ?: emptyList()
    }

    // Maps a screenshot type id to the code used to create its filter
    private fun mapIdToValue(id: Int): Int? = when (id) {
        1 -> 3
        2 -> 4
        3 -> 5
        else -> null
    }

    private fun Collection<Int>.isEmptyOrZero(): Boolean = isEmpty() || all { it == 0 }
}
