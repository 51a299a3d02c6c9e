package com.okta.android.auth.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.okta.android.auth.R
import com.okta.android.auth.databinding.InfoBannerViewBinding

class InfoBannerView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    var infoBannerViewBinding: InfoBannerViewBinding
    private var infoBannerListener: InfoBannerListener? = null

    interface InfoBannerListener {
        fun onActionClick()

        fun onCloseClick()
    }

    init {
        infoBannerViewBinding = InfoBannerViewBinding.inflate(LayoutInflater.from(getContext()), this)
        val typedArray: TypedArray =
            context.obtainStyledAttributes(
                attrs,
                ATTRS,
            )
        val message = typedArray.getString(R.styleable.InfoBannerView_messageText)
        val action = typedArray.getText(R.styleable.InfoBannerView_actionText)
        typedArray.recycle()
        infoBannerViewBinding.infoBannerAction.setOnClickListener {
            infoBannerListener?.onActionClick()
        }
        setActionText(action)
        infoBannerViewBinding.infoBannerMessage.text = message
        findViewById<View>(R.id.info_banner_close)!!.setOnClickListener {
            infoBannerListener?.onCloseClick()
        }
    }

    fun setInfoBannerListener(infoBannerListener: InfoBannerListener) {
        this.infoBannerListener = infoBannerListener
    }

    fun setActionText(text: CharSequence?) {
        infoBannerViewBinding.infoBannerAction.text = text
        infoBannerViewBinding.infoBannerAction.visibility =
            if (text == null) View.GONE else View.VISIBLE
    }

    fun setText(text: CharSequence?) {
        infoBannerViewBinding.infoBannerMessage.text = text
    }

    fun animateToGone() {
        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(height, 0).setDuration(
            ANIMATION_DURATION,
        )
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                infoBannerViewBinding.infoBannerHeightContainer.layoutParams.height =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                infoBannerViewBinding.infoBannerHeightContainer.layoutParams.height =
                    infoBannerViewBinding.infoBannerHeightContainer.height
                requestLayout()
            }
        })
        valueAnimator.interpolator = AccelerateInterpolator()
        valueAnimator.addUpdateListener { valueAnimator ->
            layoutParams.height = valueAnimator.animatedValue as Int
            requestLayout()
        }
        valueAnimator.start()
    }

    companion object {
        const val ANIMATION_DURATION: Long = 200
        val ATTRS =
            intArrayOf(
                android.R.attr.text,
                R.attr.actionText,
            )
    }
}
