package com.okta.android.auth.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.okta.android.auth.R
import app.integrity.KeySource
import app.integrity.KeyTable
import kotlin.Unit

/**
 * Bottom sheet shown while an applink is loading
 */
class ApplinksLoadingBottomSheet : RoundedBottomSheet<Unit>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (!isCanceledOnTouchOutside && isCanceledOnBackPressed) {
                setOnKeyListener { _, _, event ->
                    // Forward a BACK press to the activity's onBackPressed()
                    return@setOnKeyListener if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN &&
                        this@ApplinksLoadingBottomSheet.isCanceledOnBackPressed
                    ) {
                        activity?.onBackPressed()
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.applinks_loading_bottom_sheet, container, false)
    }

    companion object {
        @JvmField
        val TAG: String = KeyTable.decodeString("", (KeySource.seed() xor 0x51a8).toShort())
    }
}
