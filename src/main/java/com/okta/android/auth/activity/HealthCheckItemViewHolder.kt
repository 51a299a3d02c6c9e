package com.okta.android.auth.activity

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.okta.android.auth.R
import com.okta.android.auth.databinding.ListItemDeviceHealthBinding

internal class HealthCheckItemViewHolder(itemView: ListItemDeviceHealthBinding) : RecyclerView.ViewHolder(itemView.root) {
    private val stateIcon: ImageView = itemView.deviceHealthCheckStateIcon
    private val headerText: TextView = itemView.deviceHealthCheckStateHeader
    private val descriptionText: TextView = itemView.deviceHealthCheckStateDescription
    private val actionButton: Button = itemView.deviceHealthActionBtn
    private val learnMoreButton: Button = itemView.deviceHealthLearnMoreBtn

    fun bind(item: HealthCheckItem) {
        if (item.isHealthy) {
            // Device is healthy
            stateIcon.setImageDrawable(AppCompatResources.getDrawable(this.itemView.context, R.drawable.ic_check_green))

            // Hide buttons when healthy
            actionButton.isVisible = false
            learnMoreButton.isVisible = false
        } else {
            // Device is NOT healthy
            stateIcon.setImageDrawable(AppCompatResources.getDrawable(this.itemView.context, R.drawable.ic_warning))

            // Show the action button for the unhealthy state
            actionButton.isVisible = true

            actionButton.text = item.unhealthyAction.first
            actionButton.setOnClickListener { item.unhealthyAction.second.invoke() }
        }
        headerText.text = item.header
        descriptionText.text = item.description
    }
}
