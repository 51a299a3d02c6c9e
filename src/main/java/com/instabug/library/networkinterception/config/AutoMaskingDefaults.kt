package com.instabug.library.networkinterception.config

/**
 * The masking keys kept before the server sends any: none of its own (the SDK's ignored headers are added to them
 * where the sanitizer is made).
 */
internal object AutoMaskingDefaults {
    fun headerKeys(): MutableSet<String> = mutableSetOf()

    fun queryKeys(): MutableSet<String> = mutableSetOf()
}
