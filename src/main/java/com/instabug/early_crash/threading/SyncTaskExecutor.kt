package com.instabug.early_crash.threading

internal class SyncTaskExecutor : TaskExecutor {
    override fun runAsync(function: () -> Unit) = function()
    override fun runBlocking(function: () -> Any?): Any? = function()
}
