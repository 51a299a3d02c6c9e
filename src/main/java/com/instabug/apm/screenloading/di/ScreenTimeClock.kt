package com.instabug.apm.screenloading.di

import com.instabug.apm.di.Provider
import com.instabug.apm.sanitization.SanitizationHandler

/** Gives the screen loading manager the screen loading checks. */
internal class ScreenTimeClock : Provider<SanitizationHandler<Unit>> {
    override fun invoke(): SanitizationHandler<Unit> = ScreenLoadingModule.createValidator()
}
