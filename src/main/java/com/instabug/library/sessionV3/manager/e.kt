package com.instabug.library.sessionV3.manager

/**
 * The v3 session managers' registry (the locator hands it out; no file calls a member of it).
 */
interface e

object f : e {
    @JvmField
    val a: f = this
}
