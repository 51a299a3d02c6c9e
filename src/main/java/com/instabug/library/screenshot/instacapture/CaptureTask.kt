package com.instabug.library.screenshot.instacapture

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.instabug.library.instacapture.screenshot.FieldHelper
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.util.ScreenUtility
import com.instabug.library.util.threading.PoolProvider
import java.util.concurrent.Future

class CaptureTask(
    @JvmField val viewFilter: ViewFilter,
    @JvmField val rectMapper: ViewBoundsProvider,
) : AsyncCapture {
    override fun captureAsync(activity: Activity): Future<List<Rect>> = PoolProvider.submitIOTask {
        collectRects(activity, this)
    }

    private fun collectRects(
        activity: Activity, captureTask: CaptureTask
    ): List<Rect> {
        return activity.let {
            FieldHelper.getRootViews(
                it,
                CoreServiceLocator.getIgnoredViewsIds()
            ).flatMap { rootViewInfo ->
                mutableListOf<Rect>().also { captureTask.collectVisibleViews(rootViewInfo.view, it) }
            }.onEach { rect ->
                captureTask.adjustRect(activity, rect)
            }
        }
    }

    private fun collectVisibleViews(view: View, list: MutableList<Rect>) {
        if (viewFilter.accepts(view)) {
            list.add(rectMapper.getBounds(view))
        } else if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                collectVisibleViews(view.getChildAt(index), list)
            }
        }
    }

    private fun adjustRect(activity: Activity, rect: Rect) {
        val notchHeight = ScreenUtility.getLeftCutoutIfApplicable(activity)
        rect.left = rect.left - notchHeight
        rect.right = rect.right - notchHeight
    }
}
