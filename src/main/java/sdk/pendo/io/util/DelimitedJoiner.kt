package sdk.pendo.io.util

import java.util.TreeSet

/**
 * This method produces a delimited string from the input tokens, appending the delimiter after
 * each token and then removing the last character when the delimiter is not empty. This
 * operation is not `synchronized`.
 *
 * @param delimiter String that is the connector among the elements of the set
 * @param tokens The [TreeSet] of [String]s that is delimited
 * @return the delimited [String].
 */
object DelimitedJoiner {
    fun join(delimiter: String, tokens: TreeSet<String>): String? {
        val strBuilder = StringBuilder("")

        // Appends the entries and corresponding delimiter.
        for (entry in tokens) {
            strBuilder.append(entry)
            strBuilder.append(delimiter)
        }

        // Removes the last character of the strBuilder unless the delimiter or the set is empty
        if (delimiter != "" && tokens.isNotEmpty()) {
            strBuilder.deleteCharAt(strBuilder.length - 1)
        }

        return strBuilder.toString()
    }
}
