package com.instabug.library.sessionV3.sync

/**
 * The v3 sessions sync coordinator (the locator hands it out; no file calls a member of it).
 */
class j private constructor() {
    companion object {
        @JvmField
        val a_4: j = j()
    }
}
