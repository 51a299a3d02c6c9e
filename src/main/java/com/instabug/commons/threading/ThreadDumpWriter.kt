package com.instabug.commons.threading

internal object ThreadDumpWriter : (StringBuilder) -> Unit {

    // Writes nothing.
    override fun invoke(builder: StringBuilder) {
    }
}
