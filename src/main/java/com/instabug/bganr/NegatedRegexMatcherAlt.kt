package com.instabug.bganr

import app.reflect.u42du5d7
import app.reflect.ue19u41f

class NegatedRegexMatcherAlt : (String) -> Boolean {
    override fun invoke(input: String): Boolean = !Regex(
        ue19u41f.आ("", (u42du5d7.י() xor 0x551d).toShort(), (u42du5d7.י() xor 0x7c18).toShort())
    ).matches(input)
}
