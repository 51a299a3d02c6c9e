package com.instabug.crash

/**
 * The crash feature's stored flags, each a key with its default value: crash reporting as the backend set it (on
 * until the backend says otherwise), the secondary (native crash) flag from the nested crash settings (off when
 * absent), and whether the crash settings have been copied from the core's cache. No file shows their keys: each
 * is the member's name.
 */
internal object CrashDependencies {

    val primaryDefaults: Pair<String, Boolean> = "primaryDefaults" to true

    val secondaryDefaults: Pair<String, Boolean> = "secondaryDefaults" to false

    val settingsPair: Pair<String, Boolean> = "settingsPair" to false
}
