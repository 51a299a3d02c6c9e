package com.okta.android.auth.activity

class ManageAccountActivityOnReEnroll4(private val receiver: ManageAccountActivity) : Function0<Unit>
{
    override fun invoke()
    {
        receiver.refreshUI()
    }
}
