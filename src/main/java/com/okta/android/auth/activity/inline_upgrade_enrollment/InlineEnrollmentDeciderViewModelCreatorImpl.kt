package com.okta.android.auth.activity.inline_upgrade_enrollment

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.okta.android.auth.data.EnrollmentDisplayInfo
import javax.inject.Inject

class InlineEnrollmentDeciderViewModelCreatorImpl @Inject constructor(
  private val application: Application
) : InlineEnrollmentDeciderActivity.InlineEnrollmentDeciderViewModelCreator {
  override fun create(
    viewModelStoreOwner: ViewModelStoreOwner,
    enrollmentDisplayInfo: EnrollmentDisplayInfo?
  ): InlineEnrollmentDeciderViewModel {
    return ViewModelProvider(
      viewModelStoreOwner,
      InlineEnrollmentDeciderViewModelFactory(application, enrollmentDisplayInfo)
    )[InlineEnrollmentDeciderViewModel::class.java]
  }
}
