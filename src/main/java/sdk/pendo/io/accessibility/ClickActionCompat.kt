package sdk.pendo.io.accessibility

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import java.lang.ref.WeakReference
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import app.reflect.CodeUtils
import app.reflect.Prng
import app.reflect.ReflectiveCalls
import app.reflect.SecureUtils
import app.reflect.SeedKeys
import app.reflect.SeedSource
import sdk.pendo.io.actions.ActivationManager
import sdk.pendo.io.lifecycle2.ActivityLifecycleTracker
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.screen.ScreenSuffixes
import sdk.pendo.io.sdk.react.PlatformStateManager
import sdk.pendo.io.events.GlobalEventProperties
import sdk.pendo.io.util.ViewElementCollector

/**
 * An AccessibilityActionCompat that wraps an existing custom action and also collects
 * click data. After collecting, the original action is performed as well.
 */
class ClickActionCompat(
    val analyticsManager: GlobalEventProperties,
    val activationManager: ActivationManager,
    val originalCustomAction: AccessibilityActionCompat?,
    label: CharSequence?,
    actionId: Int) : AccessibilityActionCompat(actionId, label) {
    private fun trackClick(v: View) {
        try {
            val obj = ViewElementCollector.instance.viewToJson(v)
            ScreenSuffixes.instance.handleView(v, PlatformStateManager)
            analyticsManager.recordInteraction(obj, false)

            val hasCurrentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity() != null
            PendoLogger.d(CodeUtils.decodeText("", (SeedSource.currentSeed() xor 0xffffd8f7.toInt()).toShort(), (SeedSource.currentSeed() xor 0xffffc834.toInt()).toShort()) + v)
            if (hasCurrentActivity) {
                activationManager.handleClick(obj, WeakReference(v))
            }
        } catch (e: Exception) {
            val message = ReflectiveCalls.decodeString("", (Prng.nextSeedInt() xor 0x7b80).toShort(), (Prng.nextSeedInt() xor 0x4d53).toShort()) + e
            PendoLogger.e(SecureUtils.decodeText("", (SeedKeys.cachedClassHashInt() xor 0xffffdf81.toInt()).toShort()), message)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun perform(v: View?, arguments: Bundle?): Boolean {
        if (v != null) {
            trackClick(v)
        }
        return originalCustomAction?.perform(v, arguments) ?: false
    }

    companion object
}
