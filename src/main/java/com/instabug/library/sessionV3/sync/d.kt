package com.instabug.library.sessionV3.sync

/**
 * The v3 sessions sync policy (the locator hands it out; no file calls a member of it).
 */
interface d

object e : d {
    @JvmField
    val a: e = this
}
