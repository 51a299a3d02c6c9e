package com.instabug.crash

/**
 * The ANR feature's stored preferences, each a key with its default value: the user's ANR reporting preference,
 * when ANRs were last checked (0: never), whether this session's ANRs may be uploaded, and whether the ANR flag
 * has been copied from the core preferences.
 */
object CrashPreferences {

    @JvmStatic
    fun getAnrEnabled(): Pair<String, Boolean> = "anr_enabled" to true

    @JvmStatic
    fun getLastAnrCheckTime(): Pair<String, Long> = "anr_last_check_time" to 0L

    @JvmStatic
    fun getSessionEnabled(): Pair<String, Boolean> = "anr_session_enabled" to true

    @JvmStatic
    fun getAnrMigrated(): Pair<String, Boolean> = "anr_migrated" to false
}
