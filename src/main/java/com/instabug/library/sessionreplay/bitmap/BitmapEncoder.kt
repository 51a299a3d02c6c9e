package com.instabug.library.sessionreplay.bitmap

import android.graphics.Bitmap
import java.io.OutputStream

/** Writes a session replay screenshot to a stream. */
internal interface BitmapEncoder {
    fun writeBitmap(bitmap: Bitmap, stream: OutputStream)
}
