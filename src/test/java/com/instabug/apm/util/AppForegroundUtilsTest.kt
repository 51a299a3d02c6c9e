package com.instabug.apm.util

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.content.ContextWrapper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The foreground check is true only while the app's own process is the foreground process. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppForegroundUtilsTest {

    @Test
    fun foregroundOnlyWhenOwnProcessIsForeground() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // the service name is a hidden string here: hand out the activity manager for any name
        val context = object : ContextWrapper(app) {
            override fun getSystemService(name: String): Any = manager
        }
        fun runAs(importance: Int) = shadowOf(manager).setProcesses(listOf(RunningAppProcessInfo().also {
            it.processName = app.packageName
            it.importance = importance
        }))
        runAs(RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        assertTrue(AppForegroundUtils.isAppInForeground(context))
        runAs(RunningAppProcessInfo.IMPORTANCE_BACKGROUND)
        assertFalse(AppForegroundUtils.isAppInForeground(context))
    }
}
