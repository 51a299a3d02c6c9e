package com.okta.android.auth.activity

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.storage.data.OrganizationValues
import com.okta.android.auth.util.DispatcherProvider

import kotlinx.coroutines.launch

/**
 * View model that contains the logic to insert the user's account enrollment together with its
 * organization.
 *
 * @property authenticatorRepository repository used to store the enrollment and organization.
 * @property dispatcherProvider CoroutineDispatcher provider.
 */
class EnrollViewModel(
    application: Application,
    val authenticatorRepository: AuthenticatorRepository,
    val dispatcherProvider: DispatcherProvider
) : AndroidViewModel(application) {

    /**
     * Inserts or updates the user's account on the IO dispatcher and posts the enrollment values
     * to the returned LiveData once done.
     */
    fun insert(enrollmentValues: EnrollmentValues, organizationValues: OrganizationValues):
            LiveData<EnrollmentValues> {
        val enrollmentValuesResult: MutableLiveData<EnrollmentValues> = MutableLiveData()
        viewModelScope.launch(dispatcherProvider.io()) {
            authenticatorRepository.insertOrUpdateEnrollmentWithOrganization(
                enrollmentValues,
                organizationValues
            )
            enrollmentValuesResult.postValue(enrollmentValues)
        }
        return enrollmentValuesResult
    }
}
