package com.google.android.gms.internal.amapi

import android.accounts.AccountManagerFuture
import android.os.Bundle

// Cancels the account manager's pending add-account call when its coroutine is cancelled.
class zzbm(@JvmField val zza: AccountManagerFuture<Bundle>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        zza.cancel(true)
    }
}
