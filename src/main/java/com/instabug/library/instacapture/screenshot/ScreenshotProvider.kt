package com.instabug.library.instacapture.screenshot

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.instabug.library.instacapture.exception.ScreenCapturingFailedException
import com.instabug.library.instacapture.screenshot.pixelcopy.PixelCopyCapture
import com.instabug.library.instacapture.utility.RootViewRectHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Takes an activity's screenshot with the views of [ignoredViewsIds] hidden: the window's pixels through
 * PixelCopy; where the copy fails (no hardware surface), the window's views drawn into a bitmap.
 */
object ScreenshotProvider {

    @JvmStatic
    fun getScreenshotObservable(activity: Activity, ignoredViewsIds: IntArray?): Observable<Bitmap>? =
        PixelCopyCapture.captureObservable(activity, ignoredViewsIds)
            .onErrorResumeNext(drawViews(activity, ignoredViewsIds))

    private fun drawViews(activity: Activity, ignoredViewsIds: IntArray?): Observable<Bitmap> =
        Observable.fromCallable {
            val rect = RootViewRectHelper.getRootViewBounds(activity)
                ?: throw ScreenCapturingFailedException("the activity shows no window")
            val bitmap = Bitmap.createBitmap(rect.width().coerceAtLeast(1), rect.height().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val hidden = PixelCopyCapture.hideViews(activity, ignoredViewsIds)
            try {
                activity.window.decorView.rootView.draw(Canvas(bitmap))
            } finally {
                PixelCopyCapture.restoreVisibility(hidden)
            }
            bitmap
        }.subscribeOn(AndroidSchedulers.mainThread())
}
