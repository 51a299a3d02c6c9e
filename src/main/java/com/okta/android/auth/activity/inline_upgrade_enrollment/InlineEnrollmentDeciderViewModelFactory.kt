package com.okta.android.auth.activity.inline_upgrade_enrollment

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.okta.android.auth.data.EnrollmentDisplayInfo

class InlineEnrollmentDeciderViewModelFactory(
  private val application: Application,
  private var enrollmentDisplayInfo: EnrollmentDisplayInfo?
) :
  ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return InlineEnrollmentDeciderViewModel(application, enrollmentDisplayInfo) as T
  }
}
