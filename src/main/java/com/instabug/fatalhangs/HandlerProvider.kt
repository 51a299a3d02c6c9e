package com.instabug.fatalhangs

import android.os.Handler
import android.os.Looper

internal class HandlerProvider(private val looper: Looper) : () -> Handler {

    override fun invoke(): Handler {
        return Handler(looper)
    }
}
