package com.instabug.apm.networkinterception.sanitization

import java.util.Locale

// Tells whether a query parameter name, lowercased, is in the given list.
internal class ParamNamePredicate(private val allowedNames: List<String>) : (String) -> Boolean {
    override fun invoke(queryName: String): Boolean {
        return allowedNames.contains(queryName.lowercase(Locale.ROOT))
    }
}
