package com.okta.android.auth.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.okta.android.auth.R

class ProgressLayout
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        init {
            inflate(context, R.layout.progress_dialog_layout, this)
            setOnTouchListener { view, motionEvent ->
                // prevent click-through
                true
            }
        }

        fun show(
            isShowingLabel: Boolean = true,
            label: String? = null,
        ) {
            val labelView = findViewById<TextView>(R.id.label)!!
            if (isShowingLabel) {
                labelView.visibility = View.VISIBLE
                if (label != null) {
                    labelView.text = label
                }
                labelView.contentDescription = label ?: labelView.resources.getString(R.string.loading_no_ellipsis)
            } else {
                labelView.visibility = View.GONE
            }
            visibility = VISIBLE
        }

        val isShowing: Boolean
            get() = visibility == View.VISIBLE

        fun dismiss() {
            visibility = GONE
        }
    }
