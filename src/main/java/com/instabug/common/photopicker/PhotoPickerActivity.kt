package com.instabug.common.photopicker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.instabug.library._InstabugActivity
import com.instabug.library.util.StatusBarUtils

internal class PhotoPickerActivity : ComponentActivity(), _InstabugActivity {

    private lateinit var photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    private fun registerPhotoPicker(): ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            ::finishWithUri
        )

    private fun finishWithUri(uri: Uri?) {
        val resultIntent = Intent().setData(uri)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarForDialog(this)
        photoPickerLauncher = registerPhotoPicker()
        if (savedInstanceState == null) photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
    }

}
