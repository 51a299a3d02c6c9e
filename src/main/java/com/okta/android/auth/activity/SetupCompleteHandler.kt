package com.okta.android.auth.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SetupCompleteHandler(activity: ComponentActivity) {
    private val contract =
        object : ActivityResultContract<SetupCompleteHandler.SetupCompleteActivityInput, Boolean>() {
            override fun createIntent(
                context: Context,
                input: SetupCompleteHandler.SetupCompleteActivityInput
            ): Intent {
                return SetupCompleteActivity.createSetupCompleteIntent(
                    context,
                    input.message,
                    input.username,
                    input.primaryButtonText
                )
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
                return resultCode == Activity.RESULT_OK
            }
        }

    private val _resultLiveData = MutableLiveData<Boolean>()
    val resultLiveData: LiveData<Boolean> = _resultLiveData

    private val launcher: ActivityResultLauncher<SetupCompleteHandler.SetupCompleteActivityInput> =
        activity.activityResultRegistry.register("", activity, contract) {
            _resultLiveData.value = it
        }

    data class SetupCompleteActivityInput(
        val username: String,
        val message: String,
        val primaryButtonText: String? = null
    )

    fun launch(
        username: String,
        message: String,
        primaryButtonText: String? = null
    ) {
        launcher.launch(SetupCompleteActivityInput(username, message, primaryButtonText))
    }
}
