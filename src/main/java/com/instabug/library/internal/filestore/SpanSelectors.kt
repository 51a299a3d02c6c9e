package com.instabug.library.internal.filestore

/** Picks one span of a spans folder. */
fun interface SpanSelector {
    operator fun invoke(directory: SpansDirectory): Directory?
}

/** Picks several spans of a spans folder. */
fun interface MultiSpanSelector {
    operator fun invoke(directory: SpansDirectory): List<Directory>
}

/** The current span. */
class CurrentSpanSelector : SpanSelector {
    override fun invoke(directory: SpansDirectory): Directory? = directory.getCurrentSession()
}

/** The span named by [spanId], current or old. */
class MatchingIDSpanSelector(private val spanId: String) : SpanSelector {
    override fun invoke(directory: SpansDirectory): Directory? =
        (listOfNotNull(directory.getCurrentSession()) + directory.listSessionDirectories())
            .firstOrNull { it.name == spanId }
}

/** The spans before the current one. */
class OldSpansSelector : MultiSpanSelector {
    override fun invoke(directory: SpansDirectory): List<Directory> = directory.listSessionDirectories()
}

/** Every span, the current one first. */
class AllSpansSelector : MultiSpanSelector {
    override fun invoke(directory: SpansDirectory): List<Directory> =
        listOfNotNull(directory.getCurrentSession()) + directory.listSessionDirectories()
}

/** The old spans but those named in [excludedIds]. */
class SessionIdsSelector(private val excludedIds: List<String?>) : MultiSpanSelector {
    override fun invoke(directory: SpansDirectory): List<Directory> =
        directory.listSessionDirectories().filter { it.name !in excludedIds }
}
