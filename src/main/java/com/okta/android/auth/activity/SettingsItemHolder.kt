package com.okta.android.auth.activity

import android.view.View
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.okta.android.auth.databinding.ListItemSettingsBinding

class SettingsItemHolder(
    itemView: ListItemSettingsBinding,
    private val itemClick: (SettingsItem) -> Unit
) : RecyclerView.ViewHolder(itemView.root) {
    @VisibleForTesting
    val mTitleView: TextView = itemView.listItemTitle

    @VisibleForTesting
    val mSubTitleView: TextView = itemView.listItemSubtitle

    fun bindFactor(item: SettingsItem) {
        mTitleView.setText(item.title)
        if (item.subTitle != null) {
            mSubTitleView.setText(item.subTitle)
            mSubTitleView.visibility = View.VISIBLE
        } else {
            mSubTitleView.visibility = View.GONE
        }
        itemView.setOnClickListener {
            itemClick(item)
        }
    }
}
