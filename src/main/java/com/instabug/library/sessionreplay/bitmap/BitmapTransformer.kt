package com.instabug.library.sessionreplay.bitmap

import android.graphics.Bitmap

/**
 * Turns a session replay screenshot into the bitmap that is kept (see [BitmapScaler]).
 */
fun interface BitmapTransformer {
    fun transform(bitmap: Bitmap): Bitmap
}
