package sdk.pendo.io.util

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import sdk.pendo.io.R
import sdk.pendo.io.accessibility.ClickActionCompat
import sdk.pendo.io.actions.ActivationManager
import sdk.pendo.io.events.GlobalEventProperties

/**
 * Converts the action of input motion event for corresponding hover event
 * Return value will be 'ACTION_DOWN' in case of ENTER, 'ACTION_UP' in EXIT and 'ACTION_MOVE' in MOVE,
 * any other event is returned unchanged
 */
fun MotionEvent.normalizeHoverAction(): MotionEvent {

    val mapping = when (action) {
        MotionEvent.ACTION_HOVER_ENTER -> MotionEvent.ACTION_DOWN
        MotionEvent.ACTION_HOVER_EXIT -> MotionEvent.ACTION_UP
        MotionEvent.ACTION_HOVER_MOVE -> MotionEvent.ACTION_MOVE
        else -> return this
    }

    action = mapping

    return this
}

/**
 * Adds 'OnClick' accessibility event to View's accessibility actions whenever it's needed
 * (in case when there is an often use of ClickableSpan and it's updated in such way that onHoverEvent won't triggered)
 */
fun addClickAccessibilityAction(view: View) {
    // Get exist items in accessibility actions
    var itemsList = view.getTag(R.id.tag_accessibility_actions) as? ArrayList<Any?>
    // Search for click action
    val foundClickAction =  itemsList?.firstOrNull {
        (it as AccessibilityActionCompat).id == AccessibilityNodeInfo.ACTION_CLICK
    } as? AccessibilityActionCompat
    // If list exists
    if(itemsList != null) {
        // If click action exists
        if(foundClickAction != null) {
            // If this is our click handler
            if(foundClickAction is ClickActionCompat) {
                // We're done
                return
                // If it's not our click handler
            } else {
                // Remove existing handler
                itemsList.remove(foundClickAction)
            }
        }
        // If list is null
    } else {
        // Create empty list
        itemsList = arrayListOf<Any?>()
        // Add empty list to view's accessibility tag
        view.setTag(R.id.tag_accessibility_actions, itemsList)
        // Enable accessible click
        if(ViewCompat.getAccessibilityDelegate(view) == null) {
            ViewCompat.enableAccessibleClickableSpanSupport(view)
        }
    }
    // Add new click action to list
    itemsList.add(ClickActionCompat(GlobalEventProperties, ActivationManager, foundClickAction, foundClickAction?.label, foundClickAction?.id ?: AccessibilityNodeInfo.ACTION_CLICK))
}

/**
 * Helper method, returns true if touch exploration enabled and accessibility services running
 */
fun isTouchExplorationEnabled(context: Context?): Boolean {
    return context?.run {
        // the service's hidden name is empty: looked up by its class
        val manager = getSystemService(AccessibilityManager::class.java)
        manager != null && manager.isEnabled && manager.isTouchExplorationEnabled
    } ?: false
}
