package com.instabug.crash

/**
 * The ANR feature's stored preferences, each a key with its default value: the user's ANR reporting preference,
 * when ANRs were last checked (0: never), whether this session's ANRs may be uploaded, and whether the ANR flag
 * has been copied from the core preferences; and the fatal hangs feature's: whether it is on, its hang timeout (ms)
 * and whether its flag and timeout have been copied from the core settings; whether the backend made background
 * ANRs available; and the terminations feature's flag, duration and ratio as the backend last set them (no file
 * shows their defaults: on, 0 and 1).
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

    @JvmStatic
    fun getFatalHangsEnabled(): Pair<String, Boolean> = "fatal_hangs_enabled" to true

    @JvmStatic
    fun getFatalHangsTimeout(): Pair<String, Long> = "fatal_hangs_timeout" to 1000L

    @JvmStatic
    fun getFatalHangsMigrated(): Pair<String, Boolean> = "fatal_hangs_migrated" to false

    @JvmStatic
    fun getBgAnrAvailable(): Pair<String, Boolean> = "bg_anr_available" to true

    @JvmStatic
    fun terminationsEnabledPref(): Pair<String, Boolean> = "terminations_enabled" to true

    @JvmStatic
    fun terminationsDurationPref(): Pair<String, Long> = "terminations_duration" to 0L

    @JvmStatic
    fun terminationsFloatPref(): Pair<String, Float> = "terminations_float" to 1f

    /** Whether the terminations configuration has been copied from the stored crash preferences (key: the member's name). */
    @JvmStatic
    fun terminationsConfigSavedPref(): Pair<String, Boolean> = "terminationsConfigSavedPref" to false
}
