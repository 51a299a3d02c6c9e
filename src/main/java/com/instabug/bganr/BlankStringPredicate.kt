package com.instabug.bganr

/**
 * A function object that tests whether a String is blank (empty or consisting
 * only of whitespace). This provides the OO equivalent of isBlank() for use
 * with filterNot() in StreamParser.
 */
internal object BlankStringPredicate : (String) -> Boolean {
    override fun invoke(line: String): Boolean {
        return isBlankString(line)
    }

    fun isBlankString(line: String): Boolean {
        return line.isBlank()
    }
}
