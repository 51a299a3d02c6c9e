package com.okta.android.auth.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.okta.android.auth.databinding.ListItemSettingsBinding

/**
 * Adapter for the list of settings items.
 */
class SettingsAdapter(
    private val items: List<SettingsItem>,
    private val onSettingsItemClickListener: OnSettingsItemClickListener
) : RecyclerView.Adapter<SettingsItemHolder>() {

    /**
     * Binds the [SettingsItem] at the given position to the [SettingsItemHolder].
     */
    override fun onBindViewHolder(holder: SettingsItemHolder, position: Int) {
        holder.bindFactor(items[position])
    }

    /**
     * Creates a [SettingsItemHolder] from an inflated [ListItemSettingsBinding].
     * Clicks on an item in the list are passed to the [OnSettingsItemClickListener].
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettingsItemHolder {
        val settingsItemBinding = ListItemSettingsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SettingsItemHolder(settingsItemBinding) { item ->
            onSettingsItemClickListener.onItemClick(item)
        }
    }

    /**
     * Returns the number of settings items.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    interface OnSettingsItemClickListener {
        fun onItemClick(item: SettingsItem)
    }
}
