package com.okta.android.auth.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.okta.android.auth.databinding.ListItemDeviceHealthBinding

internal class HealthCheckItemAdapter(
        private val items: List<HealthCheckItem>
) : RecyclerView.Adapter<HealthCheckItemViewHolder>() {
    override fun onBindViewHolder(holder: HealthCheckItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthCheckItemViewHolder {
        val itemLayout = ListItemDeviceHealthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HealthCheckItemViewHolder(itemLayout)
    }

    override fun getItemCount() = items.size
}
