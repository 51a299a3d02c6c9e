package com.instabug.bganr

/**
 * Filter function that accepts pairs where the second element is null.
 */
internal object NullSecondFilter : (Pair<*, Long?>) -> Boolean {
    override fun invoke(pair: Pair<*, Long?>): Boolean = pair.second == null
}
