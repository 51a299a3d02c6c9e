package com.okta.android.auth.activity.troubleshooter.diagnostic

import com.okta.android.auth.R
import com.okta.android.auth.data.UpdateEnrollmentResult
import java.io.IOException

internal class UserVerificationError(
    private val viewModel: DiagnosticViewModel,
    private val result: UpdateEnrollmentResult,
) {
    suspend fun run() {
        val application = viewModel.getApplication<android.app.Application>()
        // its hidden class and method names are empty: the direct call they name
        val title = application.getString(R.string.unknown_error)
        val message = if (viewModel.isDeveloperBuild.get()) {
            getErrorMessage(result)
        } else {
            null
        }

        viewModel._currentCheckUIState.emit(DiagnosticUIState.Error(title, message))
    }

    private fun getErrorMessage(result: UpdateEnrollmentResult): String? {
        val exception = (result as UpdateEnrollmentResult.Failure).error.exception
        var errorMessage: String? = null
        if (exception != null) {
            errorMessage = when (exception) {
                is IOException -> {
                    val application = viewModel.getApplication<android.app.Application>()
                    // its hidden class and method names are empty: the direct call they name
                    application.getString(R.string.error_check_internet_connection_message)
                }
                else -> null
            }
        }

        return result.error.errorSummary ?: errorMessage
    }
}
