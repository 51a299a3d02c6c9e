package com.instabug.library.internal.servicelocator

import android.content.Context
import com.instabug.library.Instabug

object ApplicationContextProvider : () -> Context? {
    override fun invoke(): Context? {
        return Instabug.getApplicationContext()
    }
}
