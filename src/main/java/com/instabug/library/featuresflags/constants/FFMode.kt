package com.instabug.library.featuresflags.constants

annotation class FFMode {
    companion object {
        const val DISABLED = 0
        const val FF = 1
        const val EXPERIMENTS = 2
    }
}
