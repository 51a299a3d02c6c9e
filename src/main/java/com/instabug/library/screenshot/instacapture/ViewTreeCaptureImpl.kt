package com.instabug.library.screenshot.instacapture

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import com.instabug.library.instacapture.screenshot.FieldHelper
import com.instabug.library.instacapture.screenshot.RootViewTypeResolver
import com.instabug.library.interactionstracking.IBGUINode
import com.instabug.library.interactionstracking.UINodeTransformer
import com.instabug.library.internal.InstanceProvider
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.threading.PoolProvider
import java.util.concurrent.Future

internal class ViewTreeCaptureImpl(
    private val filter: NodeFilter,
    private val transformerProvider: InstanceProvider<UINodeTransformer>,
) : ViewTreeCapture {


    /**
     * Asynchronously collects the rects of filtered views from the activity's decor view
     * and its root views (overlay root views only when dialog capturing is enabled).
     *
     * Ignored view ids are read from [CoreServiceLocator.getIgnoredViewsIds] at call time.
     *
     * @param activity Current activity whose window (and overlays, if enabled) will be traversed.
     * @return A [Future] that resolves to the accumulated ignored rectangles.
     */
    override fun captureAsync(activity: Activity): Future<*> {
        return PoolProvider.submitIOTask { collectRects(activity, this) }
    }

    companion object {

        /**
         * Core logic for collecting view rectangles that should be ignored during screenshot.
         * This function runs on a background I/O thread.
         *
         * @return List of collected [Rect] of composed views.
         */
        private fun collectRects(
            activity: Activity,
            viewTreeCapture: ViewTreeCaptureImpl,
        ): List<Rect> {
            val composedViewsRect = mutableListOf<Rect>()
            val ignoredViewsIds = CoreServiceLocator.getIgnoredViewsIds()

            activity.window?.peekDecorView()?.let { rootView ->
                viewTreeCapture.transformerProvider
                    .invoke()
                    .transform(rootView)
                    ?.let { rootNode ->
                        viewTreeCapture.collectNodeRects(
                            rootNode = rootNode,
                            resultList = composedViewsRect,
                            ignoredViewsIds = ignoredViewsIds,
                            offset = Point(0, 0)
                        )
                    }
            }

            val shouldCaptureDialog = SettingsManager.getInstance().shouldCaptureDialog

            val nestedRootViews = FieldHelper.getRootViews(activity, ignoredViewsIds)
                .filter { shouldCaptureDialog || !it.isOverlayViews }
                .filter { RootViewTypeResolver.resolveType(it) != 1 }

            nestedRootViews.forEach { rootLayoutInfo ->
                viewTreeCapture.collectNodeRects(
                    rootNode = viewTreeCapture.transformerProvider
                        .invoke()
                        .transform(rootLayoutInfo.view),
                    resultList = composedViewsRect,
                    ignoredViewsIds = ignoredViewsIds,
                    offset = Point(rootLayoutInfo.left, rootLayoutInfo.top)
                )
            }

            return composedViewsRect
        }
    }

    /**
     * Recursively traverses the node hierarchy starting from [rootNode], collecting
     * the [Rect]s of nodes accepted by the filter, skipping ignored nodes.
     *
     * @param rootNode The root node to begin collecting from.
     * @param resultList A mutable list to store collected rectangles.
     * @param ignoredViewsIds Array of view IDs that should be ignored.
     * @param offset The offset to be applied to node bounds (usually [Point](0, 0) for decor views).
     */
    private fun collectNodeRects(
        rootNode: IBGUINode,
        resultList: MutableList<Rect>,
        ignoredViewsIds: IntArray,
        offset: Point,
    ) {
        if (rootNode.isIBGComponent(ignoredViewsIds)) {
            // Skip entire subtree if the node is explicitly excluded
            return
        }

        if (filter.accepts(rootNode)) {
            // If the node matches the filter, capture it directly
            rootNode.asRect()
                ?.run {
                    offsetRect(this, offset)
                    resultList += this
                }
            return  // Children of an accepted node are not traversed
        }

        // Recurse into child views
        for (childIndex in 0 until rootNode.childCount) {
            val child = rootNode.getChildAt(childIndex) ?: continue
            collectNodeRects(child, resultList, ignoredViewsIds, offset)
        }
    }

    /**
     * Offsets a given rectangle in place by the provided point.
     *
     * @param rect The [Rect] to modify.
     * @param offset The [Point] containing dx and dy adjustments.
     */
    private fun offsetRect(rect: Rect, offset: Point) {
        with(rect) {
            set(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)
        }
    }

}
