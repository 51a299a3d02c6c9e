package com.okta.android.auth.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.SeedKeyProvider
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder
import com.okta.android.auth.data.CommonPreferences
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Utility class for managing theme settings for the application.
 */
class ThemeUtil @Inject constructor(
    @Named("oktaVerifyDefaultSharedPrefs") private val prefs: CommonPreferences
) {

    /**
     * Reads the theme settings from a common shared preferences.
     *
     * @return mode of theme
     */
    fun getCurrentThemeSetting(): ThemeMode {
        val key = StringDecoder.decode("", (SeededRandom.seed() xor 0x7533).toShort())
        val defaultSeed = (IntSource.seed() xor 0x1989).toShort()
        val defaultCodePoints = IntArray("".length)
        val defaultCursor = StringCursor("")
        var defaultLength = 0
        while (defaultCursor.hasNext()) {
            val codePoint = defaultCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            defaultCodePoints[defaultLength] =
                decoder.encode(decoder.decode(codePoint) - (defaultSeed.toInt() xor defaultLength))
            defaultLength++
        }
        val defaultValue = String(defaultCodePoints, 0, defaultLength)
        return try {
            val themeModeType = prefs.getString(key, defaultValue)
            ThemeMode.valueOf(themeModeType)
        } catch (e: IllegalArgumentException) {
            val tag = this.getTAG()
            if (Timber.treeCount > 0) {
                val messageSeed = (SeedKeyProvider.seed() xor 0xffff8917.toInt()).toShort()
                val messageCodePoints = IntArray("".length)
                val messageCursor = StringCursor("")
                var messageLength = 0
                while (messageCursor.hasNext()) {
                    val codePoint = messageCursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    messageCodePoints[messageLength] =
                        decoder.encode(messageSeed + messageLength + decoder.decode(codePoint))
                    messageLength++
                }
                Timber.tag(tag).w(null as Throwable?, String(messageCodePoints, 0, messageLength))
            }
            ThemeMode.SYSTEM_DEFAULT
        }
    }

    /**
     * Invokes a method on the context reflectively and returns the night-mode bits of the
     * configuration of the returned Resources.
     *
     * @param context current application context of the current activity.
     * @return the [Configuration.UI_MODE_NIGHT_MASK] part of the ui mode, or null if it is unavailable
     */
    fun getCurrentThemeUIMode(context: Context): Int? {
        // its hidden class and method names are empty: the direct call they name
        val resources: Resources? = context.resources

        return resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
    }

    /**
     * Sets the app default theme setting mode based on what is stored in the shared preferences.
     */
    fun setAppDisplayTheme() {
        val themeSetting = getCurrentThemeSetting()
        val appCompatThemeGlobalSetting: Int = themeSetting.toAppCompatThemeMode()
        AppCompatDelegate.setDefaultNightMode(appCompatThemeGlobalSetting)
    }

    fun storeThemeSetting(themeMode: ThemeMode) {
        prefs.edit().putString(TextDecoder.decode("", (SeededRandom.seed() xor 0x6a5c).toShort()), themeMode.name).commit()
    }
}
