package external.sdk.pendo.io.tooltip

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import codec.CharMapper
import codec.KeyChain
import codec.KeyVault
import codec.StringCodec
import codec.SymbolCodec
import app.reflect.TextCursor
import androidx.annotation.ColorInt
import edu.umd.cs.findbugs.annotations.SuppressFBWarnings
import java.lang.ref.WeakReference
import kotlin.jvm.JvmField
import kotlin.jvm.Synchronized
import org.jetbrains.annotations.Nullable
import sdk.pendo.io.actions.PendoFloatingVisualGuideManager
import sdk.pendo.io.lifecycle2.ActivityLifecycleTracker
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.util.GuideViewUtils
import sdk.pendo.io.util.ViewElementCollector
import sdk.pendo.io.util.ViewHelper

/**
 * Manager class to add guide views to the root view
 *
 */
@SuppressFBWarnings("URF_UNREAD_FIELD")
class TooltipGuideManager private constructor() : PendoFloatingVisualGuideManager() {

    private fun buildTooltip(builder: TooltipGuideBuilder, rootView: View): TooltipView? {

        val tBuilder = builder.anchorView?.let {
            TooltipView.TooltipViewBuilder(rootView.context, it)
                .setPadding(
                    builder.getPaddingLeft(),
                    builder.getPaddingTop(),
                    builder.getPaddingRight(),
                    builder.getPaddingBottom()
                )
                .setSeeThrough(builder.isSeeThrough)
                .setSeeThroughRadius(builder.seeThroughRadius)
                .setBackDropColor(builder.getBackDropColor())
        }
        return tBuilder?.let { TooltipView(it) }
    }



    private fun attachGuide(
        rootView: View?,
        layout: GuideLayout,
        withoutAnimation: Boolean,
        builder: TooltipGuideBuilder
    ) {
        if (rootView is ViewGroup) {
            ViewHelper.sendCancelTouch(rootView)
            val tRoot = rootView as ViewGroup
            val tWindowRootView = tRoot.findViewById<View>(android.R.id.content)
            if (layout.parent == null && tWindowRootView != null) {
                if (builder.isBackDropEnabled()) {

                    val tTooltip = buildTooltip(builder, rootView)
                    if (tTooltip != null) {
                        tTooltip.setLayoutParams(
                            ViewGroup.LayoutParams(
                                tWindowRootView.width,
                                tWindowRootView.height
                            )
                        )
                        (tWindowRootView as ViewGroup).addView(tTooltip)
                        layout.setBackDrop(tTooltip)
                    }
                }
                tRoot.addView(
                    layout,
                    ViewGroup.LayoutParams(tWindowRootView.width, tWindowRootView.height)
                )
            }
            if (withoutAnimation) {
                layout.show()
            }
        }
    }


    /**
     * Showing a guide view
     *
     * @param builder [TooltipGuideBuilder] which holds the guide view data
     * @return True in case the guide showing succeeded else False
     */
    fun showGuide(builder: TooltipGuideBuilder): Boolean {
        PendoLogger.i(
            TAG + StringCodec.decodeWithKeys(
                "",
                (KeyChain.seed() xor 0xffffde8f.toInt()).toShort(),
                (KeyChain.seed() xor 0xffff9093.toInt()).toShort()
            )
        )
        require(builder.isCompleted) {
            SymbolCodec.decodeWithKeys(
                "",
                (KeyVault.seed() xor 0x39b2).toShort(),
                (KeyVault.seed() xor 0x4a66).toShort()
            )
        }
        synchronized(mLock) {
            if (mFloatingGuides.containsKey(builder.id)) {
                // Decodes the message code point by code point
                val key = (KeyVault.seed() xor 0x3f32).toShort()
                val codePoints = IntArray("".length)
                val cursor = TextCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    codePoints[i] = mapper.fromOffset((key.toInt() xor i) + mapper.toOffset(codePoint))
                    i++
                }
                PendoLogger.w(TAG + String(codePoints, 0, i))
                return false
            }
            val tActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity()
            if (tActivity != null && tActivity.window != null && !tActivity.isFinishing) {
                val tGuideRoot: View?
                val tWindowInfo = ViewElementCollector.instance.findWindowInfo(tActivity)
                tGuideRoot =
                    if (tWindowInfo == null || !tWindowInfo.isApplicationWindow()) tWindowInfo?.viewRef?.get() as View? else {
                        builder.anchorView?.let { GuideViewUtils.findFrameLayout(it) }
                    }
                builder.rootView = tGuideRoot
                val tGuideLayout = GuideLayout(contextRef?.get(), builder)
                tGuideLayout.setOnFloatingGuideListener(mFloatingGuideListener)
                builder.id?.let { mFloatingGuides.put(it, WeakReference(tGuideLayout)) }
                attachGuide(builder.rootView, tGuideLayout, false, builder)
                return true
            }
        }
        return false
    }

    /**
     * Builder for [TooltipGuideManager]
     *
     */
    @SuppressFBWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
    class TooltipGuideBuilder internal constructor(id: String?) : Builder(id) {

        override fun build(): TooltipGuideBuilder {
            return super.build() as TooltipGuideBuilder
        }

        private var paddingLeft = 0f
        private var paddingTop = 0f
        private var paddingRight = 0f
        private var paddingBottom = 0f

        @ColorInt
        private var backDropColor = Color.WHITE
        private var backDropEnabled = false

        fun getBackDropColor(): Int {
            return backDropColor
        }

        fun getPaddingBottom(): Float {
            return paddingBottom
        }

        fun getPaddingLeft(): Float {
            return paddingLeft
        }

        fun getPaddingRight(): Float {
            return paddingRight
        }

        fun getPaddingTop(): Float {
            return paddingTop
        }

        fun isBackDropEnabled(): Boolean {
            return backDropEnabled
        }

        fun setPaddingBottom(paddingBottomPx: Float): TooltipGuideBuilder {
            paddingBottom = paddingBottomPx
            return this
        }

        fun setPaddingLeft(paddingLeftPx: Float): TooltipGuideBuilder {
            paddingLeft = paddingLeftPx
            return this
        }

        fun setPaddingRight(paddingRightPx: Float): TooltipGuideBuilder {
            paddingRight = paddingRightPx
            return this
        }

        fun setPaddingTop(paddingTopPx: Float): TooltipGuideBuilder {
            paddingTop = paddingTopPx
            return this
        }

        /**
         * Set size to the guide view
         * @param halfWidthDp Half of the width
         * @param heightDp Height
         * @return Current builder
         */
        fun setSize(halfWidthDp: String, heightDp: String): TooltipGuideBuilder {
            widthPx = GuideViewUtils.parseDimensionOr(halfWidthDp, widthPx) * 2
            heightPx = GuideViewUtils.parseDimensionOr(heightDp, heightPx)
            return this
        }

        fun setBackDropColor(@ColorInt backDropColor: Int) = apply {
            this.backDropColor = backDropColor
        }

        override fun withBackDrop(showBackDrop: Boolean): TooltipGuideBuilder {
            backDropEnabled = showBackDrop
            return this
        }

        /**
         * Width of tooltip
         */
        @JvmField
        var widthPx = ViewHelper.dipToPx(15f)

        /**
         * Height of tooltip
         */
        @JvmField
        var heightPx = ViewHelper.dipToPx(15f)
    }

    companion object {
        private val TAG = TooltipGuideManager::class.java.simpleName

        @Nullable
        @Synchronized
        fun getOrCreateInstance(): TooltipGuideManager? {
            if (null == instance) {
                instance = TooltipGuideManager()
                resetContext(ActivityLifecycleTracker.getInstance().getCurrentActivity())
            }
            return instance
        }

        @Nullable
        private var instance: TooltipGuideManager? = null
    }
}
