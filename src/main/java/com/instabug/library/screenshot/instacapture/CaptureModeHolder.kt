package com.instabug.library.screenshot.instacapture

/**
 * Holds the list of ViewFilter modes selected by the client (1,2,3) and maps them to internal IDs.
 */
internal object CaptureModeHolder : IdCollection {

    private var selectedModes: List<ViewFilter> = emptyList()

    /**
     * Returns the list of selected ViewFilter modes.
     */
    override fun getItems(): List<ViewFilter> = selectedModes

    /**
     * Accepts varargs of selected mode IDs (1, 2, 3), maps them to internal filter IDs,
     * instantiates the filters using the ViewFilter factory, and stores them.
     * When every given ID is 0, no filters are kept.
     */
    override fun addItems(vararg ids: Int) {
        val filtersToUse = ids.toSet().takeIf { !it.allZero() }
        selectedModes = filtersToUse?.mapNotNull { mapModeToId(it) }
            ?.mapNotNull { ViewFilter.FILTER_FACTORY.getFilter(it) }
            ?: emptyList()
    }

    private fun mapModeToId(id: Int) = when (id) {
        1 -> 3
        2 -> 4
        3 -> 5
        else -> null
    }

    private fun Collection<Int>.allZero() = all { it == 0 }
}
