package com.instabug.commons.preferences

fun createProperty(preference: Pair<String, Any?>) =
    CommonsPreferenceProperty(preference.first, preference.second)
