package com.okta.android.auth.activity

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.okta.android.auth.databinding.ListItemSettingsBinding

class AboutItemHolder(
    itemView: ListItemSettingsBinding, private val onItemSelectedListener:
        (AboutItem, MotionEvent?) -> Boolean
) : RecyclerView.ViewHolder(itemView.root) {
    private val mTitleView: TextView = itemView.listItemTitle
    private val mSubTitleView: TextView = itemView.listItemSubtitle

    fun bindFactor(item: AboutItem) {
        mTitleView.text = item.title
        if (null != item.subTitle) {
            mSubTitleView.text = item.subTitle
            mSubTitleView.visibility = View.VISIBLE
            if (item.type == AboutItemType.ID) {
                mSubTitleView.setTextIsSelectable(true)
            }
        } else {
            mSubTitleView.visibility = View.GONE
        }
        when (item.type) {
            AboutItemType.ID -> itemView.setOnTouchListener{ _, event -> onItemSelectedListener(item, event) }
            else -> itemView.setOnClickListener { onItemSelectedListener(item, null) }
        }
    }
}
