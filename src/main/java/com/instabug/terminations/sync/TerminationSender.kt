package com.instabug.terminations.sync

import android.content.Context
import com.instabug.terminations.di.TerminationsLocator
import com.instabug.terminations.model.TerminationIncident

internal object TerminationSender : (TerminationIncident) -> Unit {
    override fun invoke(termination: TerminationIncident) {
        termination.prepareForDeletion()
        val context: Context? = TerminationsLocator.getContext()
        if (context != null) {
            TerminationsLocator.getTerminationsCache().deleteTermination(context, termination)
        }
    }
}
