package com.instabug.library.instacapture.screenshot.pixelcopy

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.util.InstabugSDKLogger

import io.reactivex.Scheduler
import io.reactivex.functions.Function
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleSource

import app.integrity.___8
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.ue14u44a

internal fun activityCaptureFunction(activity: Activity, scheduler: Scheduler) = Function<Bitmap, SingleSource<Bitmap>> { given ->
    captureActivity(activity, scheduler, given)
}

internal fun captureActivity(activity: Activity, scheduler: Scheduler, preAllocatedBitmap: Bitmap): SingleSource<Bitmap> {
    return findSurfaceView(activity.window.decorView)
        ?.let { surfaceView -> captureSurfaceView(surfaceView, preAllocatedBitmap, scheduler) }
        ?: Single.just(preAllocatedBitmap)
}

/**
 * Depth-first search for the first [SurfaceView] in the hierarchy rooted at [view].
 */
internal fun findSurfaceView(view: View): SurfaceView? {
    if (view is SurfaceView) {
        return view
    }
    var surfaceView: SurfaceView? = null
    if (view is ViewGroup) {
        for (index in 0 until view.childCount) {
            surfaceView = findSurfaceView(view.getChildAt(index))
            if (surfaceView != null) {
                return surfaceView
            }
        }
    }
    return surfaceView
}

internal fun getViewLocationOnScreen(view: View): IntArray {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    return location
}

/**
 * Captures screenshot of the given [surfaceView] using [PixelCopy] and draws it to the [preAllocatedBitmap]
 */
internal fun captureSurfaceView(
    surfaceView: SurfaceView,
    preAllocatedBitmap: Bitmap,
    scheduler: Scheduler
): Single<Bitmap> = Single.create(SingleOnSubscribe<Pair<Bitmap, IntArray>> { singleEmitter ->
        copySurface(surfaceView, preAllocatedBitmap, singleEmitter)
    }).observeOn(scheduler)
    .flatMap { bitmapLocationPair ->
        copyPairToSurface(bitmapLocationPair, surfaceView)
    }.map { bitmapLocationPair ->
        drawMaskedBitmap(bitmapLocationPair, preAllocatedBitmap)
        preAllocatedBitmap
    }.onErrorReturnItem(preAllocatedBitmap)

/**
 * Emits a new bitmap sized like [surfaceView] together with the view's location on screen.
 */
internal fun copySurface(
    surfaceView: SurfaceView,
    preAllocatedBitmap: Bitmap,
    singleEmitter: SingleEmitter<Pair<Bitmap, IntArray>>
) {
    try {
        val location = getViewLocationOnScreen(surfaceView)
        val surfaceBitmap = Bitmap.createBitmap(
            surfaceView.width,
            surfaceView.height,
            preAllocatedBitmap.config ?: Bitmap.Config.RGB_565
        )
        singleEmitter.onSuccess(surfaceBitmap to location)
    } catch (e: Throwable) {
        val builder = StringBuilder()
        val prefixKey = (u4eb0u44a.ח() xor 0x41e2).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = u44f("")
        var prefixLength = 0
        while (prefixCursor.亲()) {
            val codePoint = prefixCursor.___21()
            val decoder = u13a0.ח(codePoint)
            val offset = decoder.___18(codePoint)
            prefixCodes[prefixLength] = decoder.п(
                (ue14u44a.ח[prefixLength % ue14u44a.ח.size].toInt() xor (prefixKey + prefixKey + prefixLength)) + offset
            )
            prefixLength++
        }
        val prefixedBuilder = builder.append(String(prefixCodes, 0, prefixLength))
        val message = prefixedBuilder.append(e.message ?: "").toString()
        val tagKey = (u44au44a.ח() xor 0xffffbec0.toInt()).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = u44f("")
        var tagLength = 0
        while (tagCursor.亲()) {
            val codePoint = tagCursor.___21()
            val decoder = u13a0.ח(codePoint)
            tagCodes[tagLength] = decoder.п(decoder.___18(codePoint) - (tagKey + tagKey + tagKey + tagLength))
            tagLength++
        }
        InstabugSDKLogger.e(String(tagCodes, 0, tagLength), message, e)
        singleEmitter.onError(e)
    }
}

internal fun copyPairToSurface(
    bitmapLocationPair: Pair<Bitmap, IntArray>,
    surfaceView: SurfaceView
): Single<Pair<Bitmap, IntArray>> = Single.create(SingleOnSubscribe<Pair<Bitmap, IntArray>> { singleEmitter ->
    copyWithCallback(bitmapLocationPair, surfaceView, singleEmitter)
})

internal fun copyWithCallback(
    bitmapLocationPair: Pair<Bitmap, IntArray>,
    surfaceView: SurfaceView,
    singleEmitter: SingleEmitter<Pair<Bitmap, IntArray>>
) {
    val (bitmap, location) = bitmapLocationPair
    try {
        requestPixelCopy(surfaceView, bitmap, makeCopyListener(singleEmitter, bitmap, location))
    } catch (e: Throwable) {
        val builder = StringBuilder()
        val baseKey = (u3c2u44a.ח() xor 0xffff9680.toInt()).toShort()
        val stepKey = (u3c2u44a.ח() xor 0xffffd6a6.toInt()).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = u44f("")
        var prefixLength = 0
        while (prefixCursor.亲()) {
            val codePoint = prefixCursor.___21()
            val decoder = u13a0.ח(codePoint)
            prefixCodes[prefixLength] = decoder.п(
                decoder.___18(codePoint) -
                    (ue14u44a.ח[prefixLength % ue14u44a.ח.size].toInt() xor (prefixLength * stepKey + baseKey))
            )
            prefixLength++
        }
        val prefixedBuilder = builder.append(String(prefixCodes, 0, prefixLength))
        IBGDiagnostics.reportNonFatal(e, prefixedBuilder.append(e.message ?: "").toString())
        singleEmitter.onError(e)
    }
}

internal fun requestPixelCopy(
    surfaceView: SurfaceView,
    bitmap: Bitmap,
    listener: PixelCopy.OnPixelCopyFinishedListener
) {
    PixelCopy.request(surfaceView, bitmap, listener, PixelCopyHandlers.handler)
}

internal fun makeCopyListener(
    singleEmitter: SingleEmitter<Pair<Bitmap, IntArray>>,
    bitmap: Bitmap,
    location: IntArray
): PixelCopy.OnPixelCopyFinishedListener = PixelCopy.OnPixelCopyFinishedListener { copyResult ->
    onPixelCopyResult(bitmap, singleEmitter, location, copyResult)
}

internal fun onPixelCopyResult(
    bitmap: Bitmap,
    singleEmitter: SingleEmitter<Pair<Bitmap, IntArray>>,
    location: IntArray,
    copyResult: Int
) {
    if (copyResult == PixelCopy.SUCCESS) {
        singleEmitter.onSuccess(bitmap to location)
    } else {
        bitmap.recycle()
        val message = ___8.ρ(
            "",
            (u4eb0u44a.ח() xor 0x655).toShort(),
            (u4eb0u44a.ח() xor 0x20d4).toShort()
        ) + copyResult
        val tagKey = (_u5d7_4.ח() xor 0xffffd6cc.toInt()).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = u44f("")
        var tagLength = 0
        while (tagCursor.亲()) {
            val codePoint = tagCursor.___21()
            val decoder = u13a0.ח(codePoint)
            tagCodes[tagLength] = decoder.п((tagKey.toInt() xor tagLength) + decoder.___18(codePoint))
            tagLength++
        }
        InstabugSDKLogger.e(String(tagCodes, 0, tagLength), message)
        singleEmitter.onError(Exception(message))
    }
}

internal fun drawMaskedBitmap(
    bitmapLocationPair: Pair<Bitmap, IntArray>,
    preAllocatedBitmap: Bitmap
) {
    val (src: Bitmap, offsets: IntArray) = bitmapLocationPair
    val paint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
    }

    Canvas(preAllocatedBitmap).drawBitmap(
        src,
        offsets[0].toFloat(),
        offsets[1].toFloat(),
        paint
    )
}
