package com.instabug.library.util.collections

/** The entries as a URL query (`name=value` joined by `&`). */
fun Map<String, String>.toQueryString(): String =
    entries.joinToString("&") { (name, value) -> "${name}=${value}" }
