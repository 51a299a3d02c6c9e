package com.instabug.library.internal.storage.cache.dbv2

/** The placeholders of an IN clause for these values: `(?,?,?)`. */
fun List<*>.joinToArgs(): String = joinToString(separator = ",", prefix = "(", postfix = ")") { "?" }

/** These values as plain (not encrypted) where-arguments. */
fun List<*>.asArgs(): List<IBGWhereArg> = map { IBGWhereArg(it.toString(), false) }

/** A where clause paired with its arguments: the clause. */
fun Pair<String, List<IBGWhereArg>>.getSelection(): String = first

/** A where clause paired with its arguments: the arguments. */
fun Pair<String, List<IBGWhereArg>>.getArgs(): List<IBGWhereArg> = second
