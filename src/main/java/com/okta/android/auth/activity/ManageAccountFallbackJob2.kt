package com.okta.android.auth.activity

class ManageAccountFallbackJob2(private val activity: ManageAccountActivity)
{
    suspend fun deleteEnrollmentAndJoin()
    {
        return activity.manageAccountViewModel.localDeleteEnrollment().join()
    }
}
