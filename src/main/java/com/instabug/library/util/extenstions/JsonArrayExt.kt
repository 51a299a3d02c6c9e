package com.instabug.library.util.extenstions

import org.json.JSONArray

/** The array's items as a set of strings. */
fun JSONArray.toMutableStringSet(): MutableSet<String> =
    (0 until length()).mapNotNullTo(mutableSetOf()) { index -> optString(index).takeIf { !isNull(index) } }
