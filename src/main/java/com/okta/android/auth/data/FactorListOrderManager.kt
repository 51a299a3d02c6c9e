package com.okta.android.auth.data

import com.okta.android.auth.util.replaceFirst

/**
 * Used to save the order of the enrollments list as a list of enrollment IDs.
 */
class FactorListOrderManager(private val valueStorage: ValueStorage<List<String>>) {

    fun getEnrollments(): List<String>? {
        return valueStorage.get()
    }

    fun replaceEnrollment(oldEnrollmentId: String, newEnrollmentId: String): Unit? {
        return valueStorage.get()?.toMutableList()?.let {
            it.replaceFirst(oldEnrollmentId, newEnrollmentId)
            valueStorage.set(it)
        }
    }

    fun setEnrollments(list: List<String>) {
        valueStorage.set(list)
    }
}
