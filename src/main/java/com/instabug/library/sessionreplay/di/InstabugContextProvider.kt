package com.instabug.library.sessionreplay.di

import android.content.Context
import com.instabug.library.Instabug

internal object InstabugContextProvider : () -> Context? {
    override fun invoke(): Context? {
        return Instabug.getApplicationContext()
    }

}
