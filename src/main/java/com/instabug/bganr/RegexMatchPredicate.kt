package com.instabug.bganr

import app.reflect.u44du41f
import app.reflect.u5da

internal class RegexMatchPredicate : (String) -> Boolean {
    override fun invoke(input: String): Boolean =
        Regex(u44du41f.Ꭲ("", (u5da.乊() xor 0x6ac).toShort())).matches(input)
}
