package com.okta.android.auth.activity

import app.integrity.KeyTable
import app.integrity.SeededRandom

// Decoded when the file class loads
@JvmField
val INTRO_PASSED: String = run {
    val mask = 0x677b37fe xor 0x190978f8
    val key = (mask or 0x7e7264df) and (mask.inv() or 2121426143.inv())
    val seed = SeededRandom.next()
    KeyTable.decode("", ((seed or key) and (seed.inv() or key.inv())).toShort())
}
