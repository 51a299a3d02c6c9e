package sdk.pendo.io.visibility

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting

import sdk.pendo.io.util.ChildDrawingOrderHelper
import sdk.pendo.io.util.getScreenRect
import sdk.pendo.io.util.isListView
import sdk.pendo.io.util.isViewClickable
import sdk.pendo.io.util.isViewVisibleInRect
import sdk.pendo.io.logging.PendoLogger

import app.reflect._u41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bfu5d7
import app.reflect.u42du5d7
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u4e4bu41f
import app.reflect.u5d9u5d7
import app.reflect.u90au41f

class VisibleViewFinder {

    private val traverser = ViewTraverser()

    fun collectVisibleViews(
        view: View,
        isParentAList: Boolean,
        viewZIndex: ZIndex,
        overallVisibleViewsOnScreen: ArrayList<Rect>,
        screenTraversalListener: ScreenTraversalListener
    ): ArrayList<Rect> {

        val overallVisibleViewsInCurrentLayout = ArrayList<Rect>()

        val isCurrentViewAListView = isListView(view)

        if (view is ViewGroup) {

            var childIndex = view.childCount - 1

            val childList: ArrayList<View> = ArrayList()

            var finishedIterating = traverser.collectChildren(childList, view, childIndex)

            while (childList.isNotEmpty()) {

                val currentChild = childList.removeLast()

                val currentChildRect = currentChild.getScreenRect()
                val isChildVisible = traverser.isChildVisible(
                    currentChild,
                    currentChildRect,
                    overallVisibleViewsOnScreen,
                    overallVisibleViewsInCurrentLayout
                )
                if (isChildVisible) {
                    overallVisibleViewsInCurrentLayout.addAll(
                        collectVisibleViews(
                            currentChild,
                            isCurrentViewAListView,
                            viewZIndex,
                            overallVisibleViewsOnScreen,
                            screenTraversalListener
                        )
                    )
                }
                childIndex--

                if (!finishedIterating) {
                    finishedIterating = traverser.collectChildren(childList, view, childIndex)
                }
            }

            traverser.addVisibleRects(view, overallVisibleViewsInCurrentLayout, overallVisibleViewsOnScreen)
        }

        // notify upper View
        viewZIndex.zIndex--
        screenTraversalListener.onViewTraversed(view, isParentAList, viewZIndex.zIndex)

        return traverser.getVisibleRects(view, overallVisibleViewsInCurrentLayout)
    }

    data class ZIndex(var zIndex: Int)

    interface ScreenTraversalListener {
        fun onViewTraversed(view: View, isParentAList: Boolean, zIndex: Int)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    class ViewTraverser {

        fun getVisibleRects(
            view: View,
            visibleViewsUnderSameParentList: ArrayList<Rect>
        ): ArrayList<Rect> {
            return if (view is ViewGroup && isBackgroundTransparent(view) && !view.isClickable)
                visibleViewsUnderSameParentList
            else

                arrayListOf(view.getScreenRect())
        }

        fun addVisibleRects(
            view: ViewGroup,
            visibleViewsUnderSameParentList: ArrayList<Rect>,
            overallVisibleViewsOnScreen: ArrayList<Rect>
        ) {
            if (isBackgroundTransparent(view) && !view.isClickable) {// If transparent - don't add view's rect, and expect it's children instead
                overallVisibleViewsOnScreen.addAll(visibleViewsUnderSameParentList)
            } else {
                overallVisibleViewsOnScreen.add(view.getScreenRect())
            }
        }

        fun isContainedInAny(
            viewRect: Rect,
            visibleViewsOnScreenRectList: MutableList<Rect>
        ): Boolean = visibleViewsOnScreenRectList.any {
            it.contains(viewRect)
        }

        fun isViewVisible(view: View): Boolean = view.isViewVisibleInRect(0) &&
                view.visibility == View.VISIBLE

        fun isChildVisible(
            childView: View,
            childRect: Rect,
            visibleViewsOnScreenRectList: MutableList<Rect>,
            visibleViewsInsideLayoutList: MutableList<Rect>
        ): Boolean {

            if (!isViewVisible(childView)) {
                val headKey = (u1d4.亰() xor 0xffffa97c.toInt()).toShort()
                val headCodes = IntArray("".length)
                val headCursor = u44a("")
                var headIndex = 0
                while (headCursor.ҁ()) {
                    val codePoint = headCursor.Щ()
                    val decoder = u3bdu5d7.___12(codePoint)
                    headCodes[headIndex] = decoder.П(headKey + headKey + headIndex + decoder.щ(codePoint))
                    headIndex++
                }
                PendoLogger.i(
                    String(headCodes, 0, headIndex) + childView +
                            u4e4bu41f.й("", (u5d9u5d7.___23() xor 0x63d6).toShort())
                )
                return false
            }

            if (!isTraversable(childView))
                return false

            when {
                visibleViewsInsideLayoutList.isNotEmpty()
                        && isContainedInAny(childRect, visibleViewsInsideLayoutList) -> {
                    PendoLogger.i(
                        _u41f.ŭ(
                            "",
                            (u43fu5d7.___22() xor 0xffffe00b.toInt()).toShort(),
                            (u43fu5d7.___22() xor 0xffffa2d8.toInt()).toShort()
                        ) + childView
                    )
                    return false
                }
                visibleViewsOnScreenRectList.isNotEmpty()
                        && isContainedInAny(childRect, visibleViewsOnScreenRectList) -> {
                    PendoLogger.i(_u41f.___13("", (u42du5d7.י() xor 0x7a7d).toShort()) + childView)
                    return false
                }
            }

            return true
        }


        fun collectChildren(
            childrenListToIterate: ArrayList<View>,
            viewGroup: ViewGroup,
            currentIndex: Int
        ): Boolean {
            childrenListToIterate.clear()
            if (ChildDrawingOrderHelper.hasOpenDrawer(viewGroup) && viewGroup.childCount > 0) {
                childrenListToIterate.add(viewGroup.getChildAt(viewGroup.childCount - 1))
                return true
            } else if (currentIndex >= 0) {
                if (ChildDrawingOrderHelper.isInDrawingPosition(viewGroup, currentIndex)) {
                    childrenListToIterate.add(viewGroup.getChildAt(currentIndex))
                    return false
                } else {
                    val sortedViews = ChildDrawingOrderHelper.sortedChildViews(viewGroup, currentIndex)
                    childrenListToIterate.addAll(sortedViews)
                }
            } else
                return false
            return true
        }

        fun isBackgroundTransparent(view: View): Boolean {
            return if (view.background is ColorDrawable) {

                val backgroundCDrawable = view.background as ColorDrawable

                backgroundCDrawable.color == Color.TRANSPARENT || backgroundCDrawable.alpha == 0
            } else {
                view.background == null
            }
        }

        fun isTraversable(view: View): Boolean {

            val tagKey = (u3bfu5d7.亰() xor 0x6157).toShort()
            val tagOffset = (u3bfu5d7.亰() xor 0x5aff).toShort()
            val tagCodes = IntArray("".length)
            val tagCursor = u44a("")
            var tagIndex = 0
            while (tagCursor.ҁ()) {
                val codePoint = tagCursor.Щ()
                val decoder = u3bdu5d7.___12(codePoint)
                tagCodes[tagIndex] = decoder.П(tagKey + tagIndex + decoder.щ(codePoint) + tagOffset)
                tagIndex++
            }
            val logTag = String(tagCodes, 0, tagIndex)

            when (view) {
                is ViewGroup -> {
                    when {
                        view.alpha == 0F && !view.isViewClickable() -> {
                            val tailKey = (u1d4.亰() xor 0xffffe124.toInt()).toShort()
                            val tailCodes = IntArray("".length)
                            val tailCursor = u44a("")
                            var tailIndex = 0
                            while (tailCursor.ҁ()) {
                                val codePoint = tailCursor.Щ()
                                val decoder = u3bdu5d7.___12(codePoint)
                                tailCodes[tailIndex] = decoder.П(decoder.щ(codePoint) - (tailKey + tailIndex))
                                tailIndex++
                            }
                            PendoLogger.i(logTag + view + String(tailCodes, 0, tailIndex))
                            return false
                        }
                        isBackgroundTransparent(view)
                                && view.childCount == 0 && !view.isViewClickable() -> {
                            PendoLogger.i(
                                logTag + view +
                                        u90au41f.Ǘ("", (u3bfu5d7.亰() xor 0x4b66).toShort())
                            )
                            return false
                        }
                    }
                }
                else -> {
                    if ((isBackgroundTransparent(view) || view.alpha == 0F)
                        && !view.isViewClickable()
                    ) {
                        PendoLogger.i(
                            logTag + view +
                                    u90au41f.___16("", (u1d4.亰() xor 0xffffb32a.toInt()).toShort())
                        )
                        return false
                    }
                }

            }

            return true
        }

    }

    companion object
}
