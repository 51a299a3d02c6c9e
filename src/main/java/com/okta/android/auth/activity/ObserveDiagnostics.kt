package com.okta.android.auth.activity

import com.okta.android.auth.util.TAG
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber
import app.integrity._u5d7_4
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44d_

internal suspend fun FactorListActivity.observeDiagnostics() {
    appLevelDiagnosticsManager.appLevelDiagnostics.collectLatest { diagnostics ->
        if (diagnostics.isNotEmpty()) {
            val tag = TAG
            if (Timber.treeCount > 0) {
                Timber.tag(tag).i(u44d_.___14("", (u3c2u44a.ח() xor 0xffffca94.toInt()).toShort()))
            }
            diagnostics.forEach { entry ->
                val entryTag = TAG
                val message = "${entry.key}" +
                    u3c2_.之("", (_u5d7_4.ח() xor 0xffff9553.toInt()).toShort(), (_u5d7_4.ח() xor 0xffff8bc2.toInt()).toShort()) +
                    "${entry.value}"
                if (Timber.treeCount > 0) {
                    Timber.tag(entryTag).d(message)
                }
            }

            mFactorListAdapter.updateAccountStates()
        }
    }
}
