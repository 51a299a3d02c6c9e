package com.okta.android.auth.activity

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.okta.android.auth.databinding.ListItemSettingsBinding

class AboutAdapter(
    val items: List<AboutItem>,
    private val onAboutItemSelectionListener: OnAboutItemSelectionListener
) : RecyclerView.Adapter<AboutItemHolder>() {

    fun interface OnAboutItemSelectionListener {
        fun onItemSelected(item: AboutItem, event: MotionEvent?): Boolean
    }

    override fun onBindViewHolder(holder: AboutItemHolder, position: Int) {
        holder.bindFactor(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutItemHolder {
        val binding = ListItemSettingsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AboutItemHolder(binding) { item, event ->
            onAboutItemSelectionListener.onItemSelected(item, event)
        }
    }

    override fun getItemCount() = items.size
}
