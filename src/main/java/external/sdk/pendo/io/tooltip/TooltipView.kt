package external.sdk.pendo.io.tooltip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View

/**
 * A tooltip's backdrop: covers its window in the backdrop color; when see-through, the anchor view shows
 * through a rounded opening (the anchor's bounds grown by the padding).
 */
class TooltipView(builder: TooltipViewBuilder) : View(builder.context) {

    private val anchor: View = builder.anchor
    private val padding = floatArrayOf(builder.paddingLeft, builder.paddingTop, builder.paddingRight, builder.paddingBottom)
    private val seeThrough = builder.seeThrough
    private val seeThroughRadius = builder.seeThroughRadius
    private val backdropPaint = Paint().apply { color = builder.backDropColor }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backdropPaint)
        if (seeThrough && anchor.isShown) {
            val anchorLocation = IntArray(2).also { anchor.getLocationInWindow(it) }
            val ownLocation = IntArray(2).also { getLocationInWindow(it) }
            val left = (anchorLocation[0] - ownLocation[0]).toFloat()
            val top = (anchorLocation[1] - ownLocation[1]).toFloat()
            val hole = RectF(
                left - padding[0], top - padding[1],
                left + anchor.width + padding[2], top + anchor.height + padding[3]
            )
            canvas.drawRoundRect(hole, seeThroughRadius, seeThroughRadius, clearPaint)
        }
    }

    /** What a tooltip backdrop is made of. */
    class TooltipViewBuilder(val context: Context, val anchor: View) {
        var paddingLeft = 0f
            private set
        var paddingTop = 0f
            private set
        var paddingRight = 0f
            private set
        var paddingBottom = 0f
            private set
        var seeThrough = false
            private set
        var seeThroughRadius = 0f
            private set
        var backDropColor = Color.TRANSPARENT
            private set

        fun setPadding(left: Float, top: Float, right: Float, bottom: Float) = apply {
            paddingLeft = left
            paddingTop = top
            paddingRight = right
            paddingBottom = bottom
        }

        fun setSeeThrough(seeThrough: Boolean) = apply { this.seeThrough = seeThrough }

        fun setSeeThroughRadius(radius: Float) = apply { seeThroughRadius = radius }

        fun setBackDropColor(color: Int) = apply { backDropColor = color }
    }
}
