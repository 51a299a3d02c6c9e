package com.instabug.library

import android.os.Build

object BuildFieldsProvider {
    fun provideBuildVersion(): Int = Build.VERSION.SDK_INT

    fun isAtleastVersion34OrAbove(): Boolean = provideBuildVersion() >= 34
}
