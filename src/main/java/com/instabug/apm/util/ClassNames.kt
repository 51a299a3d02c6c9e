package com.instabug.apm.util

/** Names of the app's classes as the UI traces report them. */
object ClassNames {

    /** The class's full name. */
    @JvmStatic
    fun getName(c: Class<*>): String = c.name
}
