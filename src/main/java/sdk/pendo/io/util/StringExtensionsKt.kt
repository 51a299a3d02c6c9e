@file:JvmName("StringExtensionsKt")

package sdk.pendo.io.util

/**
 * Only invoke lambda, if String not blank
 *
 * @param block to invoke if String not blank
 */
inline fun String?.invokeIfNotBlank(block: (String?) -> Unit) {
    if (this.isNullOrBlank().not()) {
        block(this)
    }
}

/**
 * @return true if the String is null or blank
 */
fun String?.isBlankOrNull(): Boolean {
    return this?.isBlank() ?: true
}

/**
 * Equals implementation extension that ensures null string be equal.
 *
 * @param other - target string
 * @return true if both strings null or are equals
 */
fun String?.safeEquals(other: String?): Boolean {
    // If both null return true
    if(this == null && other == null) return true
    // Otherwise use equals
    return this?.equals(other) ?: false
}

/**
 * Invoke lambda unless String is blank; a null String also invokes it
 *
 * @param block to invoke if String is null or not blank
 */
inline fun String?.invokeUnlessBlank(block: (String?) -> Unit) {
    if (this?.isBlank() != true) {
        block(this)
    }
}
