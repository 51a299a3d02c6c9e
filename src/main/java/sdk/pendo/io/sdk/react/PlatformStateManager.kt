package sdk.pendo.io.sdk.react

/**
 * What the host app is built with, as the SDK's start options say. A native app (the default) has no
 * React Native analytics, is no Xamarin app and takes no clickable elements from script.
 */
object PlatformStateManager {

    @Volatile
    @JvmStatic
    var reactNativeAnalyticsEnabled: Boolean = false

    @Volatile
    @JvmStatic
    var xamarinApp: Boolean = false

    /** The host framework's platform number (0: a native app), as the start options give it. */
    @Volatile
    @JvmStatic
    var platformType: Int = 0

    /** The host framework's version, if the start options give one. */
    @Volatile
    var platformVersionName: String? = null

    fun platformVersion(): String? = platformVersionName

    /** Takes the host framework from the start options; the options name none, so the app counts as native. */
    fun extractPlatformDataFromPendoOptions(options: sdk.pendo.io.Pendo.PendoOptions?) {
        platformType = 0
        platformVersionName = null
    }

    /** Clickable elements reported by the script side, by view id. */
    private val clickableElements: MutableMap<Int, Any?> = java.util.concurrent.ConcurrentHashMap()

    @JvmStatic
    fun isReactNativeAnalyticsEnabled(): Boolean = reactNativeAnalyticsEnabled

    @JvmStatic
    fun isXamarinApp(): Boolean = xamarinApp

    @JvmStatic
    fun useClickableElementsFromJS(): Boolean = reactNativeAnalyticsEnabled && clickableElements.isNotEmpty()

    @JvmStatic
    fun getClickableElements(): Map<Int, Any?> = clickableElements

    /** Whether the host app is not a React Native app: its analytics don't come from React Native. */
    @JvmStatic
    fun isNotReactNativeApp(): Boolean = !reactNativeAnalyticsEnabled

    /** The screen name that the script side reported, if any. */
    @Volatile
    @JvmStatic
    var screenName: String? = null

    /**
     * The React Native root views in the tree under [view] (views of a class named ReactRootView, or of a
     * subclass of it); the view itself when it holds none.
     */
    @JvmStatic
    fun getReactRoots(view: android.view.View): java.util.HashSet<android.view.View> {
        val roots = java.util.HashSet<android.view.View>()
        collectReactRoots(view, roots)
        if (roots.isEmpty()) {
            roots.add(view)
        }
        return roots
    }

    private fun collectReactRoots(view: android.view.View, roots: MutableSet<android.view.View>) {
        var type: Class<*>? = view.javaClass
        while (type != null) {
            if (type.simpleName == "ReactRootView") {
                roots.add(view)
                return
            }
            type = type.superclass
        }
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                collectReactRoots(view.getChildAt(i), roots)
            }
        }
    }
}

