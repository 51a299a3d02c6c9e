package com.okta.android.auth.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.okta.android.auth.R
import com.okta.android.auth.util.LocaleUtil
import java.util.Date
import javax.inject.Provider

class PopAsPhishingAttemptBottomSheet(var currentDate: Provider<Date>, val onResult: () -> Unit) :
    RoundedBottomSheet<Unit>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.pop_bottom_phishing_attempt_sheet_content, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        onResult()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomOkBtn: Button = view.findViewById(R.id.pop_dialog_bottom_close_btn)
        val topOkBtn: ImageView = view.findViewById(R.id.pop_dialog_close_btn)
        val url: TextView = view.findViewById(R.id.phishing_url)
        val time: TextView = view.findViewById(R.id.phishing_time)
        val line1: TextView = view.findViewById(R.id.pop_dialog_line1)

        dialog?.setOnShowListener { dialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet,
            )
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }

        var captureUrl: String = getString(R.string.unknown)
        arguments?.getString("")?.let {
            captureUrl = it
        }

        val suppliedDate = arguments?.getLong("") ?: Date().time

        url.text = captureUrl

        val requiredDate = Date(suppliedDate)
        val date = currentDate.get()

        // The first line is formatted on the view's context; its hidden class and method names are empty: the direct call they name
        val context = view.context
        val formatArgs = arrayOf<Any>(getString(R.string.app_name_short))
        val line1String = context.getString(R.string.suspicious_page_detected_first_line, *formatArgs)

        line1.text = line1String as String?

        val timeText = LocaleUtil.generateChallengeTimeText(view.context, date, requiredDate)
        time.text = timeText

        bottomOkBtn.setOnClickListener {
            dismiss()
        }

        topOkBtn.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val TAG = ""
    }
}
