package sdk.pendo.io.screen

import android.view.View
import sdk.pendo.io.sdk.react.PlatformStateManager

/**
 * The suffix of the screen id of a dialog or popup: names the view whose click opened it (the last view
 * clicked): its React Native tag in a React Native app, else its id's name or, without one, its class.
 */
object ScreenSuffixes {

    @JvmStatic
    val instance: ScreenSuffixes
        get() = this

    @Volatile
    private var lastSuffix = ""

    fun handleView(view: View, platformStateManager: PlatformStateManager) {
        lastSuffix = if (platformStateManager.isReactNativeAnalyticsEnabled() && view.tag != null) {
            view.tag.toString()
        } else if (view.id != View.NO_ID) {
            try {
                view.resources.getResourceEntryName(view.id)
            } catch (e: Exception) {
                view.id.toString()
            }
        } else {
            view.javaClass.simpleName
        }
    }

    @JvmStatic
    fun suffix(): String = lastSuffix
}
