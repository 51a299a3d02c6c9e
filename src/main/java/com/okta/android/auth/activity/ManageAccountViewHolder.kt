package com.okta.android.auth.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ManageAccountViewHolder(view: View) : RecyclerView.ViewHolder(
    view
)
