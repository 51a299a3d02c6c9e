package com.okta.devices.loopback.loopback.workers

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.okta.devices.loopback.log.Log
import com.okta.devices.loopback.loopback.S2NWebServer
import com.okta.devices.loopback.loopback.glue.KeylessSSLCache
import com.okta.devices.loopback.loopback.glue.ServerInfoUtil

import app.reflect.u16du41f
import app.reflect.u42du5d7
import app.reflect.u5da
import app.reflect.u90au41f

class ServerRefreshWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    @JvmField
    val tag: String = u16du41f.Ҁ("", (u42du5d7.י() xor 0x5b90).toShort())

    override fun doWork(): Result {

        var success = ServerInfoUtil.refreshKeylessSslCache(
            inputData.getString(u90au41f.Ǘ("", (u5da.乊() xor 0x7e98).toShort())))

        if (!KeylessSSLCache.isEmpty()) {
            try {
                S2NWebServer.start()
                success = true
            } catch (e: Exception) {
                Log.e(tag, u90au41f.___16("", (u42du5d7.י() xor 0x1555).toShort()), e)
                success = false
            }
        }

        if (success) {
            return Result.success()
        }

        return Result.failure()
    }
}
