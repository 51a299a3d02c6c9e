package com.instabug.bganr

import app.reflect.u1d4
import app.reflect.u90au41f

class NegatedRegexMatcher : (String) -> Boolean {
    override fun invoke(input: String): Boolean =
        !Regex(u90au41f.___16("", (u1d4.亰() xor 0xffffbae8.toInt()).toShort())).matches(input)
}
