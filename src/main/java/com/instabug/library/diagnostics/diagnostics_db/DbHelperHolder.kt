package com.instabug.library.diagnostics.diagnostics_db

import com.instabug.library.Instabug
import app.reflect.u16du41f
import app.reflect.u3bf

internal object DbHelperHolder {

    @Synchronized
    @JvmStatic
    fun setInstance(dbHelper: DiagnosticsDbHelper) {
        if (DiagnosticsDbManager.getCurrent() == null) {
            DiagnosticsDbManager.setInstance(DiagnosticsDbManager())
            DiagnosticsDbManager.setDbHelper(dbHelper)
        }
    }

    @Synchronized
    @JvmStatic
    fun getInstance(): DiagnosticsDbManager {
        return DiagnosticsDbManager.getCurrent() ?: run {
            (Instabug.getApplicationContext()?.let {
                setInstance(
                    DiagnosticsDbHelper(
                        it
                    )
                )
            })
            DiagnosticsDbManager.getCurrent() ?: throw IllegalStateException(
                u16du41f.ǔ("",
                        (u3bf.ρ() xor 0xffffb1c7.toInt()).toShort(),
                        (u3bf.ρ() xor 0xffffa473.toInt()).toShort())
            )
        }
    }
}
