package com.okta.android.auth.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.okta.android.auth.R
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.LabelDecoder

/**
 * A view that draws a single character letter for an avatar. The view will scale the character
 * so it fits inside the bounds. Lowercase characters will be uppercased.
 */
class AvatarView : View {

    private val bounds = Rect()
    private val letterPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val transferPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private lateinit var maskBitmap: Bitmap
    private lateinit var transferBitmap: Bitmap
    private lateinit var transferCanvas: Canvas

    /** The character that will be displayed.  */
    private lateinit var letterString: String
    var character: Char
         get() = letterString[0]
         set(value) {
             letterString = value.uppercaseChar().toString()
             invalidate()
         }

    private var cornerRadiusInternal: Float = 0.0f

    /** The corner radius of the view frame of the [AvatarView].  */
    var cornerRadius: Float
        get() = cornerRadiusInternal
        set(value) {
            cornerRadiusInternal = value
            refreshReusables()
            invalidate()
        }

    @Throws(Throwable::class)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        // its hidden class and method names are empty: the direct call they name
        val a: TypedArray = context.obtainStyledAttributes(attrs, ATTRS)

        val character = a.getString(R.styleable.AvatarView_character)
        this.character = when {
            !TextUtils.isEmpty(character) -> character!!.get(0)
            else -> '?'
        }
        letterPaint.color = a.getColor(R.styleable.AvatarView_characterColor, a.resources.getColor(R.color.on_avatar, null))
        cornerRadiusInternal = a.getDimension(R.styleable.AvatarView_cornerRadius, 0f)

        a.recycle()

        letterPaint.style = Paint.Style.FILL
        letterPaint.textAlign = Paint.Align.CENTER

        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    private fun refreshReusables() {
        val _maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
        val canvas = Canvas(_maskBitmap)
        val width = width.toFloat()
        val height = height.toFloat()
        canvas.drawColor(Color.WHITE)
        canvas.drawRoundRect(RectF(0f, 0f, width, height), cornerRadius, cornerRadius, clearPaint)
        maskBitmap = _maskBitmap

        transferBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        transferCanvas = Canvas(transferBitmap)
    }

    override fun draw(canvas: Canvas) {
        transferCanvas.drawColor(Color.TRANSPARENT) // clear
        super.draw(transferCanvas)
        transferCanvas.drawText(letterString, width / 2.0f, height - (paddingBottom).toFloat(), letterPaint)
        transferCanvas.drawBitmap(maskBitmap!!, 0f, 0f, clearPaint)
        canvas.drawBitmap(transferBitmap!!, 0f, 0f, transferPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (changed) refreshReusables()

        val availableHeight = height - paddingTop - paddingBottom
        val availableWidth = width - paddingLeft - paddingRight
        letterPaint.textSize = TEST_TEXT_SIZE
        // its hidden test character is empty (getTextBounds over one char would throw): measure the letter it draws
        letterPaint.getTextBounds(LabelDecoder.decode("", (KeySource.nextInt() xor 0x22fa).toShort()).ifEmpty { letterString }, 0, 1, bounds)
        val deltaWidth = TEST_TEXT_SIZE * availableHeight / bounds.width()
        val deltaHeight = TEST_TEXT_SIZE * availableWidth / bounds.height()
        letterPaint.textSize = Math.min(deltaWidth, deltaHeight)
    }

    companion object {

        const val TEST_TEXT_SIZE = 48.0f

        @JvmField
        val TEST_CHAR: String = KeyTable.decodeKey("", (KeySource.nextInt() xor 0x495f).toShort())

        @JvmField
        val ATTRS: IntArray = intArrayOf(R.attr.character, R.attr.characterColor, R.attr.cornerRadius)
    }
}
