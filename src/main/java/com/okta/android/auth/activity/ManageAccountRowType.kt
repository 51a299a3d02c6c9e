package com.okta.android.auth.activity

import android.view.ViewGroup
import com.okta.android.auth.data.EnrollmentDisplayInfo

/** The view type that the next row type takes. */
var viewType: Int = 0

/** Each row type by its view type. */
val viewTypes: MutableMap<Int, ManageAccountRowType<*>> = mutableMapOf()

abstract class ManageAccountRowType<VH : ManageAccountViewHolder>(val viewType: Int) {
    init {
        viewTypes[viewType] = this
    }

    abstract fun bindInternal(holder: VH, enrollment: EnrollmentDisplayInfo)
    abstract fun createViewHolder(parent: ViewGroup, viewModel: ManageAccountViewModel): VH

    fun bindViewHolder(holder: ManageAccountViewHolder, enrollment: EnrollmentDisplayInfo) {
        bindInternal(holder as VH, enrollment)
    }
}
