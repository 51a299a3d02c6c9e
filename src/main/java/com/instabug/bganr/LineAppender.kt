package com.instabug.bganr

class LineAppender(private val stringBuilder: StringBuilder) : (String?) -> Unit {
    override fun invoke(string: String?) {
        stringBuilder.appendLine(string)
    }
}
